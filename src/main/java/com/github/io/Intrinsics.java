package com.github.io;

/**
 * Static helpers for Continuation arguments; each rejects a null argument first.
 */
public final class Intrinsics {
    @NotNull
    @SinceVersion(version = "1.3")
    public static final <T> Continuation<T> asContinuation(@NotNull Continuation<? super T> completion) {
        Intrinsics2.checkNotNullParameter(completion, "completion");
        // Unchecked cast: generics are erased, so the same object is returned unchanged.
        return (Continuation<T>) completion;
    }

    @SinceVersion(version = "1.3")
    public static final void checkFrameResumed(@NotNull Continuation<?> frame) {
        // Only the null check runs; the frame is otherwise not inspected.
        Intrinsics2.checkNotNullParameter(frame, "frame");
    }

    @SinceVersion(version = "1.3")
    public static final void checkFrameSuspended(@NotNull Continuation<?> frame) {
        Intrinsics2.checkNotNullParameter(frame, "frame");
    }
}
