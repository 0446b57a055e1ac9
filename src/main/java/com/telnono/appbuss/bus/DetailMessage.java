/*
 * Wraps one string fixed at construction and readable through getMessage, while toString returns
 * only a fixed label.
 */
package com.telnono.appbuss.bus;

public class DetailMessage {
    private final String message;

    public DetailMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // The label leaves out the message, so logging this object never shows its text.
        return "DetailMessage";
    }
}
