/*
 * Base for a coroutine that is both a Job and the Continuation it completes; its context is the
 * parent context plus itself. resumeWith turns the result into a state and hands it to
 * completeWith, then calls afterResume, which forwards to afterCompletion. When the job finishes,
 * onCompletionInternal sends a FailedCompletion state to onCancelled and any other state to
 * onSuccess. Subclasses override these hooks. startWith launches a block through a StartMode, with
 * this object as the completion.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

@SubclassOptInRequired
public abstract class AbstractCoroutine<T> extends JobSupport implements Job, Continuation<T>, SendChannel2 {
    @NotNull
    private final CoroutineContext context;

    public AbstractCoroutine(@NotNull CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        // When initParentJob is set, the parent context's Job (looked up by Job.Key) is attached
        // before the context is built.
        if (initParentJob) {
            attachParentJob(parentContext.get(Job.Key));
        }

        // Adding this job to the context replaces any element under the same key.
        this.context = parentContext.plus(this);
    }

    public static void noOp() {
    }

    protected void afterResume(@Nullable Object state) {
        afterCompletion(state);
    }

    @Override
    public final void handleException(@NotNull Throwable exception) {
        ExceptionDispatch.handle(this.context, exception);
    }

    @Override
    @NotNull
    public String nameString() {
        String coroutineName = CoroutineNames.nameOf(this.context);
        // With no name in the context, the plain base name is used. With the name "loader" and
        // base name B, the result is "loader":B (the name in quotes).
        if (coroutineName == null) {
            return super.nameString();
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('"');
            builder.append(coroutineName);
            builder.append("\":");
            builder.append(super.nameString());
            return builder.toString();
        }
    }

    @Override
    protected final void onCompletionInternal(@Nullable Object state) {
        if (state instanceof FailedCompletion) {
            FailedCompletion failure = (FailedCompletion)state;
            this.onCancelled(failure.cause, failure.isHandled());
        } else {
            // Any other state, null included, is cast to T without a check.
            this.onSuccess((T) state);
        }

    }

    protected void onCancelled(@NotNull Throwable cause, boolean handled) {
    }

    protected void onSuccess(T value) {
    }

    @Override
    @NotNull
    protected String cancellationMessage() {
        StringBuilder builder = new StringBuilder();
        builder.append(ObjectIdentity.simpleClassName(this));
        builder.append(" was cancelled");
        return builder.toString();
    }

    @Override
    public final void resumeWith(@NotNull Object result) {
        Object state = this.completeWith(CompletionStateKt.toState(result, null, 1, (Object)null));
        // COMPLETING_WAITING_CHILDREN means the final state is not known yet. afterResume runs
        // only for the other returned states.
        if (state != JobStates.COMPLETING_WAITING_CHILDREN) {
            this.afterResume(state);
        }

    }

    @Override
    @NotNull
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    public final <R> void startWith(@NotNull StartMode start, R receiver, @NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        // The StartMode decides how and when the block runs with the receiver, and this coroutine
        // as its completion.
        start.invoke(block, receiver, this);
    }
}
