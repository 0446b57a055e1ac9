/*
 * Declares one callback with no arguments or result, onActionClicked, for implementers to supply.
 */
package com.github.io;

public interface OnActionListener {

    void onActionClicked();
}
