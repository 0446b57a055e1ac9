/*
 * Value that may not yet be computed: isInitialized reports whether it is, and getValue supplies
 * it.
 */
package com.github.io;

public interface LazyValue<T> {
    boolean isInitialized();

    T getValue();
}
