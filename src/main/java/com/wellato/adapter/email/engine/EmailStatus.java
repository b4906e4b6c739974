package com.wellato.adapter.email.engine;

/**
 * Status of an email.
 */
public enum EmailStatus {

    /** The SMTP server took the email for all its recipients. */
    SENT,

    /** The SMTP server refused the email, or no delivery result came. */
    FAILED
}
