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
 *         &lt;element ref="{http://www.wellato.com/ns/fabricEmail}emailInput"/>
 *         &lt;element ref="{http://www.wellato.com/ns/fabricEmail}emailOutput"/>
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
    "emailInput",
    "emailOutput"
})
@XmlRootElement(name = "emailData")
public class EmailData {

    // Field access means JAXB reads these annotations from the fields, not the getters. The
    // required flag makes the element mandatory for schema validation only; the setters accept
    // null.
    @XmlElement(required = true)
    protected EmailInput emailInput;
    // The XML carries emailInput before emailOutput, as propOrder lists them. Renaming a field
    // without updating propOrder makes JAXB reject the class when the context is built.
    @XmlElement(required = true)
    protected EmailOutput emailOutput;

    /**
     * Gets the value of the emailInput property.
     * 
     * @return
     *     possible object is
     *     {@link EmailInput }
     *     
     */
    public EmailInput getEmailInput() {
        return emailInput;
    }

    /**
     * Sets the value of the emailInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmailInput }
     *     
     */
    public void setEmailInput(EmailInput value) {
        this.emailInput = value;
    }

    /**
     * Gets the value of the emailOutput property.
     * 
     * @return
     *     possible object is
     *     {@link EmailOutput }
     *     
     */
    public EmailOutput getEmailOutput() {
        return emailOutput;
    }

    /**
     * Sets the value of the emailOutput property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmailOutput }
     *     
     */
    public void setEmailOutput(EmailOutput value) {
        this.emailOutput = value;
    }

}
