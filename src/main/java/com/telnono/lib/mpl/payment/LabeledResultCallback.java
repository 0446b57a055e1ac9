/*
 * Forwards a StringCallback2 result to a PaymentTask along with a label fixed when the callback is
 * built. onResult holds one call to the static PaymentTask.handleResult, whose arguments are the
 * stored owner, the stored tag and the incoming message in that order. That call sits in a loop
 * keyed on the state string's hashCode XORed with fixed constants, which ends at its returning
 * case.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.StringCallback2;

public final class LabeledResultCallback implements StringCallback2 {
    public final PaymentTask owner;
    /**
     * Captured in the constructor and sent as the second argument with every result. Results from
     * callbacks built with different tags therefore reach handleResult carrying their own label.
     */
    public final String tag;

    public LabeledResultCallback(PaymentTask userRepository, String message) {
        this.owner = userRepository;
        this.tag = message;
    }

    @Override
    public final void onResult(String message) {
        String state = "\u06e7\u06d7\u06d8\u06d8\u06ec\u06d8\u06e8\u06d8\u06e4\u06e4\u06eb\u06e4\u06d6\u06d6\u06d8\u06e5\u06ec\u06e8\u06e7\u06e5\u06e6\u06d8\u06d7\u06e1\u06d8\u06dc\u06e8\u06e8\u06d8\u06d9\u06d7\u06d6\u06db\u06da\u06db\u06ec\u06dc\u06eb\u06d8\u06e1\u06d8";
        while (true) {
            int i = state.hashCode();
            // The cases are one call, two state changes and one return. A key matching none of
            // them loops again without changing the state.
            switch ((i ^ 0x39d) ^ 0xdf ^ 0x1cf ^ 0x159f0963) {
                case -435924393:
                    // The tag and the message go through untouched, so a null or empty value in
                    // either arrives at handleResult as it is.
                    PaymentTask.handleResult(owner, tag, message);
                    state = "\u06e5\u06db\u06eb\u06e5\u06df\u06e4\u06eb\u06dc\u06dc\u06d8\u06e2\u06db\u06d6\u06d8\u06e2\u06e6\u06e1\u06d8\u06df\u06d6\u06e5\u06d8\u06df\u06d7\u06e6\u06e8\u06d8\u06e1\u06e4\u06e2\u06e7\u06e5\u06ec\u06e8\u06d8\u06d6\u06df\u06da\u06dc\u06ec\u06e5";
                    continue;
                case -93824207:
                    return;
                case 445743338:
                    state = "\u06e6\u06df\u06da\u06d8\u06d7\u06d8\u06ec\u06d8\u06d7\u06d9\u06e8\u06eb\u06e7\u06eb\u06dc\u06d6\u06d7\u06e6\u06e2\u06d8\u06e5\u06d8\u06d9\u06e2\u06e5\u06ec\u06dc\u06d8\u06d9\u06eb\u06e8\u06e0\u06d8\u06e5\u06d7\u06eb\u06e8\u06d8\u06dc\u06e7\u06d8\u06e5\u06db\u06e7\u06e8\u06d6\u06dc\u06dc\u06e4\u06d8\u06d8";
                    continue;
                case 660082274:
                    state = "\u06e0\u06e5\u06e6\u06d8\u06e8\u06df\u06dc\u06d8\u06e8\u06eb\u06e5\u06d8\u06dc\u06e5\u06da\u06e5\u06d6\u06e6\u06d8\u06e8\u06d8\u06eb\u06d7\u06e0\u06e6\u06d6\u06e4\u06d6\u06dc\u06e6\u06d8\u06db\u06d9\u06e2\u06da\u06e6\u06e8\u06d8\u06e4\u06d9\u06ec\u06d6\u06e1\u06d8\u06d8\u06db\u06d6\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
