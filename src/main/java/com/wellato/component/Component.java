package com.wellato.component;

import com.wellato.component.exception.ComponentException;
import com.wellato.mapper.model.Node;

/**
 * A workflow component: the back end runs each workflow node through it.
 */
public interface Component {

    /**
     * Processes the node with the metadata that the component's factory prepared.
     *
     * @return the processed node
     * @throws ComponentException when the component fails
     */
    Node process(GlobalContext globalContext, ComponentMetadata metadata, Node node) throws ComponentException;
}
