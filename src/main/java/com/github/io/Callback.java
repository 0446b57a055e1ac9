/*
 * Listener contract with a reset notice and a selection notice that carries a TimestampProvider.
 */
package com.github.io;

public interface Callback {
    void onReset();
    void onItemSelected(TimestampProvider time);
}
