package com.wellato.component.email;

import com.wellato.adapter.email.engine.EmailRequest;
import com.wellato.mapper.model.Node;
import com.wellato.rules.vo.Template;
import com.wellato.rules.vo.TemplateGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Precompiled email settings built from the component configuration and read on each processCore
 * call.
 */
public class EmailProcessingBean {

    /**
     * Keyed by template group id. process only looks up the "default" entry.
     */
    private Map<String, TemplateGroup> templateGroups = new HashMap<>();

    private String inputRulesScript;

    private String outputRulesScript;

    /**
     * @return the templateMap
     */
    public Map<String, TemplateGroup> getTemplateMap() {
        return templateGroups;
    }

    public void addTemplateGroup(TemplateGroup templateGroup) {
        this.templateGroups.put(templateGroup.getId(), templateGroup);
    }

    /**
     * @return the inputRulesScript
     */
    public String getInputRulesScript() {
        return inputRulesScript;
    }

    /**
     * @param inputRulesScript
     *            the inputRulesScript to set
     */
    public void setInputRulesScript(String inputRulesScript) {
        this.inputRulesScript = inputRulesScript;
    }

    /**
     * @return the outputRulesScript
     */
    public String getOutputRulesScript() {
        return outputRulesScript;
    }

    /**
     * @param outputRulesScript
     *            the outputRulesScript to set
     */
    public void setOutputRulesScript(String outputRulesScript) {
        this.outputRulesScript = outputRulesScript;
    }
    
    /**
     * Builds an email request from the templates of the default template group.
     * 
     * @param node
     * @return the email request
     * @throws EmailComponentException
     */
    public EmailRequest process(Node node) throws EmailComponentException {
        EmailRequest emailRequest = new EmailRequest();
        // If there is no "default" group, an empty request goes out: no recipients, subject or
        // content, and no error is raised here.
        TemplateGroup defaultTemplateGroup = this.getTemplateMap().get(EmailComponentConstants.DEFAULT);

        if (defaultTemplateGroup != null) {
            // Templates are applied in list order. A later template with the same output path
            // overwrites the value set by an earlier one.
            List<Template> templates = defaultTemplateGroup.getTemplate();
            EmailProcessingUtils.constructEmailRequest(templates, node, emailRequest);
        }

        return emailRequest;
    }
}
