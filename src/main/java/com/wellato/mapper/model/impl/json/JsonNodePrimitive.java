package com.wellato.mapper.model.impl.json;

import com.google.gson.JsonPrimitive;

/**
 * A JSON string value node.
 */
public class JsonNodePrimitive extends JsonNode {

    public JsonNodePrimitive(String value) {
        super(new JsonPrimitive(value));
    }
}
