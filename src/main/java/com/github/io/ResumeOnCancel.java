/*
 * Cancellation handler bound to one continuation: when called, it asks the continuation for the
 * cancellation cause that goes with this handler's job and passes that cause to onParentCancelled.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ExperimentalUnsignedTypes
public final class ResumeOnCancel extends AbstractBaseModel {
    @NotNull
    @FieldOnlyMarker
    public final CancellableContinuationImpl<?> continuation;

    public ResumeOnCancel(@NotNull CancellableContinuationImpl<?> continuation) {
        this.continuation = continuation;
    }

    /**
     * The cause argument is not used here; the cause is taken from getJob() instead.
     */
    @Override
    public void handle(@Nullable Throwable cause) {
        CancellableContinuationImpl<?> cancellableContinuationImpl = this.continuation;
        cancellableContinuationImpl.onParentCancelled(cancellableContinuationImpl.getCancellationCause(this.getJob()));
    }

    /**
     * Function entry point that casts its argument to Throwable, delegates to handle and returns
     * Unit; a non-Throwable argument fails the cast.
     */
    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }
}
