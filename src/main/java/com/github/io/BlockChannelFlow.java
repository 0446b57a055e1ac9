/*
 * Wraps a caller-supplied suspending block as a channel flow: collecting runs the block against
 * the sending scope, and context, capacity and overflow settings go to the base class unchanged.
 * create builds a new instance around the same block with the given settings, and the mask
 * constructor fills in defaults before delegating to the main constructor.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

/**
 * A channel flow implementation based on a block of code.
 */
class BlockChannelFlow<T> extends BaseChannelFlow<T> {
    @NotNull
    private final Function2<SendingScope<? super T>, Continuation<? super UnitValue>, Object> block;

    // Substitutes the defaults for the arguments whose bits are set in the mask.
    public BlockChannelFlow(Function2 function, CoroutineContext context, int capacity, OverflowStrategy onBufferOverflow,
            int defaultsMask, ConstructorMarker marker) {
        // Example: defaultsMask 6 has bits 2 and 4 set, giving EmptyContext and capacity -2 while
        // onBufferOverflow is kept; bit 1 is never tested, so the passed function is always used.
        this(function, (defaultsMask & 2) != 0 ? EmptyContext.INSTANCE : context, (defaultsMask & 4) != 0 ? -2 : capacity,
                (defaultsMask & 8) != 0 ? OverflowStrategy.SUSPEND : onBufferOverflow);
    }

    /**
     * Runs the block once with the scope and continuation; the suspension marker is returned as-is
     * so the caller suspends, and any other result is replaced by UnitValue.INSTANCE.
     */
    static <T> Object collectWithBlock(BlockChannelFlow<T> flow, SendingScope<? super T> scope,
            Continuation<? super UnitValue> continuation) {
        Object result = flow.block.invoke(scope, continuation);
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    @Nullable
    protected Object collectTo(@NotNull SendingScope<? super T> scope, @NotNull Continuation<? super UnitValue> continuation) {
        return collectWithBlock(this, scope, continuation);
    }

    @Override
    @NotNull
    protected BaseChannelFlow<T> create(@NotNull CoroutineContext context, int capacity, @NotNull OverflowStrategy onBufferOverflow) {
        return new BlockChannelFlow<>(block, context, capacity, onBufferOverflow);
    }

    @Override
    @NotNull
    public String toString() {
        return "block[" + block + "] -> " + super.toString();
    }

    public BlockChannelFlow(
            @NotNull Function2<? super SendingScope<? super T>, ? super Continuation<? super UnitValue>, ? extends Object> block,
            @NotNull CoroutineContext context, int capacity, @NotNull OverflowStrategy onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = (Function2<SendingScope<? super T>, Continuation<? super UnitValue>, Object>) (Function2) block;
    }
}
