/*
 * Backs a property that must be set before it is read. setValue stores a value and rejects null
 * arguments through Intrinsics checks. getValue returns the stored value, or throws
 * IllegalStateException naming the property if nothing has been stored yet.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

final class NotNullDelegate<T> implements WritableProperty<Object, T> {
    @Nullable
    private T value;

    public NotNullDelegate() {
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull ReadableProperty<?> property, @NotNull T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    @NotNull
    public T getValue(@Nullable Object thisRef, @NotNull ReadableProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        T current = this.value;
        if (current == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        } else {
            return current;
        }
    }

    @Override
    @NotNull
    public String toString() {
        // Shows the value, or a not-initialized note, without throwing.
        return "NotNullProperty(" + (this.value != null ? "value=" + this.value : "value not initialized yet") + ')';
    }
}
