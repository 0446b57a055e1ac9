/*
 * Property contract combining readable and value-supplier roles: get returns the value,
 * getDelegate may return null, and getGetter exposes a getter of the same type.
 */
package com.github.io;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DelegatedProperty<V> extends ReadableProperty<V>, ValueSupplier<V> {

    public interface PropertyGetter<V> extends ReadableProperty.Accessor<V>, ValueSupplier<V> {
    }

    V get();

    @SinceKotlin(version = "1.1")
    @Nullable
    Object getDelegate();

    @NotNull
    PropertyGetter<V> getGetter();
}
