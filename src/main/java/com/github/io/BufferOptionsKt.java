package com.github.io;

import java.io.IOException;

public final class BufferOptionsKt {
    @NullableAnnotation
    public static final <T> T selectOption(@NotNull BufferedSource source, @NotNull TypedOptions<T> options) throws IOException {
        Intrinsics2.checkNotNullParameter(source, "<this>");
        Intrinsics2.checkNotNullParameter(options, "options");
        // -1 means no option matched, which yields null instead of an index lookup.
        final int result$iv = source.selectCode(options.getOptions());
        return (result$iv == -1) ? null : options.get(result$iv);
    }
}
