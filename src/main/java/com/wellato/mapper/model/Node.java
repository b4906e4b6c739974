package com.wellato.mapper.model;

/**
 * A node of a workflow payload: a value, or an object whose values are nodes.
 */
public interface Node {

    /**
     * @return the value under the key of this object node, or null when there is none
     */
    Node getValue(String key);

    /**
     * Sets the value under the key of this object node, replacing the one there.
     */
    void setValue(String key, Node value);

    Node getAsNode();

    /**
     * @return the node as plain Java values (maps, lists, BigDecimal numbers, strings, booleans),
     *         as the rules read it
     */
    Object getAsObject();
}
