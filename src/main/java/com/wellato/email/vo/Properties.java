package com.wellato.email.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for properties complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="properties">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.wellato.com/ns/fabricRules}property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "properties", namespace = "http://www.wellato.com/ns/fabricRules", propOrder = {
    "property"
})
public class Properties {

    protected List<com.wellato.rules.vo.Property> property;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.wellato.rules.vo.Property }
     * 
     * 
     */
    public List<com.wellato.rules.vo.Property> getProperty() {
        // The list is created on first access, so callers never receive null. An empty list writes
        // no property elements, matching minOccurs 0.
        if (property == null) {
            property = new ArrayList<com.wellato.rules.vo.Property>();
        }
        // This returns the live list, and with no setter, callers add to it directly. Items are
        // com.wellato.rules.vo.Property, not the Property class of this package.
        return this.property;
    }

}
