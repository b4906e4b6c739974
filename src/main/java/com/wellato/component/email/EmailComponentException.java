/*
 * Signals email component failures and passes every argument straight to ComponentException. It
 * takes either a message with a string error code, optionally with a cause, or a
 * ComponentErrorCode with format parameters, optionally with a root exception.
 */
package com.wellato.component.email;

import com.wellato.component.exception.ComponentErrorCode;
import com.wellato.component.exception.ComponentException;

public class EmailComponentException extends ComponentException {

    /**
     * Fixed serialization version, since Throwable makes every exception Serializable.
     */
    private static final long serialVersionUID = 1L;

    public EmailComponentException(String message, String errorCode) {
        super(message, errorCode);
    }

    public EmailComponentException(String message, String errorCode, Throwable rootException) {
        super(message, errorCode, rootException);
    }

    /**
     * The cause comes first here so that the varargs params can stay last.
     */
    public EmailComponentException(Throwable rootException, ComponentErrorCode errorCode, Object... params) {
        super(rootException, errorCode, params);
    }

    public EmailComponentException(ComponentErrorCode componentErrorCode, Object... params) {
        super(componentErrorCode, params);
    }

}
