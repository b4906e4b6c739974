package com.wellato.adapter.email.engine;

/**
 * What the engine needs to reach the SMTP server and to name the sender.
 */
public class EmailConfigurationProvider {

    private final String smtpHost;

    private final int smtpPort;

    private final String sender;

    public EmailConfigurationProvider(String smtpHost, int smtpPort, String sender) {
        this.smtpHost = smtpHost;
        this.smtpPort = smtpPort;
        this.sender = sender;
    }

    public String getSmtpHost() {
        return smtpHost;
    }

    public int getSmtpPort() {
        return smtpPort;
    }

    public String getSender() {
        return sender;
    }
}
