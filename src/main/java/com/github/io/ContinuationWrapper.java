/*
 * Wraps a continuation so that it reports its own coroutine context while resumeWith forwards
 * results to the delegate unchanged. For stack-frame lookup it exposes the delegate only when the
 * delegate itself provides caller frames, and never reports a stack trace element of its own.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ContinuationWrapper<T> implements Continuation<T>, CallerFrameProvider {

	@NotNull
	private final Continuation<T> delegate;

	@NotNull
	private final CoroutineContext context;

	public ContinuationWrapper(@NotNull Continuation<? super T> delegate, @NotNull CoroutineContext context) {
		this.delegate = (Continuation<T>) delegate;
		this.context = context;
	}

	@Nullable
	@Override
	public CallerFrameProvider getCallerFrame() {
		Continuation<T> cont = delegate;
		if (cont instanceof CallerFrameProvider) {
			return (CallerFrameProvider) cont;
		}
		return null;
	}

	@NotNull
	@Override
	public CoroutineContext getContext() {
		return context;
	}

	@Nullable
	@Override
	public StackTraceElement getStackTraceElement() {
		return null;
	}

	@Override
	public void resumeWith(@NotNull Object result) {
		delegate.resumeWith(result);
	}
}
