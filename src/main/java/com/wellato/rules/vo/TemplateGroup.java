package com.wellato.rules.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * {@code <templateGroup id="...">}: templates that are applied together.
 */
public class TemplateGroup {

    @XmlAttribute(required = true)
    protected String id;

    protected List<Template> template;

    public String getId() {
        return id;
    }

    /**
     * @return the live list of the templates, in the order of the definition
     */
    public List<Template> getTemplate() {
        if (template == null) {
            template = new ArrayList<>();
        }
        return template;
    }
}
