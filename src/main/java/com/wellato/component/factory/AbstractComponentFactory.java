package com.wellato.component.factory;

import com.wellato.component.Component;
import com.wellato.component.ComponentMetadata;
import com.wellato.component.exception.ComponentException;
import com.wellato.component.vo.ComponentVo;
import com.wellato.mapper.model.Node;

/**
 * Factory of one component type: the back end prepares each definition's metadata with it, then
 * runs the nodes through {@link #getComponent()}.
 */
public abstract class AbstractComponentFactory {

    public abstract Component getComponent();

    public abstract ComponentMetadata prepareComponentMetadata(ComponentVo componentVo) throws ComponentException;

    /**
     * Adds the nodes that the component needs to the component node.
     */
    public abstract void addRequiredNodesToComponentNode(Node cNode);
}
