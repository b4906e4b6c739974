/**
 * Rule and template definitions, in the fabricRules namespace.
 */
@XmlSchema(namespace = "http://www.wellato.com/ns/fabricRules", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.wellato.rules.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
