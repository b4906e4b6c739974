package com.wellato.rules.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * {@code <templates>}: the template groups of a component definition.
 */
@XmlRootElement(name = "templates")
public class Templates {

    protected List<TemplateGroup> templateGroup;

    /**
     * @return the live list of the template groups, in the order of the definition
     */
    public List<TemplateGroup> getTemplateGroup() {
        if (templateGroup == null) {
            templateGroup = new ArrayList<>();
        }
        return templateGroup;
    }
}
