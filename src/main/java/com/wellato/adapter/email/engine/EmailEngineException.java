package com.wellato.adapter.email.engine;

import com.google.gson.JsonObject;

/**
 * A mail error that stopped the engine from sending an email.
 */
public class EmailEngineException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int errorCode;

    private final transient JsonObject additionalinfo;

    public EmailEngineException(String message, int errorCode, JsonObject additionalinfo, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.additionalinfo = additionalinfo;
    }

    /**
     * @return the SMTP server's last reply code, 0 when it never replied
     */
    public int getErrorCode() {
        return errorCode;
    }

    public JsonObject getAdditionalinfo() {
        return additionalinfo;
    }
}
