/**
 * Puts every element of this package in the fabricEmail namespace, qualified, unless a field's own
 * annotation names fabricRules instead.
 */
@XmlSchema(namespace = "http://www.wellato.com/ns/fabricEmail", elementFormDefault = XmlNsForm.QUALIFIED)
package com.wellato.email.vo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
