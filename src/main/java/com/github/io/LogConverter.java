/*
 * Turns one log entry into one output message for each of its names, filling each message from the
 * entry's properties, the name, its typed properties and its tag; an entry with no names yields an
 * empty list.
 */
package com.github.io;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Converts a log entry into one output message per name.
 */
public class LogConverter extends AbstractEmptyLogSource {
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<OutputEvent> convert(LogEntry entry) {
        final Collection<OutputEvent> result = new LinkedList<OutputEvent>();

        for (final String name : entry.getNames()) {
            final OutputMessage message = new OutputMessage();
            // The entry must be an EventRecord, the type createContext returns, or this cast
            // throws ClassCastException.
            final EventRecord record = (EventRecord) entry;
            LogMessageHelper.applyProperties(message, record.getProperties());
            LogMessageHelper.applyName(entry, message, name);
            TypedPropertyWriter.write(record.getTypedProperties(), message);
            result.add(message);
            message.setTag(entry.getTag());
        }
        return result;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public EventRecord createContext() {
        return new EventRecord();
    }
}
