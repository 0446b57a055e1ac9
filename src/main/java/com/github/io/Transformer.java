/*
 * Single method that takes an Invocable and returns an Invocable.
 */
package com.github.io;

public interface Transformer {
    Invocable transform(Invocable invocable);
}
