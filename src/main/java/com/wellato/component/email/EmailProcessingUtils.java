package com.wellato.component.email;

import com.wellato.adapter.email.engine.EmailConfigurationProvider;
import com.wellato.adapter.email.engine.EmailRequest;
import com.wellato.component.GlobalContext;
import com.wellato.component.exception.ComponentErrorCode;
import com.wellato.mapper.model.Node;
import com.wellato.mobilefabric.temenos.Logger;
import com.wellato.rules.actions.Language;
import com.wellato.rules.exception.ScriptException;
import com.wellato.rules.vo.Template;

import java.util.Arrays;
import java.util.List;

/**
 * {@link EmailProcessingUtils} contains utility methods required for email component
 */
public final class EmailProcessingUtils {
    
    private final static Logger LOGGER = Logger.getLogger(EmailProcessingUtils.class);

    private EmailProcessingUtils() {
    }
    
    /**
     * It converts the comma separated string to List<String>
     * @param processedTemplate processed template from which email-ids to be extracted
     * @param limit number of email-ids to be extacted
     * @return email-id`s list
     */
    public static List<String> convertCommaSeperatedToList(String processedTemplate, int limit){
        List<String> emailList = Arrays.asList(processedTemplate.split("\\s*" + EmailComponentConstants.EMAIL_LIST_DELIMITER + "\\s*"));
        return emailList.size() > limit ? emailList.subList(0, limit) : emailList;
    }

    /**
     * Returns the email configuration provider stored in the global context.
     * @param globalContext global context of the component
     * @return {@link EmailConfigurationProvider}
     */
    public static EmailConfigurationProvider getFabricConfigurationProvider(GlobalContext globalContext) {
        // The "FABRIC_EMAIL_CONFIG_PROVIDER" property must hold an EmailConfigurationProvider, or
        // the cast fails.
        return (EmailConfigurationProvider) globalContext.getAdditionalProperty(EmailComponentConstants.FABRIC_EMAIL_CONFIG_PROVIDER);
    }

    /**
     * It takes the global node from the input node and iterates list of template.
     * For each template, it process the template and adds the data into the {@link EmailRequest}
     * @param templates
     * @param node
     * @param emailRequest
     * @throws EmailComponentException
     */
    public static void constructEmailRequest(List<Template> templates, Node node, EmailRequest emailRequest)
            throws EmailComponentException {
        // Templates are evaluated against the _global child, not the whole node, so _global must
        // exist.
        Node globalNode = node.getValue("_global").getAsNode();
        // Templates run in list order. The first failure stops the loop, while earlier templates
        // have already been written into the request.
        for (Template template : templates) {
            processTemplateAndAddToEmailRequest(globalNode, template, emailRequest);
        }
    }

    /**
     * It process the template and adds the data into the {@link EmailRequest}
     * @param globalNode
     * @param template
     * @param emailRequest
     * @throws EmailComponentException
     */
    private static void processTemplateAndAddToEmailRequest(Node globalNode, Template template, EmailRequest emailRequest)
            throws EmailComponentException {
        try {
            // The output path must match a TemplateTypeEnum constant name. Otherwise valueOf
            // throws IllegalArgumentException, which is not caught here.
            String processedTemplate = Language.MVEL.getExecutor(template.getValue()).processTemplate(globalNode).trim();
            TemplateTypeEnum.valueOf(template.getOutputpath()).buildTemplate(emailRequest, processedTemplate);
        } catch (ScriptException e) {
            LOGGER.E().errorLog(Logger.T, "Template evaluation failed", e);
            EmailComponentException exception = new EmailComponentException(e, ComponentErrorCode.EMAIL_COMPONENT_TEMPLATE_EVALUATION_FAILURE, template.getOutputpath());
            exception.addAdditionInfo(EmailComponentConstants.ERROR_ADDITIONAL_INFO_SCRIPT_CAUSE, e.getMessage());
            exception.addAdditionInfo(EmailComponentConstants.ERROR_ADDITIONAL_INFO_FAILED_SCRIPT, template.getValue());
            throw exception;
        }
    }
}
