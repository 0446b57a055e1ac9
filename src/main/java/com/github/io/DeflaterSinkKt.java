package com.github.io;

import java.util.zip.Deflater;

public final class DeflaterSinkKt {
    @NotNull
    public static final DeflaterSink deflaterSink(@NotNull ByteSink deflaterSink, @NotNull Deflater sink) {
        Intrinsics2.checkNotNullParameter(deflaterSink, "<this>");
        Intrinsics2.checkNotNullParameter(sink, "deflater");
        return new DeflaterSink(deflaterSink, sink);
    }

    public static DeflaterSink deflaterSink(ByteSink sink, Deflater deflater, int mask, Object marker) {
        // Bit 0 of mask marks the deflater argument as omitted, so a new default Deflater replaces
        // it. marker is never read.
        if ((mask & 1) != 0) {
            deflater = new Deflater();
        }

        Intrinsics2.checkNotNullParameter(sink, "<this>");
        Intrinsics2.checkNotNullParameter(deflater, "deflater");
        return new DeflaterSink(sink, deflater);
    }
}
