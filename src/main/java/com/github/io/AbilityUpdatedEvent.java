/*
 * Marker event with no data; its only behavior is returning a fixed label from toString.
 */
package com.github.io;

public class AbilityUpdatedEvent {

    @Override
    public String toString() {
        return "AbilityUpdated";
    }
}
