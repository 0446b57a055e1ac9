/*
 * Null check that returns its argument for inline use, throwing IllegalArgumentException that
 * names the parameter.
 */
package com.github.io;

public class ArgumentChecks {

    public static <T> T requireNonNull(T value, String name) throws IllegalArgumentException {
        if (value == null) {
            throw new IllegalArgumentException("Argument '" + name + "' must not be null");
        }
        return value;
    }
}
