/*
 * Declares a single dispose method for objects that can be disposed of.
 */
package com.github.io;

public interface Disposable {
    void dispose();
}
