package com.github.io;

public final class NotificationGroupsKt {
    @SinceVersion(version = "1.2")
    @NullableAnnotation
    public static final ChannelGroupItem findChannelGroupByName(@NonNullParam ItemCollection items, @NonNullParam String name) {
        Intrinsics2.checkNotNullParameter(items, "<this>");
        Intrinsics2.checkNotNullParameter(name, "name");
        NamedLookupProvider provider = items instanceof NamedLookupProvider ? (NamedLookupProvider) items : null;
        if (provider == null) {
            throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
        }
        return provider.get(name);
    }
}
