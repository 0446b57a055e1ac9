/*
 * Defines a shared constant, DEFAULT_STATE, with the value 1.
 */
package com.github.io;

public interface DialogConstants {
    int DEFAULT_STATE = 1;
}
