package com.wellato.rules.vo;

/**
 * The {fabricRules}property type: the item of com.wellato.email.vo.Properties.
 */
public class Property {
}
