package com.github.io;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.util.Predicate;

public final class StanzaFilterUtils {
    /**
     * Converts {@code filter} into a {@link Predicate} that returns {@code true} if the incoming
     * object is an instance of {@code type} and {@code filter} accepts it, {@code false} otherwise.
     *
     * @param filter Filter to convert
     * @param type   Type to restrict to
     */
    public static Predicate<Object> toPredicate(StanzaFilter filter, Class<?> type) {
        // A null obj throws NullPointerException from getClass rather than returning false.
        return (obj) -> {
            if (!type.isAssignableFrom(obj.getClass())) {
                return false;
            }
            return filter.accept((Stanza) obj);
        };
    }

    /**
     * A non-Stanza obj throws ClassCastException. Use toPredicate when the type must be checked
     * first.
     */
    public static boolean testObject(StanzaFilter filter, Object obj) {
        return filter.test((Stanza) obj);
    }

    public static boolean testStanza(StanzaFilter filter, Stanza stanza) {
        return filter.accept(stanza);
    }
}
