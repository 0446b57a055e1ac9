package com.github.io;

/**
 * A ListFlow that also exposes its current value.
 */
public interface ValueHolder4<T> extends ListFlow<T> {
    /**
     * @return the current value.
     */
    T getValue();
}
