/*
 * Lets a PermissionListener3 be queued anywhere a Runnable is accepted, holding back its retry
 * until run is called. The stored target is the only state and is passed to the static retry, not
 * called through an instance method. run switches on the state string's hashCode XORed with fixed
 * constants.
 */
package com.telnono.lib.mpl.payment;

/**
 * Runnable that calls PermissionListener3.retry on its target when run.
 */
public final class WorkerRunnable implements Runnable {
    /**
     * Assigned once in the constructor and never changed, so every run retries the same listener.
     */
    public final PermissionListener3 target;

    public WorkerRunnable(PermissionListener3 message) {
        this.target = message;
    }

    @Override
    public final void run() {
        String state = "\u06e4\u06eb\u06e1\u06dc\u06dc\u06dc\u06db\u06df\u06e5\u06d8\u06e6\u06d6\u06e1\u06db\u06dc\u06e2\u06e0\u06d7\u06e1\u06e0\u06d8\u06e8\u06d9\u06d7\u06da\u06ec\u06ec\u06eb\u06e4\u06d9\u06ec";
        while (true) {
            int i = state.hashCode();
            // One case makes the call and assigns the next state, one only assigns a state, and
            // one returns. Any other key loops again with the state unchanged.
            switch ((i ^ 0x20e) ^ 0x3c8 ^ 0x65 ^ 0xc07879f0) {
                case -769593058:
                    // The target is passed as stored, with no null check before the call.
                    PermissionListener3.retry(target);
                    state = "\u06e5\u06df\u06df\u06d7\u06e6\u06d8\u06d8\u06d6\u06e0\u06e5\u06d8\u06d6\u06ec\u06d8\u06e2\u06e4\u06d8\u06d8\u06df\u06e1\u06e5\u06d8\u06da\u06e6\u06d7\u06da\u06db\u06e6\u06e1\u06d7\u06e7\u06d9\u06e2\u06d6\u06d8\u06e0\u06d7\u06e1\u06d8\u06d8\u06e7\u06d9\u06d7\u06da\u06e6\u06d8\u06d6\u06dc\u06e8\u06d8\u06ec\u06e8\u06e8\u06d8\u06da\u06d7\u06e1\u06d8";
                    continue;
                case 533019466:
                    state = "\u06d8\u06df\u06dc\u06d8\u06d9\u06ec\u06d8\u06d8\u06e0\u06e5\u06ec\u06e0\u06e5\u06e0\u06e0\u06e4\u06ec\u06e2\u06d9\u06eb\u06e5\u06df\u06e2\u06db\u06eb\u06e7\u06d8\u06d8\u06e1\u06eb\u06d8\u06eb\u06e2\u06e2\u06e2\u06e7\u06d8\u06e5\u06d8\u06e8\u06d8\u06db\u06da\u06e0";
                    continue;
                case 965424350:
                    return;
                default:
                    continue;
            }
        }
    }
}
