/*
 * Callbacks for an index that changes and an index that is chosen.
 */
package com.github.io;

public interface IndexListener {
    void onIndexChanged(int index);
    void onIndexSelected(int index);
}
