/*
 * Wraps a ByteSource in an InflaterByteSource that decompresses it with a java.util.zip.Inflater.
 * Both entry points reject null arguments, and the second creates a new Inflater when bit 0 of its
 * mask is set, so callers can omit one.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.zip.Inflater;

public final class InflaterKt {
    @NotNull
    public static final InflaterByteSource inflate(@NotNull ByteSource source, @NotNull Inflater inflater) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return new InflaterByteSource(source, inflater);
    }

    public static InflaterByteSource inflate$default(ByteSource source, Inflater inflater, int i, Object obj) {
        // Mask bit 0 set means no inflater was passed; the argument value is ignored and replaced.
        if ((i & 1) != 0) {
            inflater = new Inflater();
        }
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return new InflaterByteSource(source, inflater);
    }
}
