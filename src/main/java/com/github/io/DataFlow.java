/*
 * Declares collect, which takes a collector of T or its supertypes plus a continuation, and may
 * return null.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataFlow<T> {

    @Nullable
    Object collect(@NotNull FlowCollectorBase<? super T> flowCollectorBase, @NotNull Continuation<? super Unit> continuation);
}
