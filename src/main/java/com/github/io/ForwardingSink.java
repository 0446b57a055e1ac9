/*
 * Abstract sink that passes every operation (write, flush, close, timeout) straight to the sink
 * given to its constructor. Subclasses override the calls they need to observe or change and keep
 * forwarding the rest. The delegate is non-null and fixed, so every call reaches the same
 * underlying sink.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public abstract class ForwardingSink implements ByteSink {

    @NotNull
    private final ByteSink delegate;

    public ForwardingSink(@NotNull ByteSink delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Deprecated at ERROR level, so Kotlin callers cannot use it. It returns the same field as
     * delegate().
     */
    @DeprecationSpec(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = @ReplaceWithSpec(expression = "delegate", imports = {}))
    @NotNull
    @JvmNameSpec(name = "-deprecated_delegate")
    public final ByteSink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @NotNull
    @JvmNameSpec(name = "delegate")
    public final ByteSink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    @NotNull
    public IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the subclass's simple name with the delegate's own toString in parentheses, so
        // nested forwarders read as nested calls.
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }

    @Override
    public void write(@NotNull Buffer2 source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }
}
