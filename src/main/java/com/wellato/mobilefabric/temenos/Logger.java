package com.wellato.mobilefabric.temenos;

import java.util.logging.Level;

/**
 * Logger of the back end: {@code LOGGER.D().debugLog(Logger.T, ...)} and
 * {@code LOGGER.E().errorLog(Logger.T, ...)}. The lines are handed on to java.util.logging.
 */
public final class Logger {

    /**
     * Tag of the workflow component lines.
     */
    public static final String T = "WORKFLOW";

    private final java.util.logging.Logger logger;

    private Logger(java.util.logging.Logger logger) {
        this.logger = logger;
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(java.util.logging.Logger.getLogger(type.getName()));
    }

    /**
     * @return this logger, for a debug line
     */
    public Logger D() {
        return this;
    }

    /**
     * @return this logger, for an error line
     */
    public Logger E() {
        return this;
    }

    public void debugLog(String tag, String message) {
        logger.logp(Level.FINE, logger.getName(), null, "[" + tag + "] " + message);
    }

    public void errorLog(String tag, String message) {
        errorLog(tag, message, null);
    }

    public void errorLog(String tag, String message, Throwable throwable) {
        logger.logp(Level.SEVERE, logger.getName(), null, "[" + tag + "] " + message, throwable);
    }
}
