package com.wellato.email.vo;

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
 *         &lt;element ref="{http://www.wellato.com/ns/fabricRules}ruleScript"/>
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
    "ruleScript"
})
@XmlRootElement(name = "emailOutput")
public class EmailOutput {

    // Unlike in EmailInput, ruleScript is required here. Its name and namespace match
    // ObjectFactory's ruleScript declaration, so both must change together.
    @XmlElement(namespace = "http://www.wellato.com/ns/fabricRules", required = true)
    protected String ruleScript;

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
