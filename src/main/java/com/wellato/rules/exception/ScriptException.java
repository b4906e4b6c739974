package com.wellato.rules.exception;

/**
 * A rule or template script that fails to compile or to evaluate.
 */
public class ScriptException extends Exception {

    private static final long serialVersionUID = 1L;

    public ScriptException(String message, Throwable cause) {
        super(message, cause);
    }
}
