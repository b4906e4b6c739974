package com.wellato.rules.actions;

import com.wellato.mapper.model.Node;
import com.wellato.rules.exception.ScriptException;

import java.util.Map;

import org.mvel2.templates.CompiledTemplate;
import org.mvel2.templates.TemplateRuntime;

/**
 * Evaluates a compiled template against the values of a node.
 */
public class TemplateExecutor {

    private final CompiledTemplate template;

    TemplateExecutor(CompiledTemplate template) {
        this.template = template;
    }

    /**
     * @param node an object node whose keys are the template's variables
     * @return the evaluated text
     * @throws ScriptException when the template fails to evaluate
     */
    @SuppressWarnings("unchecked")
    public String processTemplate(Node node) throws ScriptException {
        try {
            return String.valueOf(TemplateRuntime.execute(template, null, (Map<String, Object>) node.getAsObject()));
        } catch (RuntimeException e) {
            throw new ScriptException(e.getMessage(), e);
        }
    }
}
