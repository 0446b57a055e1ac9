/*
 * Adds a setter to a read-only property: setValue stores value for the receiver, given the
 * property handle.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public interface WritableProperty<T, V> extends ReadOnlyProperty<T, V> {
    @Override
    V getValue(T receiver, @NotNull ReadableProperty<?> to);

    void setValue(T receiver, @NotNull ReadableProperty<?> from, V value);
}
