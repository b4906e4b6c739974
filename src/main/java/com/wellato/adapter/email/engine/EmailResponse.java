package com.wellato.adapter.email.engine;

/**
 * The engine's answer: the status of the email.
 */
public class EmailResponse {

    private final EmailStatus emailStatus;

    public EmailResponse(EmailStatus emailStatus) {
        this.emailStatus = emailStatus;
    }

    public EmailStatus getEmailStatus() {
        return emailStatus;
    }
}
