package com.github.io;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * @param <RE> Element type.
 */
public interface ListFlow<RE> extends DataFlow<RE> {

    /**
     * Gives the elements as a List, alongside collection through collect.
     */
    @QJ0
    List<RE> asList();

    @Override
    @Nullable
    Object collect(@QJ0 QS<? super RE> collector, @QJ0 Hy<?> continuation);
}
