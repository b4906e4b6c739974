package com.wellato.component;

import com.wellato.component.exception.ComponentException;
import com.wellato.mapper.model.Node;

/**
 * Base of the components: {@link #process} hands the node to the component's own
 * {@link #processCore}.
 */
public abstract class AbstractComponent implements Component {

    @Override
    public Node process(GlobalContext globalContext, ComponentMetadata metadata, Node node) throws ComponentException {
        return processCore(globalContext, metadata, node);
    }

    public abstract Node processCore(GlobalContext globalContext, ComponentMetadata metadata, Node node)
            throws ComponentException;
}
