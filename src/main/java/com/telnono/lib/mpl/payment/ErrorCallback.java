/*
 * Bridges a StringCallback2 result to a PayRunnable2. onResult holds one call, which passes the
 * received message together with the stored owner to the static PayRunnable2.notifyFailure. The
 * surrounding loop switches on the state string's hashCode XORed with fixed constants; its other
 * cases only assign a new state or return.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.StringCallback2;

public final class ErrorCallback implements StringCallback2 {
    /**
     * Set once by the constructor. It is passed as the first argument to notifyFailure in place of
     * this callback.
     */
    public final PayRunnable2 owner;

    public ErrorCallback(PayRunnable2 downloadRepository) {
        this.owner = downloadRepository;
    }

    @Override
    public final void onResult(String message) {
        String state = "\u06d6\u06e8\u06d9\u06da\u06e6\u06df\u06df\u06dc\u06e7\u06d8\u06df\u06d9\u06e8\u06d8\u06d7\u06df\u06d6\u06d8\u06db\u06e0\u06dc\u06d8\u06d8\u06e8\u06e2\u06da\u06e7\u06e5\u06d8\u06e1\u06dc\u06d8\u06ec\u06d6\u06d9\u06df\u06e0\u06e8\u06e1\u06d9";
        while (true) {
            int i = state.hashCode();
            // The four cases are one call, two state changes and the return. Any other key repeats
            // the loop with the same state.
            switch ((i ^ 0x131) ^ 0x1c5 ^ 0x100 ^ 0x469b1ea0) {
                case -292020486:
                    // Nothing checks the message first, so null or an empty string reaches
                    // notifyFailure as received.
                    PayRunnable2.notifyFailure(owner, message);
                    state = "\u06e4\u06dc\u06e8\u06e6\u06e5\u06ec\u06d8\u06d7\u06e8\u06d8\u06df\u06d8\u06e5\u06d8\u06da\u06da\u06e2\u06d6\u06e1\u06e1\u06d8\u06e7\u06e6\u06e1\u06e0\u06d6\u06e7\u06da\u06e7\u06d6\u06ec\u06db\u06d8\u06d8\u06da\u06e2\u06e7\u06da\u06e5\u06d8";
                    continue;
                case 355028868:
                    state = "\u06eb\u06e6\u06e7\u06d8\u06e2\u06d7\u06e5\u06d8\u06e1\u06e2\u06e5\u06ec\u06e8\u06d8\u06d8\u06e5\u06df\u06e8\u06d8\u06d8\u06e5\u06e7\u06d8\u06db\u06db\u06df\u06e1\u06e5\u06e1\u06d8\u06df\u06dc\u06e2\u06e8\u06ec\u06e8\u06d8\u06d9\u06db\u06e0\u06e8\u06e5\u06d6";
                    continue;
                case 1847459615:
                    return;
                case 1927916062:
                    state = "\u06d7\u06d8\u06e7\u06d8\u06db\u06df\u06dc\u06da\u06df\u06d8\u06d8\u06d8\u06da\u06dc\u06d8\u06d9\u06dc\u06dc\u06e2\u06e5\u06db\u06dc\u06e0\u06db\u06e1\u06e0\u06d6\u06dc\u06eb\u06da\u06db\u06e5\u06e5\u06e0\u06d8\u06da\u06e8\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
