/*
 * Callback contract that adds one message-display method to BaseCallbacks.
 */
package com.github.io;

public interface MessageListener extends BaseCallbacks {
    void showMessage21(String message);
}
