/*
 * Coroutine completion that resumes the caller's continuation directly while handling
 * thread-context elements. If the caller's context has no dispatcher interceptor, the constructor
 * records the context and the prior thread-context value in a per-thread slot, and onResumed
 * restores from that slot before resuming. Around the resume it installs the caller's context. It
 * restores the previous value afterwards only if there is no ThreadContextScope or the scope's
 * isCompletedInThread returns true.
 */
package com.github.io;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nCoroutineContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,314:1\n1#2:315\n107#3,13:316\n*S KotlinDebug\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n*L\n269#1:316,13\n*E\n")
public final class UndispatchedResumer<T> extends CoroutineBase<T> {

    @NotNull
    private final ThreadLocal<Pair2<CoroutineContext, Object>> contextHolder;
    /**
     * Set to true by setThreadLocalState and never cleared here; volatile so other threads see the
     * change.
     */
    private volatile boolean threadLocalIsSet;


    public UndispatchedResumer(@NotNull CoroutineContext context, @NotNull Continuation<? super T> uCont) {
        // When a lookup by the EmptyContext.INSTANCE key finds nothing, that element is added
        // before the context reaches the base class.
        super(context.get(EmptyContext.INSTANCE) == null ? context.plus(EmptyContext.INSTANCE) : context, uCont);
        this.contextHolder = new ThreadLocal<>();
        // Save the thread context only when no dispatcher intercepts the continuation
        if (!(uCont.getContext().get(ContinuationKeys.INTERCEPTOR_KEY) instanceof CoroutineDispatcher)) {
            // Updating and then restoring at once captures the value in place without leaving the
            // thread's context changed.
            Object oldValue = ThreadContextUtils.updateThreadContext(context, null);
            // Also, immediately restore it
            ThreadContextUtils.restoreThreadContext(context, oldValue);
            setThreadLocalState(context, oldValue);

        }
    }

    @Override
    protected void onResumed(@Nullable Object result) {

        if (this.threadLocalIsSet) {
            // Restore the saved thread context and drop it
            Pair2<CoroutineContext, Object> state = this.contextHolder.get();
            if (state != null) {
                ThreadContextUtils.restoreThreadContext(state.getFirst(), state.getSecond());
            }
            // Removed so the recorded state is applied at most once per thread.
            this.contextHolder.remove();
        }

        Object recovered = CompletionStates.recoverState(result, this.continuation);
        Continuation<T> uCont = this.continuation;
        CoroutineContext context = uCont.getContext();
        Object oldValue = ThreadContextUtils.updateThreadContext(context, null);
        // A scope is entered only when the update returned something other than UNDEFINED_STATE.
        UndispatchedResumer scope = (oldValue != ThreadContextUtils.UNDEFINED_STATE) ? ThreadContextScope.enter(uCont, context, oldValue) : null;
        try {
            this.continuation.resumeWith(recovered);
            Unit unit = Unit.INSTANCE;

        } finally {
            // With no scope the context is always restored; with a scope, only when
            // isCompletedInThread returns true.
            if (scope == null || scope.isCompletedInThread()) {
                ThreadContextUtils.restoreThreadContext(context, oldValue);

            }
        }
    }

    /**
     * Returns true unless the flag is set and this thread's slot is empty, and always clears the
     * slot. Flag false gives true; flag true with a null slot gives false.
     */
    public final boolean isCompletedInThread() {
        boolean isCompleted = (this.threadLocalIsSet && this.contextHolder.get() == null);
        this.contextHolder.remove();
        return !isCompleted;
    }

    public final void setThreadLocalState(@NotNull CoroutineContext context, @Nullable Object oldValue) {
        this.threadLocalIsSet = true;
        // Sets the flag before storing the pair, so onResumed will look in the slot.
        this.contextHolder.set(ThreadLocalStateFactory.create(context, oldValue));
    }


}
