/*
 * Callback with one no-argument click notification, on top of BaseCallbacks.
 */
package com.github.io;

public interface ClickableCallback extends BaseCallbacks {
    public void onClick();
}
