/*
 * Runnable that PermissionHandler posts after a storage permission is denied. It asks the
 * handler's fragment to show its permission dialog and discards any exception that call throws.
 */
package com.github.io;

class PermissionDeniedDelay implements Runnable {
    final PermissionHandler handler;

    PermissionDeniedDelay(PermissionHandler permissionHandler) {
        this.handler = permissionHandler;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.handler.fragment.showPermissionDialog();
        } catch (Exception unused) {
        }
    }
}
