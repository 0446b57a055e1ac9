/*
 * Two-method contract: a start hook and a count getter.
 */
package com.github.io;

public interface Tickable {
    void onStart();
    int getCount();
}
