package com.solvavo.middleware.config;

/**
 * A server setting read by name: a system property, else an environment variable, else the
 * default.
 *
 * @param <T> the type the setting is converted to: String, or a type with a static
 *            valueOf(String) such as Integer
 */
public class ConfigProperty<T> {

    private final String name;

    private final Class<T> type;

    private final T defaultValue;

    public ConfigProperty(String name, Class<T> type, T defaultValue) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    /**
     * @return the server setting of this name converted to the type, or the default when it is not
     *         set or cannot be converted
     */
    public T getFromConfig() {
        String value = System.getProperty(name, System.getenv(name));
        if (value == null) {
            return defaultValue;
        }
        try {
            return type.cast(type == String.class ? value : type.getMethod("valueOf", String.class).invoke(null, value.trim()));
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        }
    }
}
