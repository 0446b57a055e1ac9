/*
 * Runnable that, when run, passes the stored target activity and violation to
 * AlertDialogActivity.showSecurityError. run() does this inside a loop that switches on the hash
 * of the string x mixed with fixed XOR constants. On each pass the matching case does one of three
 * things: it makes the call and replaces x, it only replaces x, or it leaves the loop. The next
 * pass then takes the case for the new string. Both fields are set once in the constructor and are
 * read only by run().
 */
package com.github.io;

import ir.cynevik.AlertDialogActivity;

public final class DeferredTask implements Runnable {
    public final AlertDialogActivity target;
    public final SecurityViolation argument;

    public DeferredTask(AlertDialogActivity alertDialogActivity, SecurityViolation authorityApp) {
        this.target = alertDialogActivity;
        this.argument = authorityApp;
    }

    @Override
    public final void run() {
        String x = "\u06d6\u06d8\u06df\u06e4\u06ec\u06dc\u06d8\u06d6\u06e2\u06e4\u06e6\u06d6\u06e5\u06d8\u06e6\u06e5\u06d7\u06dc\u06e7\u06e1\u06d8\u06e4\u06db\u06d7\u06e0\u06e2\u06e1\u06d8\u06db\u06da\u06e0\u06dc\u06e7\u06e1\u06db\u06e4\u06e1\u06d8\u06e6\u06e6\u06e0\u06e1\u06e2\u06d8\u06ec\u06d8\u06df";
        _loop_:
        while (true) switch (x.hashCode() ^ 443 ^ 714 ^ 861 ^ 1087023146) {
            case 1868686855:
                break _loop_;
            case 1311906683:
                // x is replaced right after the call, so the next pass leads on from the call's
                // case.
                AlertDialogActivity.showSecurityError(this.target, this.argument);
                x = "\u06d6\u06e4\u06db\u06dc\u06da\u06e1\u06ec\u06df\u06d6\u06d9\u06e2\u06db\u06e0\u06db\u06d8\u06ec\u06e0\u06d8\u06e1\u06e5\u06d8\u06e0\u06da\u06dc\u06e1\u06e6\u06da\u06dc\u06d8\u06d8";
                break;
            case 452834888:
                x = "\u06e1\u06e7\u06dc\u06d8\u06e5\u06e1\u06e5\u06d8\u06e8\u06eb\u06e8\u06ec\u06db\u06d7\u06e4\u06eb\u06d8\u06d8\u06e6\u06d8\u06ec\u06da\u06da\u06db\u06df\u06e7\u06dc\u06e0\u06e5\u06e0\u06d7\u06e6\u06d9\u06e6\u06d6\u06d8\u06d8\u06e1\u06db\u06d6\u06d8\u06e7\u06eb\u06d9\u06d7\u06d9\u06e1";
                break;
        }
    }

}
