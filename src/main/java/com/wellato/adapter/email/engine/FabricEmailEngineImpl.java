/*
 * Builds a MIME message from the request, connects an SMTP transport to the provider's host and
 * port, sends the message, then waits on a queue for the delivery event that the transport's
 * listener posts. The listener turns delivery into SENT, and non-delivery or partial delivery into
 * FAILED. checkStatus polls that queue with the retry count and wait time taken from the server
 * settings. A mail error while building, connecting or closing is wrapped in EmailEngineException,
 * with the server's last reply code and, as JSON, the error class, host and port.
 */
package com.wellato.adapter.email.engine;

import com.google.gson.JsonObject;
import com.sun.mail.smtp.SMTPTransport;
import com.wellato.component.email.EmailComponentProperties;
import com.wellato.mobilefabric.temenos.Logger;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.mail.Message.RecipientType;
import javax.mail.MessagingException;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.event.TransportAdapter;
import javax.mail.event.TransportEvent;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends each email through javax.mail to the SMTP server that the configuration provider names,
 * then waits for the transport's delivery result.
 */
public class FabricEmailEngineImpl implements FabricEmailEngine {

    private final static Logger LOGGER = Logger.getLogger(FabricEmailEngineImpl.class);

    @Override
    public EmailResponse sendEmailAndCheckStatus(EmailRequest emailRequest, EmailConfigurationProvider configurationProvider)
            throws EmailEngineException {
        // A new session is made on each call, so changed host or port settings apply to the next
        // email.
        Properties properties = new Properties();
        properties.put("mail.smtp.host", configurationProvider.getSmtpHost());
        properties.put("mail.smtp.port", Integer.toString(configurationProvider.getSmtpPort()));
        Session session = Session.getInstance(properties);
        // Shared by the listener, which runs on the javax.mail event thread, and checkStatus on
        // the calling thread; the blocking queue hands the result from one thread to the other.
        BlockingQueue<EmailStatus> deliveryResults = new LinkedBlockingQueue<>();
        // Stays null until the transport is obtained, so a failure while building the message
        // reports reply code 0.
        SMTPTransport transport = null;
        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(configurationProvider.getSender()));
            addRecipients(message, RecipientType.TO, emailRequest.getToList());
            addRecipients(message, RecipientType.CC, emailRequest.getCcList());
            addRecipients(message, RecipientType.BCC, emailRequest.getBccList());
            message.setSubject(emailRequest.getSubject(), StandardCharsets.UTF_8.name());
            message.setText(Objects.toString(emailRequest.getContent(), ""), StandardCharsets.UTF_8.name());
            transport = (SMTPTransport) session.getTransport("smtp");
            // javax.mail hands the delivery result to the listener on its own event thread.
            transport.addTransportListener(new TransportAdapter() {
                @Override
                public void messageDelivered(TransportEvent event) {
                    deliveryResults.add(EmailStatus.SENT);
                }

                @Override
                public void messageNotDelivered(TransportEvent event) {
                    deliveryResults.add(EmailStatus.FAILED);
                }

                @Override
                public void messagePartiallyDelivered(TransportEvent event) {
                    // A partial delivery counts as failure, because SENT means every recipient was
                    // taken.
                    deliveryResults.add(EmailStatus.FAILED);
                }
            });
            // Uses the session's host and port; an unreachable server throws MessagingException
            // here, and nothing is sent.
            transport.connect();
            try {
                try {
                    // Sends to the TO, CC and BCC addresses in one call; the event for this send
                    // arrives later on the event thread.
                    transport.sendMessage(message, message.getAllRecipients());
                } catch (SendFailedException e) {
                    // A refusal of the server: the delivery result tells the status.
                    LOGGER.E().errorLog(Logger.T, "SMTP server refused the email", e);
                }
                return new EmailResponse(checkStatus(deliveryResults));
            } finally {
                // Closing ends the event thread, so it waits until the result is checked.
                transport.close();
            }
        } catch (MessagingException e) {
            LOGGER.E().errorLog(Logger.T, "Failed to send email", e);
            JsonObject details = new JsonObject();
            details.addProperty("mailError", e.getClass().getName());
            details.addProperty("smtpHost", configurationProvider.getSmtpHost());
            details.addProperty("smtpPort", configurationProvider.getSmtpPort());
            // The reply code is 0 when no transport was obtained; otherwise it is the last code
            // the transport recorded.
            throw new EmailEngineException(e.getMessage(), transport == null ? 0 : transport.getLastReturnCode(), details, e);
        }
    }

    private static void addRecipients(MimeMessage message, RecipientType type, List<String> addresses)
            throws MessagingException {
        // A null list is skipped, and an empty list adds nothing.
        if (addresses != null) {
            for (String address : addresses) {
                message.addRecipient(type, new InternetAddress(address));
            }
        }
    }

    /**
     * Looks for the delivery result up to STATUS_CHECK_RETRY_COUNT times, STATUS_CHECK_WAIT_TIME ms
     * apart, and returns as soon as it is there.
     *
     * @return the delivery result, or FAILED when none came
     */
    private static EmailStatus checkStatus(BlockingQueue<EmailStatus> deliveryResults) {
        // Read on every check, so the settings can change between emails.
        int retryCount = EmailComponentProperties.STATUS_CHECK_RETRY_COUNT.getFromConfig();
        int waitTime = EmailComponentProperties.STATUS_CHECK_WAIT_TIME.getFromConfig();
        try {
            for (int attempt = 1; attempt <= retryCount; attempt++) {
                LOGGER.D().debugLog(Logger.T, "Checking email status, attempt " + attempt);
                // Each attempt blocks for up to waitTime ms; for example, 3 attempts of 1000 ms
                // give up after about 3 seconds with no event.
                EmailStatus status = deliveryResults.poll(waitTime, TimeUnit.MILLISECONDS);
                if (status != null) {
                    return status;
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and reports FAILED instead of throwing.
            Thread.currentThread().interrupt();
        }
        // Also reached when retryCount is zero or less, since then no poll is made.
        return EmailStatus.FAILED;
    }
}
