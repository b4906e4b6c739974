package com.wellato.rules.actions;

import com.wellato.rules.exception.ScriptException;

import org.mvel2.templates.TemplateCompiler;

/**
 * The languages of the rule and template scripts.
 */
public enum Language {

    /** MVEL templates: text with {@code @{expression}} parts. */
    MVEL;

    /**
     * @param script the template script
     * @return the executor of the compiled script
     * @throws ScriptException when the script does not compile
     */
    public TemplateExecutor getExecutor(String script) throws ScriptException {
        try {
            return new TemplateExecutor(TemplateCompiler.compileTemplate(script));
        } catch (RuntimeException e) {
            throw new ScriptException(e.getMessage(), e);
        }
    }
}
