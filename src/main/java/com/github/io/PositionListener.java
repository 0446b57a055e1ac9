/*
 * Callback that receives a selected position as an int.
 */
package com.github.io;

public interface PositionListener {
    void onPositionSelected(int position);
}
