package com.wellato.mapper.model.impl.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;
import com.wellato.mapper.model.Node;

/**
 * A node read from JSON, such as a workflow payload. {@link #toString()} prints it back as JSON.
 */
public class JsonNode implements Node {

    // BigDecimal keeps a number as the JSON holds it: 42 stays 42, not 42.0.
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL).create();

    private final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }

    @Override
    public Node getValue(String key) {
        JsonElement value = element.getAsJsonObject().get(key);
        return value == null ? null : new JsonNode(value);
    }

    @Override
    public void setValue(String key, Node value) {
        element.getAsJsonObject().add(key, ((JsonNode) value).element);
    }

    @Override
    public Node getAsNode() {
        return this;
    }

    @Override
    public Object getAsObject() {
        return GSON.fromJson(element, Object.class);
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
