/*
 * Property-delegate helpers that back a property with a Map keyed by the property's name. The two
 * readers fetch the entry through MapAccess.valueFor, and the writer stores it with put. Each
 * method first checks that the map and the property are non-null.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapDelegatesKt {
    @InlineOnly
    private static final <V, V1 extends V> V1 getValue(Map<? super String, ? extends V> thisRef, Object thisObj, ReadableProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return MapAccess.valueFor(thisRef, property.getName());
    }

    /**
     * Same lookup as getValue, exported under the platform name getVar.
     */
    @InlineOnly
    @PlatformName(
            name = "getVar"
    )
    private static final <V, V1 extends V> V1 getVar(Map<? super String, ? extends V> thisRef, Object thisObj, ReadableProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return MapAccess.valueFor(thisRef, property.getName());
    }

    @InlineOnly
    private static final <V> void setValue(Map<? super String, ? super V> thisRef, Object thisObj, ReadableProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(thisRef, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        // The property name is the key, so a property named count reads and writes the entry
        // "count". put replaces any earlier value under that key.
        thisRef.put(property.getName(), value);
    }
}
