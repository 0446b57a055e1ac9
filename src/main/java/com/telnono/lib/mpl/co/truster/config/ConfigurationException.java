/*
 * Unchecked, non-subclassable exception that carries only a message string.
 */
package com.telnono.lib.mpl.co.truster.config;

public final class ConfigurationException extends RuntimeException {
    public ConfigurationException(String messege) {
        super(messege);
    }
}
