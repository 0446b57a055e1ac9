/*
 * Picks one of the typed options from a BufferedSource: selectCode gives the matching index or -1,
 * and -1 maps to null while any other index maps to the option at that index.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

public final class BufferOptionsKt {
    @Nullable
    public static final <T> T selectOption(@NotNull BufferedSource source, @NotNull TypedOptions<T> options) throws IOException {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        final int result$iv = source.selectCode(options.getOptions());
        return (result$iv == -1) ? null : options.get(result$iv);
    }
}
