/*
 * Immutable event that carries one string value, while its toString returns a fixed label instead
 * of that value.
 */
package com.github.io;

public class CardInsertedEvent {
    private final String value;

    public CardInsertedEvent(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "CardInserted";
    }
}
