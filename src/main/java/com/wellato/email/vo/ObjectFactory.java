package com.wellato.email.vo;

import com.wellato.rules.vo.Property;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.wellato.email.vo package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _RuleScript_QNAME = new QName("http://www.wellato.com/ns/fabricRules", "ruleScript");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.wellato.email.vo
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EmailData }
     * 
     */
    public EmailData createEmailData() {
        return new EmailData();
    }

    /**
     * Create an instance of {@link EmailInput }
     * 
     */
    public EmailInput createEmailInput() {
        return new EmailInput();
    }

    /**
     * Create an instance of {@link EmailOutput }
     * 
     */
    public EmailOutput createEmailOutput() {
        return new EmailOutput();
    }

    /**
     * Create an instance of {@link Expression }
     * 
     */
    public Expression createExpression() {
        return new Expression();
    }

    /**
     * Create an instance of {@link Properties }
     * 
     */
    public Properties createProperties() {
        return new Properties();
    }

    /**
     * Create an instance of {@link Property }
     * 
     */
    public Property createProperty() {
        return new Property();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.wellato.com/ns/fabricRules", name = "ruleScript")
    public JAXBElement<String> createRuleScript(String value) {
        // A null scope declares ruleScript as a global element, which the schema references
        // expect. The String.class argument tells JAXB how to marshal the value.
        return new JAXBElement<String>(_RuleScript_QNAME, String.class, null, value);
    }

}
