/*
 * Continuation base that remembers a coroutine context and lazily obtains an intercepted form of
 * itself. The context is either given directly or taken from the parent continuation. intercepted
 * asks the context's ContinuationInterceptor once and caches the answer. releaseIntercepted hands
 * a distinct cached continuation back to that interceptor, then marks the slot with
 * ReleasedContinuation.INSTANCE.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/* compiled from: ContinuationImpl.kt */
@SinceKotlin(version = "1.3")
@SourceDebugExtension({"SMAP\nContinuationImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ContinuationImpl.kt\nkotlin/coroutines/jvm/internal/ContinuationImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,169:1\n1#2:170\n*E\n"})
public abstract class SuspendContinuation extends BaseContinuation {
    @Nullable
    private final CoroutineContext _context;
    // Transient cache filled by intercepted and replaced by the release marker in
    // releaseIntercepted.
    @Nullable
    private transient Continuation<Object> intercepted;

    // A null parent leaves the context null, which getContext then rejects through checkNotNull.
    public SuspendContinuation(@Nullable Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @NotNull
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            // With no interceptor, or a null result from it, the continuation serves as its own
            // intercepted form.
            if (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    protected void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Nothing was wrapped when the cache is empty or holds this object, so the interceptor is
        // not called.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public SuspendContinuation(@Nullable Continuation<Object> continuation, @Nullable CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }
}
