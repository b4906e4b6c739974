package com.wellato.component.email;

import com.wellato.adapter.email.engine.FabricEmailEngineImpl;
import com.wellato.component.Component;
import com.wellato.component.ComponentMetadata;
import com.wellato.component.exception.ComponentException;
import com.wellato.component.factory.AbstractComponentFactory;
import com.wellato.component.vo.ComponentVo;
import com.wellato.email.vo.EmailData;
import com.wellato.mapper.model.Node;
import com.wellato.mobilefabric.temenos.Logger;
import com.wellato.rules.vo.TemplateGroup;

import java.util.List;

/**
 *
 * {@link EmailComponentFactory} is an initialization class for Email component. It builds the
 * single EmailComponent and, per component definition, the precompiled template and rule data it
 * needs.
 */
public class EmailComponentFactory extends AbstractComponentFactory {

    private final static Logger LOGGER = Logger.getLogger(EmailComponentFactory.class);

    private final Component component;

    /**
     * Constructor for {@link EmailComponentFactory}
     */
    public EmailComponentFactory() {
        // One component instance is created per factory, and getComponent always returns this same
        // instance.
        this.component = new EmailComponent(new FabricEmailEngineImpl());
    }

    /**
     * This method returns the supported email component
     *
     * @return {@link Component}
     */
    public Component getComponent() {
        return this.component;
    }

    /**
     * This method constructs the metadata for Email component.
     *
     * @param componentVo
     *            Component value object
     * @return {@link ComponentMetadata}
     * @exception {@link
     *                ComponentException}
     */
    public ComponentMetadata prepareComponentMetadata(ComponentVo componentVo) throws ComponentException {
        LOGGER.D().debugLog(Logger.T, "Construction precompile metadata for Email component");
        // The component's payload must be EmailData, or the cast fails.
        EmailData emailData = (EmailData) componentVo.getAny();
        EmailProcessingBean emailBean = new EmailProcessingBean();
        List<TemplateGroup> templateGroups = emailData.getEmailInput().getTemplates().getTemplateGroup();
        // Groups are added in the order they are listed in the definition.
        for (TemplateGroup templateGroup : templateGroups) {
            emailBean.addTemplateGroup(templateGroup);
        }
        emailBean.setInputRulesScript(emailData.getEmailInput().getRuleScript());
        emailBean.setOutputRulesScript(emailData.getEmailOutput().getRuleScript());
        ComponentMetadata componentMetadata = new ComponentMetadata(componentVo.getType());
        // processCore casts this object back to EmailProcessingBean, so the type here must stay
        // the same.
        componentMetadata.setPreCompiledMetadata(emailBean);
        return componentMetadata;
    }

    @Override
    public void addRequiredNodesToComponentNode(Node cNode) {

    }

}
