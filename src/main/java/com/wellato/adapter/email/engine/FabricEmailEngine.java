package com.wellato.adapter.email.engine;

/**
 * The email engine of the back end.
 */
public interface FabricEmailEngine {

    /**
     * Sends the email and checks its status.
     *
     * @return the status of the email
     * @throws EmailEngineException when a mail error stops the send
     */
    EmailResponse sendEmailAndCheckStatus(EmailRequest emailRequest, EmailConfigurationProvider configurationProvider)
            throws EmailEngineException;
}
