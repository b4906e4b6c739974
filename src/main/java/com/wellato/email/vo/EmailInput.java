package com.wellato.email.vo;

import com.wellato.rules.vo.Templates;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.wellato.com/ns/fabricRules}templates"/>
 *         &lt;element ref="{http://www.wellato.com/ns/fabricRules}ruleScript" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "templates",
    "ruleScript"
})
@XmlRootElement(name = "emailInput")
public class EmailInput {

    // Templates belongs to the fabricRules namespace, so the namespace is given here. Without it
    // the element would take the package default, fabricEmail, and no longer match the schema
    // reference.
    @XmlElement(namespace = "http://www.wellato.com/ns/fabricRules", required = true)
    protected Templates templates;
    // The ruleScript element is optional here (minOccurs 0) and has no required flag. It may stay
    // null, and a null value is left out of the XML rather than written empty.
    @XmlElement(namespace = "http://www.wellato.com/ns/fabricRules")
    protected String ruleScript;

    /**
     * Gets the value of the templates property.
     * 
     * @return
     *     possible object is
     *     {@link Templates }
     *     
     */
    public Templates getTemplates() {
        return templates;
    }

    /**
     * Sets the value of the templates property.
     * 
     * @param value
     *     allowed object is
     *     {@link Templates }
     *     
     */
    public void setTemplates(Templates value) {
        this.templates = value;
    }

    /**
     * Gets the value of the ruleScript property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRuleScript() {
        return ruleScript;
    }

    /**
     * Sets the value of the ruleScript property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRuleScript(String value) {
        this.ruleScript = value;
    }

}
