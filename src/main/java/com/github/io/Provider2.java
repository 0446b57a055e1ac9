/*
 * Generic supplier whose get returns a value of type T.
 */
package com.github.io;

public interface Provider2<T> {
    T get();
}
