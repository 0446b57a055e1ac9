package com.github.io;

public interface DataFlow<T> {

    /**
     * The Object return holds either the completion value or a suspension marker, as in the
     * continuation-passing form.
     */
    @NullableAnnotation
    Object collect(@NotNull FlowCollectorBase<? super T> flowCollectorBase, @NotNull Continuation<? super Unit> continuation);
}
