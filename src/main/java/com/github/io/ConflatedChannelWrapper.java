/*
 * Forwards the send-side channel operations of SendChannel to one wrapped ConflatedChannel, and
 * adds getters for the most recent value. Each method passes its arguments straight through, with
 * no state of its own. Buffering, close and cancel behaviour therefore come entirely from
 * ConflatedChannel. The public constructors create the channel themselves; the value-taking one
 * also sends its argument through trySend right after construction.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

@ObsoleteMarker
@KotlinDeprecated(level = DeprecationLevel.WARNING, message = "ConflatedBroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported")
public final class ConflatedChannelWrapper<E> implements SendChannel<E> {
    /**
     * This is the only state. The no-argument constructor creates it with -1, and it is never
     * replaced afterwards.
     */
    @NotNull
    private final ConflatedChannel<E> channel;

    /**
     * Reads the wrapped channel's latest value; getLatestOrNull further down is the nullable
     * variant.
     */
    public final E getLatest() {
        return channel.getLatestValue();
    }

    @Override
    @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility only")
    public boolean close(Throwable ex) {
        return channel.close(ex);
    }

    @Override
    @Nullable
    public Object send(E element, @NotNull Continuation<? super Unit> continuation) {
        return channel.send(element, continuation);
    }

    @Override
    @NotNull
    public SelectClause<E, Channel<E>> getOnSend() {
        // Casts through the raw SelectClause type so the wrapped channel's clause fits this
        // interface's generic signature. The cast is unchecked and converts nothing at runtime.
        return (SelectClause<E, Channel<E>>) (SelectClause) channel.getOnSend();
    }

    @Override
    public void invokeOnClose(@NotNull Function1<? super Throwable, Unit> handler) {
        channel.invokeOnClose(handler);
    }

    @Override
    @NotNull
    public Object trySend(E element) {
        return channel.trySend(element);
    }

    @Override
    public void cancel(@Nullable CancellationException cause) {
        channel.cancel(cause);
    }

    @Nullable
    public final E getLatestOrNull() {
        return channel.getLatestValueOrNull();
    }

    @Override
    @NotNull
    public ChannelIterator<E> iterator() {
        return channel.iterator();
    }

    @Override
    @KotlinDeprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
    public boolean offer(E element) {
        return channel.offer(element);
    }

    @Override
    public boolean closeWithCause(@Nullable Throwable cause) {
        return channel.closeWithCause(cause);
    }

    @Override
    public boolean isClosedForSend() {
        return channel.isClosedForSend();
    }

    public ConflatedChannelWrapper() {
        // Every public construction path ends here, so the channel field is always a fresh
        // ConflatedChannel owned by this wrapper.
        this(new ConflatedChannel<E>(-1));
    }

    public ConflatedChannelWrapper(E value) {
        // Chains to the no-argument constructor first, so the channel field is set before trySend
        // forwards to it. The trySend result is ignored.
        this();
        trySend(value);
    }

    private ConflatedChannelWrapper(ConflatedChannel<E> channel) {
        this.channel = channel;
    }
}
