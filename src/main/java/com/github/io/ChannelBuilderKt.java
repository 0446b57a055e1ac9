/*
 * Creates and starts a coroutine that is returned as a channel. It merges the receiver's context
 * with the given one and creates a buffer of the requested capacity. It then builds a
 * JobCoroutineLazy, which also takes the block, when the mode reports buffered, or a plain
 * JobCoroutine otherwise, and starts it with that mode. The defaults helper fills in omitted
 * arguments from a bit mask before delegating.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelBuilderKt {

    @NotNull
    @ObsoleteMarker
    public static final <E> Cj1<E> buildChannel(@NotNull SendChannel2 $this$buildChannel, @NotNull hz context, int capacity, @NotNull BufferMode type, @Nullable Function1<? super Throwable, JD1> onUndelivered, @NotNull Function2<? super N2<E>, ? super Hy<? super JD1>, ? extends Object> block) {
        JobCoroutine coroutine;
        hz newContext = CoroutineUtils.newContext($this$buildChannel, context);
        Cr cr = Nr.createBuffer(capacity, null, null, 6, null);
        if (type.isBuffered()) {
            coroutine = new JobCoroutineLazy(newContext, cr, block);
        } else {
            coroutine = new JobCoroutine(newContext, cr, true);
        }
        // The undelivered-element handler is registered before start, so it is already in place
        // when the block begins running.
        if (onUndelivered != null) {
            coroutine.setOnUndelivered(onUndelivered);
        }
        coroutine.start(type, coroutine, block);
        return coroutine;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static Cj1 buildChannelDefaults(SendChannel2 $this$buildChannel, hz context, int capacity, BufferMode type, Function1 onUndelivered, Function2 block, int mask, Object unused) {
        // Example: mask 6 sets bits 2 and 4, so capacity becomes 0 and type becomes
        // BufferMode.DEFAULT, while context and onUndelivered are passed through unchanged.
        return buildChannel($this$buildChannel,
                (mask & 1) != 0 ? yN.c : context,
                (mask & 2) != 0 ? 0 : capacity,
                (mask & 4) != 0 ? BufferMode.DEFAULT : type,
                (mask & 8) != 0 ? null : onUndelivered,
                block);
    }
}
