/*
 * A stateless event class whose toString returns the fixed label "CardNameUpdated".
 */
package com.github.io;

public class CardNameUpdateEvent {

    @Override
    public String toString() {
        return "CardNameUpdated";
    }
}
