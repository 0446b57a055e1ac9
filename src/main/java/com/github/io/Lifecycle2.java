/*
 * Declares paired start and stop operations that take no arguments and return nothing.
 */
package com.github.io;

public interface Lifecycle2 {
    void start();

    void stop();
}
