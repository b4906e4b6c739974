/*
 * Declares typed configuration entries for the email component, each giving ConfigProperty a
 * property name, a value type and a default. They cover the status-check retry count and wait time
 * and the maximum sizes of the to, cc and bcc lists; TemplateTypeEnum reads the list sizes through
 * getFromConfig.
 */
package com.wellato.component.email;

import com.solvavo.middleware.config.ConfigProperty;

public final class EmailComponentProperties<T extends Comparable<T>> extends ConfigProperty<T> {

    public static final EmailComponentProperties<Integer> STATUS_CHECK_RETRY_COUNT = new EmailComponentProperties<>(
            "KONY_SERVER_EMAIL_COMPONENT_STATUS_RETRY_COUNT", Integer.class, 3);

    public static final EmailComponentProperties<Integer> STATUS_CHECK_WAIT_TIME = new EmailComponentProperties<>(
            "KONY_SERVER_EMAIL_COMPONENT_WAIT_TIME", Integer.class, 5000);

    /**
     * Passed as the limit when TemplateTypeEnum.TO splits its template into the recipient list;
     * the default is 5.
     */
    public static final EmailComponentProperties<Integer> EMAIL_TO_LIST_SIZE = new EmailComponentProperties<>(
            "KONY_SERVER_WORKFLOW_EMAIL_TO_LIST_SIZE", Integer.class, 5);

    public static final EmailComponentProperties<Integer> EMAIL_CC_LIST_SIZE = new EmailComponentProperties<>(
            "KONY_SERVER_WORKFLOW_EMAIL_CC_LIST_SIZE", Integer.class, 5);

    public static final EmailComponentProperties<Integer> EMAIL_BCC_LIST_SIZE = new EmailComponentProperties<>(
            "KONY_SERVER_WORKFLOW_EMAIL_BCC_LIST_SIZE", Integer.class, 5);

    /**
     * Private, so the constants declared here are the only instances.
     */
    private EmailComponentProperties(String name, Class<T> type, T defaultValue) {
        super(name, type, defaultValue);
    }
}
