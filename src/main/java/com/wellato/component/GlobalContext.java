package com.wellato.component;

import java.util.HashMap;
import java.util.Map;

/**
 * What the back end hands to every component, such as the email configuration provider under
 * "FABRIC_EMAIL_CONFIG_PROVIDER".
 */
public class GlobalContext {

    private final Map<String, Object> additionalProperties = new HashMap<>();

    public Object getAdditionalProperty(String name) {
        return additionalProperties.get(name);
    }

    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }
}
