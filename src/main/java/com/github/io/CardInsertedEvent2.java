/*
 * Marker event type with no state; its only behavior is returning a constant string from toString.
 */
package com.github.io;

/**
 * Parsi Card Event
 */
public class CardInsertedEvent2
{
    @Override
    public String toString()
    {
        return "ParsiCardInserted";
    }
}
