/*
 * Returns an Item2's description, throwing at once if the item itself is null.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TextUtilsKt {
    @Nullable
    public static final String describe(@NotNull Item2<?> item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return item.getDescription();
    }
}
