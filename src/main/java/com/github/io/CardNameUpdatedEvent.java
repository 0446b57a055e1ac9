/*
 * Event type with no state whose only behavior is a fixed toString label.
 */
package com.github.io;

public class CardNameUpdatedEvent {

    @Override
    public java.lang.String toString() {
        return "DestCardNameUpdated";
    }
}
