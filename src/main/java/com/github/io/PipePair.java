/*
 * DuplexChannel that joins two BytePipes, one per direction: writes go into the sink of sinkPipe
 * and reads come from the source of sourcePipe. cancel stops both, the source pipe first.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PipePair implements DuplexChannel {

    @NotNull
    private final BytePipe sinkPipe;

    @NotNull
    private final BytePipe sourcePipe;

    public PipePair(@NotNull BytePipe sinkPipe, @NotNull BytePipe sourcePipe) {
        Intrinsics.checkNotNullParameter(sinkPipe, "sinkPipe");
        Intrinsics.checkNotNullParameter(sourcePipe, "sourcePipe");
        this.sinkPipe = sinkPipe;
        this.sourcePipe = sourcePipe;
    }

    @NotNull
    public final BytePipe getSinkPipe() {
        return this.sinkPipe;
    }

    @NotNull
    public final BytePipe getSourcePipe() {
        return this.sourcePipe;
    }

    @Override
    public void cancel() {
        this.sourcePipe.cancel();
        this.sinkPipe.cancel();
    }

    @Override
    @NotNull
    public ByteSink getSink() {
        return this.sinkPipe.sink();
    }

    @Override
    @NotNull
    public ByteSource getSource() {
        return this.sourcePipe.source();
    }
}
