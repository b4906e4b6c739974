/*
 * Holds string constants for the email component: a status key, the key of the default template
 * group that EmailProcessingBean looks up, a global-context key, a list delimiter and keys for
 * error details.
 */
package com.wellato.component.email;

public final class EmailComponentConstants {

    /**
     * Private so the class is never instantiated; it only holds static members.
     */
    private EmailComponentConstants() {
    }

    public static final String STATUS = "status";
    
    public static final String DEFAULT = "default";

    /**
     * Key of the email configuration provider in the global context.
     */
    public static final String FABRIC_EMAIL_CONFIG_PROVIDER = "FABRIC_EMAIL_CONFIG_PROVIDER";
    
    public static final String EMAIL_LIST_DELIMITER = ",";

    public static final String ERROR_ADDITIONAL_INFO_SCRIPT_CAUSE = "cause";
    
    public static final String ERROR_ADDITIONAL_INFO_FAILED_SCRIPT = "failedScript";
    
    public static final String ERROR_ADDITIONAL_INFO_ENGINE_ERROR_CODE = "engineErrorCode";
    
}
