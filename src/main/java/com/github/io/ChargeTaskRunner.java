/*
 * Wraps an AlertDialogActivity in a Runnable whose run calls AlertDialogActivity.proceed on it.
 */
package com.github.io;

import ir.cynevik.AlertDialogActivity;

public final class ChargeTaskRunner implements Runnable {
    public final AlertDialogActivity target;

    public ChargeTaskRunner(AlertDialogActivity alertDialogActivity) {
        this.target = alertDialogActivity;
    }

    @Override
    public final void run() {
        // Flattened control flow keyed on the hash of the state string.
        String state = "";
        // The loop ends only through the case that returns; the case that calls proceed sets state
        // to "done" before looping again, and an unmatched value loops again with state unchanged.
        while (true) {
            switch (state.hashCode() ^ 0x26e ^ 0x3d9 ^ 0xe7 ^ 0x9eccc392) {
                case -1629232832:
                    return;
                case 824880024:
                    state = "";
                    continue;
                case -1630747966:
                    AlertDialogActivity.proceed(this.target);
                    state = "done";
                    continue;
                default:
                    continue;
            }
        }
    }
}
