/*
 * Static factories that wrap a ByteSink and a Deflater in a new DeflaterSink, after checking that
 * both are non-null.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.zip.Deflater;

public final class DeflaterSinkKt {
    @NotNull
    public static final DeflaterSink deflaterSink(@NotNull ByteSink deflaterSink, @NotNull Deflater sink) {
        Intrinsics.checkNotNullParameter(deflaterSink, "<this>");
        Intrinsics.checkNotNullParameter(sink, "deflater");
        return new DeflaterSink(deflaterSink, sink);
    }

    public static DeflaterSink deflaterSink(ByteSink sink, Deflater deflater, int mask, Object marker) {
        // When bit 0 of mask is set (for example mask 1), the given deflater is replaced by a new
        // default Deflater before the null check, so null is then accepted.
        if ((mask & 1) != 0) {
            deflater = new Deflater();
        }

        Intrinsics.checkNotNullParameter(sink, "<this>");
        Intrinsics.checkNotNullParameter(deflater, "deflater");
        return new DeflaterSink(sink, deflater);
    }
}
