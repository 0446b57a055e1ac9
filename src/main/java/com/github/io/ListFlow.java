/*
 * DataFlow whose elements can also be read as a List; collect is restated with NotNull arguments
 * and a nullable result.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * @param <RE> Element type.
 */
public interface ListFlow<RE> extends DataFlow<RE> {

    @NotNull
    List<RE> asList();

    @Override
    @Nullable
    Object collect(@NotNull QS<? super RE> collector, @NotNull Hy<?> continuation);
}
