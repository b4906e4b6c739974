package com.wellato.email.vo;

/**
 * The {fabricEmail}expression type.
 */
public class Expression {
}
