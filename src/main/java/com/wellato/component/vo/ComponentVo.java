package com.wellato.component.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A component definition: {@code <component type="...">} holding the component's payload element,
 * such as the email component's emailData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "component")
public class ComponentVo {

    @XmlAttribute(required = true)
    protected String type;

    // Lax: an element known to the JAXB context becomes its bound class, such as EmailData.
    @XmlAnyElement(lax = true)
    protected Object any;

    public String getType() {
        return type;
    }

    public Object getAny() {
        return any;
    }
}
