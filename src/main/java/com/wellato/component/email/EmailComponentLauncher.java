package com.wellato.component.email;

import com.google.gson.JsonParser;
import com.solvavo.middleware.config.ConfigProperty;
import com.wellato.adapter.email.engine.EmailConfigurationProvider;
import com.wellato.component.Component;
import com.wellato.component.ComponentMetadata;
import com.wellato.component.GlobalContext;
import com.wellato.component.exception.ComponentException;
import com.wellato.component.vo.ComponentVo;
import com.wellato.email.vo.ObjectFactory;
import com.wellato.mapper.model.Node;
import com.wellato.mapper.model.impl.json.JsonNode;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Runs a workflow node through the email component, as the back end does:
 * {@code EmailComponentLauncher <definition.xml> <node.json>} prints the resulting node as JSON.
 * The SMTP server and the sender are server settings.
 */
public final class EmailComponentLauncher {

    static final ConfigProperty<String> SMTP_HOST = new ConfigProperty<>("WORKFLOW_EMAIL_SMTP_HOST", String.class, "localhost");

    static final ConfigProperty<Integer> SMTP_PORT = new ConfigProperty<>("WORKFLOW_EMAIL_SMTP_PORT", Integer.class, 3025);

    static final ConfigProperty<String> SENDER = new ConfigProperty<>("WORKFLOW_EMAIL_SENDER", String.class, "workflow@localhost");

    private EmailComponentLauncher() {
    }

    public static void main(String[] args) throws IOException, JAXBException {
        EmailConfigurationProvider provider = new EmailConfigurationProvider(SMTP_HOST.getFromConfig(),
                SMTP_PORT.getFromConfig(), SENDER.getFromConfig());
        try {
            System.out.println(run(Path.of(args[0]), Path.of(args[1]), provider));
        } catch (ComponentException e) {
            System.err.println(e.getMessage());
            System.err.println(e.getAdditionalInfo());
            System.exit(1);
        }
    }

    /**
     * Reads the definition and the workflow node and runs the node through the email component.
     *
     * @return the processed node
     */
    static Node run(Path definition, Path workflowNode, EmailConfigurationProvider provider)
            throws IOException, JAXBException, ComponentException {
        ComponentVo componentVo;
        Node node;
        try (Reader definitionReader = Files.newBufferedReader(definition);
                Reader nodeReader = Files.newBufferedReader(workflowNode)) {
            componentVo = readDefinition(definitionReader);
            node = new JsonNode(JsonParser.parseReader(nodeReader));
        }
        EmailComponentFactory factory = new EmailComponentFactory();
        ComponentMetadata metadata = factory.prepareComponentMetadata(componentVo);
        factory.addRequiredNodesToComponentNode(node);
        return process(factory.getComponent(), metadata, node, provider);
    }

    /**
     * Runs the node through the component with the provider in the global context.
     *
     * @return the processed node
     */
    static Node process(Component component, ComponentMetadata metadata, Node node, EmailConfigurationProvider provider)
            throws ComponentException {
        GlobalContext globalContext = new GlobalContext();
        globalContext.setAdditionalProperty(EmailComponentConstants.FABRIC_EMAIL_CONFIG_PROVIDER, provider);
        return component.process(globalContext, metadata, node);
    }

    /**
     * Reads an email component definition: its emailData element becomes {@link com.wellato.email.vo.EmailData}.
     */
    static ComponentVo readDefinition(Reader reader) throws JAXBException {
        return (ComponentVo) JAXBContext.newInstance(ComponentVo.class, ObjectFactory.class).createUnmarshaller()
                .unmarshal(reader);
    }
}
