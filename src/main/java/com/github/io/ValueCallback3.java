/*
 * Callback contract that reports a selected position as an int index.
 */
package com.github.io;

public interface ValueCallback3 {
    void onIndexSelected(int position);
}
