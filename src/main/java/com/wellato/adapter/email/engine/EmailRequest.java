/*
 * Carries one email for the engine: three recipient lists, a subject and a text body, set by the
 * caller and read once when the engine builds the MIME message.
 */
package com.wellato.adapter.email.engine;

import java.util.List;

/**
 * An email for the engine to send.
 */
public class EmailRequest {

    /**
     * A null list adds no recipients of that type, and each entry must parse as an address or the
     * send fails with a mail error.
     */
    private List<String> toList;

    private List<String> ccList;

    private List<String> bccList;

    private String subject;

    private String content;

    public List<String> getToList() {
        return toList;
    }

    public void setToList(List<String> toList) {
        this.toList = toList;
    }

    public List<String> getCcList() {
        return ccList;
    }

    public void setCcList(List<String> ccList) {
        this.ccList = ccList;
    }

    public List<String> getBccList() {
        return bccList;
    }

    public void setBccList(List<String> bccList) {
        this.bccList = bccList;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
