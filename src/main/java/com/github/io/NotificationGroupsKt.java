/*
 * Looks up a ChannelGroupItem by name on an ItemCollection in extension-function style. Both
 * arguments are null-checked first. The collection must also be a NamedLookupProvider, or the call
 * throws UnsupportedOperationException instead of searching.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class NotificationGroupsKt {
    @SinceKotlin(version = "1.2")
    @Nullable
    public static final ChannelGroupItem findChannelGroupByName(@NonNullParam ItemCollection items, @NonNullParam String name) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // Casting only after the instanceof test turns an unsupported collection into null, which
        // leads to the explicit exception below rather than a ClassCastException.
        NamedLookupProvider provider = items instanceof NamedLookupProvider ? (NamedLookupProvider) items : null;
        if (provider == null) {
            throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
        }
        return provider.get(name);
    }
}
