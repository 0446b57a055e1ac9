/*
 * Lets an object report the Throwable that caused it, via getCause.
 */
package com.github.io;

public interface CauseHolder {

    Throwable getCause();
}
