package com.github.io;

public final class TextUtilsKt {
    @Nullable
    public static final String describe(@NotNull Item2<?> item) {
        Intrinsics2.checkNotNullParameter(item, "<this>");
        return item.getDescription();
    }
}
