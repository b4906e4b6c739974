/*
 * Carries a component failure as a message, a string error code and a JSON object of extra details
 * that callers fill after construction. The constructors that take a ComponentErrorCode fill in
 * the code and the formatted message from it.
 */
package com.wellato.component.exception;

import com.google.gson.JsonObject;

/**
 * Failure of a component, with an error code and additional info as JSON.
 */
public class ComponentException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String errorCode;

    /**
     * Created empty with the exception, so getAdditionalInfo never returns null; adding a key that
     * is already there replaces the earlier value.
     */
    private final JsonObject additionalInfo = new JsonObject();

    public ComponentException(String message, String errorCode) {
        this(message, errorCode, null);
    }

    public ComponentException(String message, String errorCode, Throwable rootException) {
        super(message, rootException);
        this.errorCode = errorCode;
    }

    public ComponentException(Throwable rootException, ComponentErrorCode errorCode, Object... params) {
        this(errorCode.getMessage(params), errorCode.getCode(), rootException);
    }

    public ComponentException(ComponentErrorCode errorCode, Object... params) {
        this(errorCode.getMessage(params), errorCode.getCode());
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void addAdditionInfo(String key, String value) {
        additionalInfo.addProperty(key, value);
    }

    public JsonObject getAdditionalInfo() {
        return additionalInfo;
    }
}
