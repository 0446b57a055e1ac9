/*
 * Declares a callback contract with confirm and retry events.
 */
package com.github.io;

public interface ActionListener2 extends BaseCallbacks {

    void onConfirm();

    void onRetry();

}
