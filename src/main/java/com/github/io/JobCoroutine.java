/*
 * Ties a coroutine to a channel. It links to the Job found in the parent context and passes
 * uncaught exceptions to the context-wide handler. When the job is cancelled, it cancels the
 * channel as well.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.CancellationException;

/**
 * 表示 {@link ChannelScope} 接口的具体实现类，
 * 它将未捕获的异常交给协程的异常处理逻辑。
 */
class JobCoroutine<E> extends ChannelCoroutineBase<E> implements ChannelScope<E> {
    /**
     * 创建新的协程。
     *
     * @param parentContext 父协程的上下文。
     * @param channel       底层使用的通道。
     * @param active        表示协程所体现的 "active" 状态
     */
    public JobCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel2<E> channel, boolean active) {
        super(parentContext, channel, false, active);
        // 关联父上下文中的 Job
        attachParentJob(parentContext.get(Job.KEY));
    }

    @Override
    protected boolean handleException(@NotNull Throwable exception) {
        // Returning true marks the exception as handled once the context handler has received it.
        CoroutineExceptions.handle(getContext(), exception);
        return true;
    }

    @Override
    protected void onJobCancelled(@Nullable Throwable cause) {
        // A null cause cancels the channel with null, and a CancellationException cause is passed
        // on as it is. Any other cause is wrapped in a new one whose message uses
        // ObjectIdentity.simpleName(this).
        CancellationException exception = null;
        if (cause != null) {
            if (cause instanceof CancellationException)
                exception = (CancellationException) cause;
            if (exception == null)
                exception = CancellationExceptions.create(ObjectIdentity.simpleName(this) + " was cancelled", cause);
        }
        getChannel().cancel(exception);
    }
}
