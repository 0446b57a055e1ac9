/*
 * Base for suspending lambdas confined to an empty coroutine context: getContext always returns
 * EmptyCoroutineContext, and the constructor throws IllegalArgumentException for a completion
 * carrying any other context.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class RestrictedSuspendLambda extends BaseContinuation {
    public RestrictedSuspendLambda(@Nullable Continuation<Object> completion) {
        super(completion);
        // A null completion passes without any check.
        if (completion != null) {
            if (completion.getContext() != EmptyCoroutineContext.INSTANCE) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
            }
            return;
        }
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
