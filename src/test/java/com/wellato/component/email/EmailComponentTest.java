/*
 * Tests the email component end to end against an in-process GreenMail SMTP server, and on its own
 * with engines given as lambdas. Each test builds an XML component definition around default
 * templates written to output paths such as TO and SUBJECT. It then runs the example workflow node
 * through EmailComponentLauncher.process. The failure tests point the provider at a free local
 * port with nothing listening, so no send can succeed.
 */
package com.wellato.component.email;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.wellato.adapter.email.engine.EmailConfigurationProvider;
import com.wellato.adapter.email.engine.EmailRequest;
import com.wellato.adapter.email.engine.EmailResponse;
import com.wellato.adapter.email.engine.EmailStatus;
import com.wellato.component.Component;
import com.wellato.component.exception.ComponentErrorCode;
import com.wellato.component.exception.ComponentException;
import com.wellato.mapper.model.Node;
import com.wellato.mapper.model.impl.json.JsonNode;

import java.io.StringReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.mail.Message.RecipientType;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;

class EmailComponentTest {

    /**
     * TO template shared by several tests: the customer's address followed by the order's
     * approvers from the example node.
     */
    private static final String TO = template("TO", "@{customer.email}, @{order.approvers}");

    @Test
    void sendsTheExampleDefinitionsEmailAndWritesItsStatus() throws Exception {
        // A dynamic port avoids a fixed port that another process may already hold, and the
        // provider is given GreenMail's actual host and port.
        GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        greenMail.start();
        try {
            Node node = EmailComponentLauncher.run(Path.of("example/email-component.xml"), Path.of("example/workflow-node.json"),
                    new EmailConfigurationProvider(greenMail.getSmtp().getBindTo(), greenMail.getSmtp().getPort(), "workflow@localhost"));

            MimeMessage[] messages = greenMail.getReceivedMessages();
            // One message a recipient: the five kept TO addresses and the CC address.
            assertEquals(6, messages.length);
            // Every copy is the same message, so checking the first one covers the subject, body
            // and headers.
            assertEquals("Order 42 for Ada Lovelace", messages[0].getSubject());
            assertEquals("Dear Ada Lovelace, your order 42 of 2 items (total 99.50) is approved.", GreenMailUtil.getBody(messages[0]));
            assertEquals("[ada@example.com, bob@example.com, carol@example.com, dave@example.com, erin@example.com]",
                    Arrays.toString(messages[0].getRecipients(RecipientType.TO)));
            assertEquals("[grace@example.com]", Arrays.toString(messages[0].getRecipients(RecipientType.CC)));
            // The component writes the engine's status under
            // _global.FABRIC_WORKFLOW_CONTEXT.status of the returned node.
            assertEquals("SENT", JsonParser.parseString(node.toString()).getAsJsonObject().getAsJsonObject("_global")
                    .getAsJsonObject("FABRIC_WORKFLOW_CONTEXT").get("status").getAsString());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server bound.
            greenMail.stop();
        }
    }

    @Test
    void templateThatFailsToCompileOrEvaluateGivesTemplateEvaluationFailure() throws Exception {
        // The first script has an unclosed expression and fails to compile; the second reads a key
        // that the node lacks and fails when evaluated. Both must map to the same error.
        for (String script : List.of("Order @{order.id", "Order @{order.missing.id}")) {
            ComponentException e = assertThrows(ComponentException.class,
                    () -> process(new EmailComponentFactory().getComponent(), TO + template("SUBJECT", script), unreachableServer()));

            assertEquals(ComponentErrorCode.EMAIL_COMPONENT_TEMPLATE_EVALUATION_FAILURE.getCode(), e.getErrorCode());
            // The message names the output path of the failing template, which fills the %s of
            // EMAIL_COMPONENT_TEMPLATE_EVALUATION_FAILURE.
            assertTrue(e.getMessage().contains("SUBJECT"), e.getMessage());
            assertTrue(e.getAdditionalInfo().has("cause"));
            assertEquals(script, e.getAdditionalInfo().get("failedScript").getAsString());
        }
    }

    @Test
    void mailErrorThatStopsTheSendGivesEngineFailure() throws Exception {
        // An SMTP server that cannot be reached, and a malformed address with a server never reached.
        for (String to : List.of("@{customer.email}", "not an address")) {
            ComponentException e = assertThrows(ComponentException.class,
                    () -> process(new EmailComponentFactory().getComponent(), template("TO", to), unreachableServer()));

            assertEquals(ComponentErrorCode.EMAIL_COMPONENT_ENGINE_FAILURE.getCode(), e.getErrorCode());
            JsonObject additionalInfo = e.getAdditionalInfo();
            // Both cases carry engine code 0, as no SMTP reply was ever recorded.
            assertEquals("0", additionalInfo.get("engineErrorCode").getAsString());
            // mailError is the detail the engine adds, found here in the component's additional
            // info.
            assertTrue(additionalInfo.has("mailError"), additionalInfo.toString());
        }
    }

    @Test
    void failedStatusGivesRejectedOrInitial() {
        // A stub engine reports FAILED without throwing, so no SMTP traffic happens and the
        // component alone chooses the error.
        ComponentException e = assertThrows(ComponentException.class,
                () -> process(new EmailComponent((request, provider) -> new EmailResponse(EmailStatus.FAILED)), TO, unreachableServer()));

        assertEquals(ComponentErrorCode.EMAIL_STATUS_API_RETURNS_REJECTED_OR_INITIAL.getCode(), e.getErrorCode());
    }

    @Test
    void listSizeSettingChangesHowManyAddressesAreKept() throws Exception {
        List<EmailRequest> requests = new ArrayList<>();
        // The setting is read as a system property each time it is used, so setting it around the
        // call is enough; for example, 2 keeps only the first two addresses.
        System.setProperty("KONY_SERVER_WORKFLOW_EMAIL_TO_LIST_SIZE", "2");
        try {
            process(new EmailComponent((request, provider) -> {
                requests.add(request);
                return new EmailResponse(EmailStatus.SENT);
            }), TO, unreachableServer());
        } finally {
            // Cleared in finally, so the size does not leak into other tests in the same JVM.
            System.clearProperty("KONY_SERVER_WORKFLOW_EMAIL_TO_LIST_SIZE");
        }

        // The stub records the request it was given, so the trimmed list is checked without any
        // send.
        assertEquals(List.of("ada@example.com", "bob@example.com"), requests.get(0).getToList());
    }

    private static String template(String outputpath, String script) {
        return "<r:template outputpath=\"" + outputpath + "\">" + script + "</r:template>";
    }

    /**
     * Runs the example node through the component with a definition of the given default templates.
     */
    private static Node process(Component component, String templates, EmailConfigurationProvider provider) throws Exception {
        // The templates sit in a templateGroup with id default inside emailInput, and emailOutput
        // holds an empty ruleScript; the r prefix binds the fabricRules namespace of the template
        // types.
        String definition = "<component type=\"email\"><emailData xmlns=\"http://www.wellato.com/ns/fabricEmail\""
                + " xmlns:r=\"http://www.wellato.com/ns/fabricRules\"><emailInput><r:templates><r:templateGroup id=\"default\">"
                + templates + "</r:templateGroup></r:templates></emailInput><emailOutput><r:ruleScript/></emailOutput></emailData></component>";
        return EmailComponentLauncher.process(component,
                new EmailComponentFactory().prepareComponentMetadata(EmailComponentLauncher.readDefinition(new StringReader(definition))),
                new JsonNode(JsonParser.parseString(Files.readString(Path.of("example/workflow-node.json")))), provider);
    }

    /**
     * @return a provider naming a port of this machine that nothing listens on
     */
    private static EmailConfigurationProvider unreachableServer() throws Exception {
        // Port 0 lets the system pick a free port, and closing the socket before returning leaves
        // nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return new EmailConfigurationProvider("localhost", socket.getLocalPort(), "workflow@localhost");
        }
    }
}
