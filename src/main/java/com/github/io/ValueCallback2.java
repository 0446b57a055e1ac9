/*
 * Single-method generic callback that receives one value of type T and returns nothing.
 */
package com.github.io;

public interface ValueCallback2<T> {
    void accept(T value);
}
