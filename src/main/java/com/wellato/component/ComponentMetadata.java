package com.wellato.component;

/**
 * Metadata of one component definition: its type and what the factory pre-compiled from it.
 */
public class ComponentMetadata {

    private final String type;

    private Object preCompiledMetadata;

    public ComponentMetadata(String type) {
        this.type = type;
    }

    public Object getPreCompiledMetadata() {
        return preCompiledMetadata;
    }

    public void setPreCompiledMetadata(Object preCompiledMetadata) {
        this.preCompiledMetadata = preCompiledMetadata;
    }
}
