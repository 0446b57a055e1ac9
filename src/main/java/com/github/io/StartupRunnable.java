/*
 * Runs a loop that picks each step from the hash of a state string mixed with fixed constants. One
 * step shows a security error for the held activity and moves to another state, one ends run, and
 * one only changes the state.
 */
package com.github.io;

import ir.cynevik.AlertDialogActivity;

public final class StartupRunnable implements Runnable {
    /**
     * The activity handed to showSecurityError; it is final, so it is fixed at construction.
     */
    public final AlertDialogActivity activity;

    public StartupRunnable(AlertDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // State machine keyed on the hash of the current state string
        String state = "\u06db\u06dc\u06e0\u06df\u06e8\u06dc\u06e5\u06db\u06d6\u06d8\u06e0\u06df\u06e2\u06db\u06e5\u06d7\u06d8\u06d9\u06d6\u06d8\u06e8\u06ec\u06d8\u06d8\u06eb\u06e1\u06e7\u06d8\u06d8\u06e1\u06e1\u06d7\u06ec\u06d7\u06e5\u06e2\u06e1\u06ec\u06e0\u06e7\u06e1\u06eb\u06dc\u06df\u06db\u06dc\u06d8\u06db\u06d7\u06db\u06e8\u06d9\u06e8";
        while (true) {
            // The key is the string's hashCode XORed with four constants, so the case labels match
            // these mixed values rather than raw hashes.
            switch (state.hashCode() ^ 0x2a1 ^ 0x26d ^ 0x42 ^ 0xe40fbc17) {
                case 553116474:
                    AlertDialogActivity.showSecurityError(activity);
                    state = "\u06e8\u06dc\u06e6\u06db\u06d8\u06e2\u06e7\u06e8\u06e1\u06e2\u06d7\u06dc\u06d8\u06da\u06d7\u06e2\u06d6\u06e7\u06e4\u06d6\u06d6\u06e7\u06e4\u06db\u06e7\u06e1\u06d8\u06e6\u06db\u06d8\u06e6\u06d8\u06d7\u06eb\u06e2\u06e8\u06da\u06db";
                    continue;
                case 711662685:
                    return;
                case 788247932:
                    state = "\u06d7\u06e6\u06e5\u06d8\u06d9\u06df\u06e8\u06d8\u06d9\u06e6\u06d8\u06d8\u06e7\u06d9\u06dc\u06d8\u06d8\u06dc\u06e2\u06e6\u06e1\u06e6\u06e4\u06e7\u06d7\u06e4\u06eb\u06e1\u06dc\u06e4\u06e1\u06d8\u06d9\u06e8\u06d8\u06e0\u06e6\u06e0\u06e6\u06e7\u06d6\u06d8\u06dc\u06e8\u06d8\u06df\u06e4\u06e0\u06e0\u06df\u06e7\u06dc\u06e5\u06ec";
                    continue;
                default:
                    // Leaves the state unchanged, so a key that matches no case repeats the same
                    // dispatch.
                    continue;
            }
        }
    }
}
