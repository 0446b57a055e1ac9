/*
 * Wraps a PermissionResultListener so it can be passed wherever a Runnable is accepted; run walks
 * a hash-keyed switch loop that hands the stored listener to PermissionResultListener.invokeSafely
 * and leaves through a return case.
 */
package com.telnono.lib.mpl.activity.topMenu;

/**
 * Runnable that calls PermissionResultListener.invokeSafely on the stored task when run.
 */
public final class MenuRunnable implements Runnable {
    /**
     * Set only by the constructor and read only by run; no null check is made here.
     */
    public final PermissionResultListener task;
    @Override
    public final void run() {
        // State machine driven by the hash of the current state string
        String string = "\u06db\u06eb\u06eb\u06df\u06e5\u06dc\u06d8\u06eb\u06dc\u06e5\u06ec\u06e1\u06e4\u06e1\u06da\u06dc\u06e5\u06ec\u06e8\u06d8\u06e7\u06e6\u06dc\u06df\u06e1\u06e6\u06e6\u06e5\u06d8\u06e0\u06e8\u06d9\u06ec\u06d7\u06e8\u06d7\u06e0\u06e4\u06e4\u06da\u06da\u06d7\u06e1\u06ec\u06d6\u06e8\u06d8\u06d6\u06e0\u06e2\u06d9\u06e5\u06eb\u06e0\u06d9\u06e1\u06d8";
        dispatch:
        while (true) {
            // The key is the string's hashCode XORed with four constants; a key with no case falls
            // to default and loops again on the same string.
            switch (string.hashCode() ^ 0x2FA ^ 0x16E ^ 0xF9 ^ 0xD52E6FF9) {
                case 361788490:
                    // The stored listener goes to the static helper, then the string is replaced
                    // to move control to another case.
                    PermissionResultListener.invokeSafely(this.task);
                    string = "\u06db\u06dc\u06e5\u06d8\u06d6\u06d8\u06d8\u06e7\u06e4\u06e5\u06d8\u06d8\u06e8\u06e8\u06d8\u06da\u06e7\u06d7\u06db\u06e6\u06d7\u06ec\u06d6\u06e8\u06d8\u06e4\u06e0\u06e1\u06d8\u06e1\u06d9\u06e0\u06eb\u06e1\u06d8";
                    continue dispatch;
                case 1447546228:
                    string = "\u06d6\u06e8\u06e6\u06d8\u06d9\u06e7\u06e6\u06d8\u06da\u06e7\u06e8\u06d8\u06e2\u06e7\u06ec\u06ec\u06e4\u06e6\u06e8\u06d9\u06d7\u06d7\u06e2\u06da\u06e4\u06e1\u06d8\u06ec\u06d6\u06d9\u06da\u06db\u06e8\u06d8\u06d8\u06db\u06d9\u06d9\u06da\u06d8\u06d8\u06e2\u06e2\u06db\u06e6\u06d6\u06e8";
                    continue dispatch;
                case -2044673073:
                    // Sole exit from run.
                    return;
                default:
                    continue dispatch;
            }
        }
    }
    
    public MenuRunnable(final PermissionResultListener task) {
        this.task = task;
    }
}
