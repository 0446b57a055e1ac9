/*
 * Callback contract adding a single no-argument onAction hook to BaseCallbacks.
 */
package com.github.io;

public interface ActionListener3 extends BaseCallbacks {
    void onAction();
}
