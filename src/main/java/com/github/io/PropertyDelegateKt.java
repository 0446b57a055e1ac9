/*
 * Property delegation helpers that forward a read or write to a delegate object. Each first checks
 * through Kotlin's Intrinsics that the receiver and the property handle are non-null, throwing if
 * either is null. They then call get or set on the receiver. Only the mapped variants pass thisRef
 * on to the delegate; the plain ones ignore it. All are private and inline-only.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyDelegateKt {
    @InlineOnly
    @RequiresKotlinVersion(version = "1.4")
    private static final <V> V readValue(DelegatedProperty<? extends V> receiver, Object thisRef, PropertyHandle<?> property) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return receiver.get();
    }

    @InlineOnly
    @RequiresKotlinVersion(version = "1.4")
    private static final <T, V> V readMappedValue(ReadableProperty<T, ? extends V> receiver, T thisRef, PropertyHandle<?> property) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return receiver.get(thisRef);
    }

    @InlineOnly
    @RequiresKotlinVersion(version = "1.4")
    private static final <V> void writeValue(MutableProperty<V> receiver, Object thisRef, PropertyHandle<?> property, V value) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        receiver.set(value);
    }

    @InlineOnly
    @RequiresKotlinVersion(version = "1.4")
    private static final <T, V> void writeMappedValue(MutableAccessor<T, V> receiver, T thisRef, PropertyHandle<?> property, V value) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        receiver.set(thisRef, value);
    }
}
