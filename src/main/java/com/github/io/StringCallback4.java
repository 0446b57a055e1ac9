/*
 * Callback contract that adds one method receiving a string.
 */
package com.github.io;

public interface StringCallback4 extends BaseCallbacks {
    void onTextReceived(String string);
}
