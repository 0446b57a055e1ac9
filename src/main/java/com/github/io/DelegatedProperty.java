package com.github.io;

public interface DelegatedProperty<V> extends ReadableProperty<V>, ValueSupplier<V> {

    public interface PropertyGetter<V> extends ReadableProperty.Accessor<V>, ValueSupplier<V> {
    }

    V get();

    /**
     * Can return null when no delegate object exists.
     */
    @SinceVersion(version = "1.1")
    @NullableAnnotation
    Object getDelegate();

    @NotNullAnnotation
    PropertyGetter<V> getGetter();
}
