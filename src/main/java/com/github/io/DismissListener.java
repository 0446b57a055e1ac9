/*
 * Callback with a single no-argument onDismiss method, extending BaseCallbacks.
 */
package com.github.io;

public interface DismissListener extends BaseCallbacks {
    void onDismiss();
}
