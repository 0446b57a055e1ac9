/*
 * Holds one ThresholdFilter in a public final field set at construction.
 */
package com.github.io;

public final class ConfigHolder {
    public final ThresholdFilter config;

    public ConfigHolder(ThresholdFilter config) {
        this.config = config;
    }
}
