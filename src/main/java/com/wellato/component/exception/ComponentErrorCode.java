package com.wellato.component.exception;

/**
 * Error codes of the components. Each message takes the params that its callers pass.
 */
public enum ComponentErrorCode {

    /** Param: the component's class name. */
    INTERNAL_ERROR("1000", "Internal error in %s"),

    /** Param: the email engine's message. */
    EMAIL_COMPONENT_ENGINE_FAILURE("1100", "Email engine failed: %s"),

    EMAIL_STATUS_API_RETURNS_REJECTED_OR_INITIAL("1101", "Email status is rejected or initial"),

    /** Param: the output path of the template. */
    EMAIL_COMPONENT_TEMPLATE_EVALUATION_FAILURE("1102", "Template evaluation failed for %s");

    private final String code;

    private final String message;

    ComponentErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    /**
     * @return the constant's name and its message with the params filled in
     */
    public String getMessage(Object... params) {
        return name() + ": " + String.format(message, params);
    }
}
