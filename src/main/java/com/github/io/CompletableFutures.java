/*
 * Bridges Java futures and coroutine jobs in both directions. asDeferred and awaitCompletionStage
 * turn a CompletionStage into a Deferred or a suspending result. jobToCompletableFuture and
 * asCompletableFuture turn a Job or Deferred into a CompletableFuture, and startCoroutineFuture
 * runs a coroutine whose result completes a new future. Both job-to-future conversions first
 * attach the job to the future with linkJobToFuture, so that any completion of the future cancels
 * the job, and then register a job completion callback that completes the future. Wrapper
 * exceptions from the future API are replaced by their cause before being passed on.
 */
package com.github.io;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension("SMAP\nFuture.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Future.kt\nkotlinx/coroutines/future/FutureKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,197:1\n1#2:198\n314#3,11:199\n*S KotlinDebug\n*F\n+ 1 Future.kt\nkotlinx/coroutines/future/FutureKt\n*L\n172#1:199,11\n*E\n")
public final class CompletableFutures {
    /**
     * Converts a stage to a Deferred. A stage that has already finished yields an already-finished
     * Deferred at once; otherwise a fresh Deferred is completed later from the stage's handle
     * callback.
     */
    @NotNull
    public static final <T> Deferred<T> asDeferred(@NotNull CompletionStage<T> stage) {
        CompletableFuture<T> future = stage.toCompletableFuture();
        if (future.isDone()) {
            try {
                // get() does not block here because isDone was checked. It throws
                // ExecutionException for a failed stage and CancellationException for a cancelled
                // one, and both are caught below.
                return CompletableDeferredKt.CompletableDeferred(future.get());
            } catch (Throwable e) {
                Throwable error = e;
                Throwable executionException;
                // Only an ExecutionException is unwrapped. For example, a stage failed with
                // IOException arrives as ExecutionException(IOException) and the Deferred fails
                // with the IOException itself; a CancellationException passes through unchanged,
                // and a wrapper with a null cause is kept.
                if (error instanceof ExecutionException) {
                    executionException = (ExecutionException) error;
                } else {
                    executionException = null;
                }
                if (executionException != null) {
                    Throwable cause = executionException.getCause();
                    if (cause != null) {
                        error = cause;
                    }
                }
                // Builds an incomplete Deferred through the default-argument entry point and fails
                // it at once with the unwrapped error.
                CompletableDeferred failed = CompletableDeferredKt.CompletableDeferred$default(null, 1, null);
                failed.completeExceptionally(error);
                return failed;
            }
        }
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred$default(null, 1, null);
        // Runs when the stage finishes. It completes the Deferred with the value, or fails it with
        // the exception after removing a CompletionException wrapper, which dependent stages put
        // around the real failure.
        final class HandleStageCompletion extends Lambda<Object> implements Function2<T, Throwable, Object> {
            HandleStageCompletion() {
                super(2);
            }

            @Override
            public final Object invoke(T value, Throwable exception) {
                try {
                    boolean completed;
                    if (exception == null) {
                        completed = deferred.complete(value);
                    } else {
                        CompletableDeferred<T> target = deferred;
                        CompletionException completionException;
                        if (exception instanceof CompletionException) {
                            completionException = (CompletionException) exception;
                        } else {
                            completionException = null;
                        }
                        if (completionException != null) {
                            Throwable cause = completionException.getCause();
                            if (cause != null) {
                                exception = cause;
                            }
                        }
                        completed = target.completeExceptionally(exception);
                    }
                    // The boolean from complete or completeExceptionally is false when the
                    // Deferred had already finished, for example through cancellation.
                    return completed;
                } catch (Throwable e) {
                    // A failure while completing does not escape into the stage's callback chain;
                    // it goes to coroutine exception handling with an empty context instead.
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    return Unit.INSTANCE;
                }
            }
        }
        HandleStageCompletion handler = new HandleStageCompletion();
        // Wraps the Kotlin function so it can serve as the BiFunction that handle expects; the
        // stage that handle returns is not kept.
        stage.handle(new HandlerBiFunction(handler));
        JobKt.cancelFutureOnCompletion(deferred, future);
        return deferred;
    }

    /**
     * Returns a future that completes with Unit when the job completes normally, or exceptionally
     * with the job's cause otherwise. Because of the link made first, completing or cancelling the
     * returned future from outside also cancels the job.
     */
    @NotNull
    public static final CompletableFuture<Unit> jobToCompletableFuture(@NotNull Job job) {
        CompletableFuture future = CompletableFutureFactory.create();
        linkJobToFuture(job, future);
        final class CompleteOnJobDone extends Lambda implements Function1 {
            CompleteOnJobDone() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Throwable cause) {
                // A null cause means the job finished normally.
                if (cause == null) {
                    future.complete(Unit.INSTANCE);
                    return;
                }
                future.completeExceptionally(cause);
            }
        }
        job.invokeOnCompletion(new CompleteOnJobDone());
        return future;
    }

    /**
     * Uses the same scheme as jobToCompletableFuture, but the future carries the Deferred's value.
     * Once the Deferred finishes, getCompleted either returns the value or throws the failure, and
     * that throw becomes the future's exceptional completion.
     */
    @NotNull
    public static final <T> CompletableFuture<T> asCompletableFuture(@NotNull Deferred<? extends T> deferred) {
        CompletableFuture future = CompletableFutureFactory.create();
        linkJobToFuture(deferred, future);
        final class CompleteWithResult extends Lambda implements Function1 {
            CompleteWithResult() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Throwable cause) {
                try {
                    future.complete(deferred.getCompleted());
                    return;
                } catch (Throwable e) {
                    future.completeExceptionally(e);
                    return;
                }
            }
        }
        deferred.invokeOnCompletion(new CompleteWithResult());
        return future;
    }

    private static final Object callFunction(Function2 block, Object result, Throwable exception) {
        return block.invoke(result, exception);
    }

    /**
     * Attaches a handle callback that carries the job to the future, so the job is reached
     * whenever the future completes.
     */
    private static final void linkJobToFuture(Job job, CompletableFuture<?> future) {
        future.handle(new CancelJobBiFunction(job));
    }

    /**
     * Cancels the job whatever the outcome. Normal completion passes a null cause and a
     * CancellationException is passed as is; any other failure, for example an
     * IllegalStateException, is wrapped in a CancellationException with the message below and the
     * original as its cause.
     */
    private static final Unit cancelJobFromFuture(Job job, Object result, Throwable exception) {
        CancellationException cancellation = null;
        if (exception != null) {
            if (exception instanceof CancellationException) {
                cancellation = (CancellationException) exception;
            }
            if (cancellation == null) {
                cancellation = ExceptionsKt.CancellationException("CompletableFuture was completed exceptionally", exception);
            }
        }
        job.cancel(cancellation);
        return Unit.INSTANCE;
    }

    /**
     * Suspending await in continuation-passing form. It returns the value directly if the stage is
     * already done; otherwise it returns the suspension marker, and the ContinuationHandler
     * registered on the stage resumes the continuation later.
     */
    @Nullable
    public static final <T> Object awaitCompletionStage(@NotNull CompletionStage<T> stage, @NotNull Continuation<? super T> continuation) {
        try {
            CompletableFuture<T> future = stage.toCompletableFuture();
            if (future.isDone()) {
                try {
                    // Fast path with no suspension. A failure rethrows the ExecutionException's
                    // cause, or the wrapper itself if it has none; a cancelled future's
                    // CancellationException passes straight through.
                    return future.get();
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            // Wraps the intercepted continuation in a cancellable one and initializes its
            // cancellability before any callback is registered on it.
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            ContinuationHandler handler = new ContinuationHandler<>(cancellable);
            stage.handle(handler);
            // If the waiting coroutine is cancelled, the future is cancelled without interrupting.
            // The handler's continuation reference is also cleared, so a later stage completion
            // finds nothing to resume.
            final class CancelFutureOnCancellation extends Lambda implements Function1 {
                CancelFutureOnCancellation() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Throwable cause) {
                    future.cancel(false);
                    handler.cont = null;
                }
            }
            cancellable.invokeOnCancellation(new CancelFutureOnCancellation());
            // Holds either the value already delivered by the handler or the COROUTINE_SUSPENDED
            // marker that tells the caller to suspend; only the marker case is reported to the
            // debug probes.
            Object result = cancellable.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts a coroutine in the scope's context combined with the given one and returns a future
     * that the coroutine completes. Lazy start modes are rejected; for example,
     * CoroutineStart.LAZY throws IllegalArgumentException with the message "LAZY start is not
     * supported".
     */
    @NotNull
    public static final <T> CompletableFuture<T> startCoroutineFuture(@NotNull CoroutineScope scope, @NotNull CoroutineContext context,
            @NotNull CoroutineStart start,
            @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        if (start.isLazy()) {
            String message = start + " start is not supported";
            throw new IllegalArgumentException(message.toString());
        }
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        CompletableFuture future = CompletableFutureFactory.create();
        CompletableFutureCoroutine coroutine = new CompletableFutureCoroutine<>(newContext, future);
        // The coroutine becomes the future's handle callback before it is started.
        future.handle(coroutine);
        coroutine.start(start, coroutine, block);
        return future;
    }

    /**
     * Default-argument entry point. Bit 1 of mask replaces the context with EmptyCoroutineContext,
     * and bit 2 replaces start with CoroutineStart.DEFAULT; for example, mask 3 uses both
     * defaults, while mask 2 keeps the given context and uses DEFAULT start.
     */
    public static CompletableFuture startCoroutineFutureWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask, Object marker) {
        return startCoroutineFuture(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * Public entry to callFunction, which invokes the block with the stage's result and exception.
     */
    public static Object applyHandler(Function2 block, Object result, Throwable exception) {
        return callFunction(block, result, exception);
    }

    /**
     * Public entry to cancelJobFromFuture.
     */
    public static Unit onFutureCompleted(Job job, Object result, Throwable exception) {
        return cancelJobFromFuture(job, result, exception);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable, checked or not, propagate unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t), and it never actually
        // returns a value.
        throw (T) thrown;
    }
}
