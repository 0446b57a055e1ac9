/*
 * Adds a fixed, unchangeable label to the flag passed through to FlagParameters.
 */
package com.github.io;

public class NamedPayload extends FlagParameters {
    private final String label;

    public String getLabel() {
        return label;
    }

    public NamedPayload(boolean isOffsetMap, String label) {
        super(isOffsetMap);
        this.label = label;
    }
}
