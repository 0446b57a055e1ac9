/*
 * Provides static Java entry points for launching, awaiting and blocking on coroutine work by
 * forwarding each call unchanged to CoroutineBuildersImpl or, for the blocking variants,
 * BlockingBuildersImpl. No state is kept here, and no argument is checked or altered before it is
 * passed on.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;

/**
 * Static entry points that forward to the coroutine builder implementations.
 */
public final class CoroutineBuildersKt {
    /**
     * Starts block in scope with the given context and start mode, and returns the Job handed back
     * by CoroutineBuildersImpl.
     */
    @NotNull
    public static final Job launch(@NotNull SendChannel2 scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull Function2<? super SendChannel2, ? super Continuation<? super UnitType>, ? extends Object> block) {
        return CoroutineBuildersImpl.launch(scope, context, start, block);
    }

    /**
     * Returns Object rather than T. The caller's completion continuation is forwarded unchanged
     * with the context and block.
     */
    @Nullable
    public static final <T> Object withContext(@NotNull CoroutineContext context, @NotNull Function2<? super SendChannel2, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> completion) {
        return CoroutineBuildersImpl.withContext(context, block, completion);
    }


    /**
     * The raw Function2 and the extra mask and ignored arguments are passed on as is, so their
     * meaning is fixed by CoroutineBuildersImpl.launchDefault.
     */
    public static Job launchDefault(SendChannel2 scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object ignored) {
        return CoroutineBuildersImpl.launchDefault(scope, context, start, block, mask, ignored);
    }

    /**
     * Mirrors launchDefault but yields a Deferred instead of a Job.
     */
    public static Deferred asyncDefault(SendChannel2 scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object ignored) {
        return CoroutineBuildersImpl.asyncDefault(scope, context, start, block, mask, ignored);
    }

    /**
     * Routed to BlockingBuildersImpl rather than CoroutineBuildersImpl. The InterruptedException
     * it declares must be handled by callers.
     */
    public static Object runBlockingDefault(CoroutineContext context, Function2 block, int mask, Object ignored) throws InterruptedException {
        return BlockingBuildersImpl.runBlockingDefault(context, block, mask, ignored);}

    /**
     * Blocks in BlockingBuildersImpl and returns the block's result typed as T. Callers must
     * handle InterruptedException.
     */
    public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull Function2<? super SendChannel2, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        return BlockingBuildersImpl.runBlocking(context, block);
    }

    @Nullable
    public static final <T> Object withScope(@NotNull CoroutineDispatcher dispatcher, @NotNull Function2<? super SendChannel2, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> completion) {
        // Takes a CoroutineDispatcher in place of a full CoroutineContext; otherwise it is
        // forwarded like withContext.
        return CoroutineBuildersImpl.withScope(dispatcher, block, completion);
    }

    @NotNull
    public static final <T> Deferred<T> async(@NotNull SendChannel2 scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull Function2<? super SendChannel2, ? super Continuation<? super T>, ? extends Object> block) {
        // The typed counterpart of asyncDefault. It returns the Deferred<T> produced by
        // CoroutineBuildersImpl.async.
        return CoroutineBuildersImpl.async(scope, context, start, block);
    }


}
