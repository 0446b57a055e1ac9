/*
 * Wraps a PermissionListener2 as a Runnable so it can be posted or scheduled. Its run holds a
 * single call to the static PermissionListener2.retryOwnerSafely with the stored target. That call
 * sits in a loop that switches on the state string's hashCode XORed with fixed constants and
 * leaves at its returning case.
 */
package com.telnono.lib.mpl.payment;

public final class StartTask implements Runnable {
    /**
     * Set once by the constructor. It is the only argument given to retryOwnerSafely.
     */
    public final PermissionListener2 target;

    public StartTask(PermissionListener2 itemFactory) {
        this.target = itemFactory;
    }

    @Override
    public final void run() {
        String state = "\u06e4\u06d9\u06dc\u06e8\u06e8\u06d8\u06d8\u06e2\u06d7\u06e0\u06db\u06e1\u06e7\u06e6\u06e7\u06df\u06df\u06eb\u06e5\u06e4\u06d7\u06e6\u06d8\u06e6\u06e7\u06eb\u06d7\u06e5\u06d6\u06e7\u06e0\u06eb\u06eb\u06e2\u06d8\u06eb\u06df\u06e8\u06d8\u06da\u06eb\u06d6\u06d8\u06df\u06e5\u06db";
        while (true) {
            int i = state.hashCode();
            // Of the three cases, one assigns a new state, one makes the call and assigns the next
            // state, and one returns. Other keys loop without change.
            switch ((i ^ 0x5b) ^ 0x178 ^ 0x76 ^ 0xcf2ef436) {
                case -118402980:
                    return;
                case 151478039:
                    state = "\u06db\u06d8\u06d6\u06e8\u06e6\u06e8\u06d8\u06e8\u06d6\u06df\u06e6\u06da\u06e1\u06e0\u06d7\u06e8\u06d8\u06da\u06d7\u06d8\u06d8\u06e0\u06e5\u06d6\u06d8\u06d7\u06d6\u06e1\u06d7\u06e5\u06e5\u06eb\u06e5\u06e8\u06d8\u06d7\u06eb\u06e4\u06db\u06d8\u06eb\u06db\u06df\u06eb\u06ec\u06df\u06d6";
                    continue;
                case 510559012:
                    // The state changes right after the call, so the next pass switches on a
                    // different string.
                    PermissionListener2.retryOwnerSafely(this.target);
                    state = "\u06d9\u06da\u06d9\u06d8\u06eb\u06da\u06e2\u06e7\u06e1\u06e5\u06ec\u06eb\u06e5\u06dc\u06dc\u06d8\u06e4\u06d6\u06d8\u06e6\u06dc\u06e1\u06d8\u06d8\u06e4\u06da\u06e5\u06d9\u06e7\u06e6\u06e6\u06eb\u06e2\u06e5\u06e6\u06e1\u06da\u06e7\u06d9\u06e4\u06da\u06e6\u06ec\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
