/*
 * Builds and shows a payment dialog for one order on a WebViewActivity2, and tracks the order's
 * busy flag on that activity. run() parses the amount text, reads a status code from the activity,
 * and builds a PayDialogFragment from these values, a cancel callback and an EventForwarderR. It
 * hands the fragment to the activity with setPayDialog and reads it back with getPayDialog to show
 * it. The static setBusy sets the order's flag to true, and the callback's onCancel sets it to
 * false. Every method is a loop that switches on a key derived from a state string; each case does
 * one step and picks the next state, and the returning case ends the loop.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.PayDialogFragment;
import com.github.io.PaymentCallback;
import com.telnono.lib.mpl.d.model.Card;

/**
 * Holds one payment request; all four fields are final and are set once by the constructor, so one
 * instance serves exactly one order.
 */
class PayTask2 implements Runnable {
    /**
     * Raw amount as text; run() turns it into a long and throws if it is not a plain integer.
     */
    final String amountText;
    /**
     * Holds the order id passed to the constructor, despite its name; run() uses it as the
     * dialog's order id and onCancel uses it to clear the flag.
     */
    final String message;
    /**
     * Passed through unchanged as the last argument of the PayDialogFragment.
     */
    final String payType;
    /**
     * Activity that owns the flags, the status code, the fragment manager and the stored pay
     * dialog.
     */
    final WebViewActivity2 activity;

    /**
     * The orderId argument is stored in the message field; no other value is derived here.
     */
    PayTask2(WebViewActivity2 printActivity, String amountText, String orderId, String payType) {
        this.activity = printActivity;
        this.amountText = amountText;
        this.message = orderId;
        this.payType = payType;
    }

    // Marks the given order as busy in the activity.
    public static void setBusy(PayTask2 printTask, String orderId, String busy) {
        // Starting state; its derived key selects the first case the loop runs.
        String state = "\u06d9\u06d7\u06e2\u06da\u06e4\u06e5\u06d8\u06e2\u06db\u06d6\u06d8\u06eb\u06d8\u06e6\u06df\u06e2\u06d9\u06d8\u06e0\u06e5\u06d8\u06e6\u06d8\u06df\u06db\u06db\u06dc\u06d8\u06e2\u06e4\u06d6\u06d6\u06e0\u06d6\u06d8\u06e0\u06da\u06d9\u06eb\u06e5\u06df\u06e7\u06d8\u06db\u06e6\u06d6\u06d6\u06e0\u06e1\u06e5\u06e2\u06dc\u06e1\u06db\u06e1\u06da\u06df\u06df\u06e6";
        while (true) {
            // The key is the string's hashCode XORed with four fixed ints, which fold into one
            // constant, so each state string maps to exactly one case label.
            switch (state.hashCode() ^ 0xe1 ^ 0x3e0 ^ 0x34d ^ 0x4ec54ba) {
                case -1886658889:
                    state = "\u06d7\u06df\u06db\u06dc\u06eb\u06dc\u06d7\u06e4\u06da\u06e0\u06ec\u06eb\u06df\u06e5\u06e8\u06e8\u06d6\u06dc\u06d8\u06e0\u06d9\u06eb\u06d9\u06df\u06e5\u06d8\u06d6\u06e1\u06e0\u06df\u06e6\u06e8\u06d8";
                    break;
                case -1841226778:
                    // Marks orderId on the task's activity with true; onCancel later writes false
                    // for the task's own order id, so the two calls bracket one busy period.
                    printTask.activity.setFlag(orderId, true);
                    state = "\u06e6\u06e0\u06d7\u06e1\u06e0\u06e1\u06d8\u06e4\u06e1\u06e7\u06e6\u06e6\u06e2\u06e0\u06eb\u06e6\u06d8\u06e5\u06e4\u06e1\u06eb\u06db\u06dc\u06d8\u06e0\u06ec\u06e5\u06d8\u06e4\u06da\u06e7\u06db\u06eb\u06d6\u06ec\u06d6\u06e7\u06d8\u06eb\u06e0\u06e7\u06eb\u06e0\u06d6\u06df\u06d8\u06da\u06db\u06ec\u06dc\u06e0\u06ec\u06e1";
                    break;
                case -1607020847:
                    // Ends the method; the loop has no other exit, and nothing is returned to the
                    // caller.
                    return;
                case -1580780972:
                    state = "\u06d6\u06eb\u06e6\u06d8\u06d8\u06ec\u06e2\u06d7\u06e4\u06d6\u06e7\u06d7\u06e6\u06d8\u06d9\u06e1\u06d6\u06d8\u06db\u06eb\u06e2\u06ec\u06e0\u06d6\u06d8\u06db\u06db\u06d7\u06ec\u06e4\u06d8\u06d8\u06e1\u06ec\u06dc\u06d7\u06e5\u06d8\u06eb\u06dc\u06d6\u06d8";
                    break;
                case -1003791369:
                    state = "\u06e8\u06da\u06e5\u06d8\u06e1\u06e4\u06e1\u06d8\u06d8\u06db\u06d6\u06d8\u06df\u06dc\u06df\u06e7\u06e2\u06df\u06e7\u06e5\u06e7\u06d8\u06ec\u06d9\u06e6\u06d8\u06d9\u06ec\u06e0\u06e8\u06e4\u06e4\u06e5\u06e5\u06df";
                    break;
            }
        }
    }

    // Builds the payment dialog for the parsed amount and shows it.
    @Override
    public void run() {
        // Status code read from the activity before the dialog is built; until that step runs it
        // stays 0.
        int flagPayy = 0;
        // Starting state of run(); the cases below fill the locals one per step before the dialog
        // is built and shown.
        String state = "\u06e4\u06e6\u06d9\u06db\u06d6\u06d6\u06d8\u06ec\u06e0\u06e5\u06e1\u06db\u06d8\u06d8\u06db\u06d6\u06e7\u06d8\u06e8\u06da\u06d8\u06d8\u06dc\u06e1\u06d6\u06d8\u06e6\u06e2\u06da\u06d6\u06db\u06e7\u06d9\u06d9\u06d9\u06e2\u06d6\u06e6\u06d8\u06db\u06dc\u06e7\u06d8\u06e7\u06e8\u06e1\u06df\u06e8\u06e5\u06d8";
        // The locals start as null or 0 and are filled by separate cases, so the build step
        // depends on the cases that run before it.
        String orderId = null;
        PaymentCallback callback = null;
        long amount = 0L;
        WebViewActivity2 dialogActivity = null;
        WebViewActivity2 targetActivity = null;
        while (true) {
            // Same dispatch as in setBusy, with its own constants, so state strings are not shared
            // between the two methods.
            switch (state.hashCode() ^ 0x7b ^ 0x3e4 ^ 0x38a ^ 0x76367ef2) {
                case -1739410802: {
                    // Captured because inside the anonymous callback this refers to the callback,
                    // not to the task whose activity and order id onCancel needs.
                    final PayTask2 self = this;
                    // The callback is created before the dialog and passed into its constructor;
                    // only onCancel touches the activity.
                    callback = new PaymentCallback() {
                        @Override
                        public void onCancel() {
                            PayTask2 target = null;
                            // Private state of onCancel, independent of the outer loop's state.
                            String innerState = "\u06d9\u06dc\u06e2\u06ec\u06eb\u06d9\u06d6\u06e5\u06d7\u06df\u06df\u06d8\u06d8\u06d8\u06dc\u06e8\u06e2\u06e0\u06e0\u06df\u06d6\u06e8\u06ec\u06d6\u06d7\u06e4\u06e6\u06e7\u06d8\u06db\u06e5\u06d6\u06d8\u06df\u06e0\u06d8\u06d8\u06e0\u06d7\u06d8\u06d8\u06da\u06dc\u06db\u06db\u06e5\u06e5\u06d8\u06d7\u06df\u06d6\u06d8\u06dc\u06d6\u06e8\u06e7\u06da\u06e6\u06e2\u06df\u06e6\u06d8";
                            while (true) {
                                // Dispatch inside onCancel; target is filled from self in one case
                                // and read in another.
                                switch (innerState.hashCode() ^ 0x30 ^ 0x37c ^ 0x1d9 ^ 0xf34bb360) {
                                    case 401392426:
                                        // Clears the busy flag for this task's order, the opposite
                                        // of setBusy, so a cancelled payment releases the order.
                                        target.activity.setFlag(target.message, false);
                                        innerState = "\u06e0\u06df\u06e6\u06e1\u06eb\u06e1\u06ec\u06e5\u06d9\u06e8\u06d7\u06d8\u06d8\u06d6\u06e8\u06e8\u06e1\u06d9\u06e1\u06dc\u06e4\u06d8\u06ec\u06e8\u06e8\u06e8\u06e4\u06d6\u06dc\u06d8\u06df\u06e6\u06e6\u06e0\u06df\u06dc\u06e6\u06d8\u06ec\u06ec\u06e1\u06d6\u06d8";
                                        break;
                                    case 483112227:
                                        innerState = "\u06e1\u06e7\u06da\u06d7\u06e5\u06ec\u06dc\u06d7\u06e4\u06d6\u06e2\u06dc\u06d8\u06e4\u06e5\u06ec\u06e6\u06eb\u06d8\u06e0\u06e0\u06e4\u06d7\u06db\u06e6\u06db\u06d9\u06db\u06e8\u06df\u06d7\u06e6\u06d8\u06d8\u06e8\u06eb\u06dc\u06e6\u06df\u06d9\u06e4\u06e7\u06d9\u06df\u06dc\u06d8\u06e0\u06eb";
                                        break;
                                    case 636802008:
                                        // Points target at the enclosing task so the flag step can
                                        // reach its activity and message.
                                        target = self;
                                        innerState = "\u06e1\u06e5\u06e1\u06db\u06df\u06e0\u06e5\u06e2\u06ec\u06e4\u06d7\u06e6\u06eb\u06da\u06eb\u06e5\u06e8\u06da\u06d8\u06eb\u06da\u06db\u06e1\u06dc\u06e7\u06d8\u06d8\u06e0\u06e6\u06e7\u06df\u06db\u06d6\u06d8\u06d9\u06dc\u06e1\u06d8";
                                        break;
                                    case 1976789374:
                                        return;
                                }
                            }
                        }

                        @Override
                        public void onDismiss() {
                            String innerState = "\u06e6\u06e2\u06db\u06eb\u06db\u06db\u06df\u06e8\u06e8\u06db\u06d7\u06e0\u06d9\u06d7\u06d6\u06dc\u06e8\u06e2\u06d7\u06d9\u06d9\u06e5\u06db\u06e2\u06da\u06e6\u06da\u06e1\u06e8\u06eb\u06da\u06e0\u06dc\u06e8\u06d8\u06e7\u06d9\u06e8\u06df\u06e1\u06e1\u06d8\u06e7\u06d8\u06d8\u06d8\u06e2\u06e6\u06d8";
                            while (true) {
                                switch (innerState.hashCode() ^ 0x356 ^ 0x2e8 ^ 0x265 ^ 0x369aaf43) {
                                    case -530120424:
                                        innerState = "\u06e4\u06ec\u06dc\u06d6\u06e5\u06e1\u06e1\u06e8\u06d8\u06e8\u06d7\u06da\u06e2\u06e1\u06db\u06e4\u06da\u06d8\u06d9\u06eb\u06d7\u06e0\u06dc\u06d8\u06d6\u06e8\u06e1\u06d8\u06e7\u06d6\u06e5\u06db\u06df\u06e6\u06eb\u06da\u06e4\u06dc\u06e1\u06ec\u06e0\u06e6\u06e4";
                                        break;
                                    case 974070490:
                                        return;
                                }
                            }
                        }

                        @Override
                        public void onPayInfo(String code, String text) {
                            String innerState = "\u06e2\u06e4\u06d7\u06e4\u06eb\u06e6\u06da\u06ec\u06e7\u06e7\u06dc\u06e5\u06d8\u06d6\u06e8\u06e5\u06dc\u06e4\u06e5\u06d8\u06e2\u06e6\u06e6\u06e6\u06e7\u06e5\u06d8\u06dc\u06df\u06e1\u06d6\u06ec\u06e6\u06eb\u06e6\u06d8\u06ec\u06d9\u06e8\u06d8\u06db\u06e6\u06db\u06eb\u06e2\u06e1\u06d8";
                            while (true) {
                                switch (innerState.hashCode() ^ 0x2d2 ^ 0x199 ^ 0x190 ^ 0x2c1142ae) {
                                    case -1444405559:
                                        innerState = "\u06da\u06d9\u06d8\u06df\u06e8\u06e0\u06e8\u06e5\u06ec\u06ec\u06dc\u06e4\u06d7\u06e6\u06d8\u06e5\u06e0\u06e5\u06d8\u06e2\u06e1\u06e6\u06d8\u06ec\u06ec\u06e1\u06d8\u06e2\u06e2\u06e4\u06e4\u06e1\u06d7\u06e0\u06eb\u06db\u06da\u06e6\u06e4\u06e7\u06df\u06e5\u06d7\u06e8\u06e4\u06e1\u06d8\u06e1\u06d9\u06df\u06e7\u06e4\u06d7\u06e2\u06ec";
                                        break;
                                    case -1008666588:
                                        innerState = "\u06dc\u06da\u06e1\u06d8\u06dc\u06da\u06e5\u06d8\u06df\u06ec\u06e6\u06d8\u06e4\u06eb\u06ec\u06e8\u06e8\u06d6\u06d8\u06e4\u06e6\u06d9\u06e0\u06e6\u06e7\u06d8\u06da\u06d9\u06d9\u06e4\u06dc\u06d8\u06d7\u06ec\u06d6\u06e8\u06df\u06db\u06e1\u06e7\u06d6\u06d7\u06da\u06d7\u06d9\u06e2\u06e8\u06d8\u06d7\u06df\u06d6\u06d8";
                                        break;
                                    case -237507551:
                                        innerState = "\u06d8\u06e6\u06eb\u06e4\u06d6\u06d9\u06dc\u06dc\u06e6\u06d8\u06e6\u06da\u06d6\u06d8\u06e8\u06e8\u06dc\u06d8\u06d9\u06e0\u06dc\u06d8\u06d9\u06e0\u06e8\u06d8\u06ec\u06e2\u06e1\u06e7\u06eb\u06e8\u06d8\u06e1\u06dc\u06df\u06db\u06df\u06e1\u06d8\u06e1\u06e8\u06ec\u06d8\u06d6\u06df\u06d6\u06e8\u06e6\u06d8\u06df\u06e4\u06d9\u06df\u06d7";
                                        break;
                                    case 1853806065:
                                        return;
                                }
                            }
                        }

                        @Override
                        public void onCardPay(String text, Card card) {
                            String innerState = "\u06db\u06ec\u06d8\u06d8\u06e2\u06db\u06db\u06db\u06e5\u06d8\u06d6\u06e1\u06df\u06ec\u06e7\u06d9\u06dc\u06ec\u06e5\u06eb\u06df\u06d8\u06d8\u06dc\u06d6\u06d7\u06db\u06d7\u06db\u06e0\u06df\u06e0\u06e2\u06da\u06e5\u06d8\u06d6\u06df\u06e2\u06e1\u06ec\u06e7\u06d8\u06d8\u06eb\u06e4\u06e6\u06d8\u06d7\u06e6\u06da";
                            while (true) {
                                switch (innerState.hashCode() ^ 0xe4 ^ 0x27a ^ 0x329 ^ 0xc4d5cf9f) {
                                    case -1742518595:
                                        innerState = "\u06d8\u06e4\u06e5\u06e7\u06e2\u06e7\u06e2\u06e5\u06e5\u06d8\u06e5\u06e0\u06d8\u06df\u06e4\u06d9\u06e7\u06e5\u06d8\u06e2\u06da\u06e1\u06d8\u06e6\u06e5\u06e7\u06ec\u06eb\u06e7\u06eb\u06e2\u06d7";
                                        break;
                                    case -1236202451:
                                        return;
                                    case -752917402:
                                        innerState = "\u06d7\u06ec\u06d8\u06d8\u06e6\u06df\u06dc\u06d8\u06e4\u06da\u06e2\u06e0\u06e0\u06db\u06e1\u06db\u06d6\u06e6\u06ec\u06e0\u06ec\u06dc\u06e7\u06e1\u06e2\u06e5\u06e8\u06e6\u06e6\u06d8\u06e1\u06d7\u06e8\u06d8\u06dc\u06d9\u06e4\u06e8\u06dc\u06e0\u06d6\u06e5\u06e1\u06d8\u06d9\u06d9";
                                        break;
                                    case 1794128255:
                                        innerState = "\u06d9\u06e4\u06e8\u06d8\u06dc\u06db\u06e4\u06e8\u06d7\u06e2\u06df\u06d9\u06e7\u06d6\u06da\u06e1\u06d8\u06d9\u06da\u06d6\u06d8\u06e7\u06e7\u06e1\u06d8\u06d7\u06eb\u06e8\u06d8\u06df\u06d7\u06e6\u06d8\u06e0\u06d6\u06eb\u06db\u06ec\u06e8\u06d8\u06d8\u06d6\u06db";
                                        break;
                                }
                            }
                        }
                    };
                    // Moves run() on to its next step once the callback exists.
                    state = "\u06e4\u06d8\u06e4\u06dc\u06e7\u06ec\u06dc\u06e6\u06df\u06d7\u06e8\u06e8\u06d8\u06d7\u06e0\u06e6\u06d8\u06e2\u06db\u06d6\u06d8\u06e1\u06eb\u06d6\u06e6\u06df\u06d8\u06d8\u06e1\u06e7\u06d8\u06d7\u06e4\u06e5\u06d7\u06df\u06db\u06eb\u06d7\u06df\u06d8\u06eb\u06e1\u06e1\u06e5\u06e6";
                    break;
                }
                case -1715812395:
                    // Parses the whole string as a base-10 long, for example "1500" gives 1500;
                    // text such as "15.00", an empty string or null throws NumberFormatException,
                    // which escapes run() uncaught.
                    amount = Long.parseLong(amountText);
                    // Moves on after a successful parse; this line is never reached when the parse
                    // throws.
                    state = "\u06d6\u06e6\u06e7\u06e4\u06e8\u06e5\u06df\u06d7\u06d9\u06d8\u06e4\u06ec\u06db\u06e6\u06e6\u06d8\u06e1\u06e2\u06e8\u06d8\u06e2\u06d6\u06e6\u06d7\u06e4\u06d6\u06d6\u06dc\u06e6\u06da\u06d8\u06e7\u06d8\u06e7\u06e4\u06e5\u06da\u06d9\u06e6\u06e1\u06e7\u06d8\u06d7\u06e4\u06eb\u06d6\u06e8\u06e5\u06d8\u06e4\u06ec\u06e8\u06d8";
                    break;
                case -1416381092:
                    // Activity that will store the built dialog through setPayDialog.
                    targetActivity = this.activity;
                    state = "\u06ec\u06da\u06eb\u06d7\u06db\u06eb\u06eb\u06e4\u06db\u06ec\u06e5\u06df\u06d7\u06e6\u06d9\u06e0\u06d7\u06e6\u06d8\u06e5\u06e6\u06e2\u06e6\u06d7\u06d6\u06dc\u06da\u06e1\u06e5\u06df\u06dc\u06df\u06d7\u06e1\u06e7\u06eb\u06e5\u06d8\u06e8\u06d6\u06d8\u06db\u06eb\u06e5\u06d8";
                    break;
                case -1412428612:
                    // Fetches the stored dialog from the activity and shows it through the
                    // activity's support fragment manager under the tag "PayDialogFragment"; this
                    // needs the setPayDialog step to have run on the same activity first.
                    WebViewActivity2.getPayDialog(this.activity).show(this.activity.getSupportFragmentManager(), "PayDialogFragment");
                    state = "\u06d9\u06d6\u06e1\u06d8\u06e0\u06da\u06eb\u06e4\u06ec\u06ec\u06ec\u06dc\u06d9\u06da\u06d9\u06dc\u06df\u06e4\u06da\u06d9\u06e7\u06e4\u06d8\u06e0\u06e8\u06db\u06da\u06e2\u06dc\u06d8\u06db\u06d7\u06e0\u06d6\u06d8\u06d8\u06e6\u06d6\u06e7\u06d8\u06dc\u06df\u06e4\u06d9\u06e7\u06e4\u06e1\u06d8\u06e1\u06e5\u06d6";
                    break;
                case -928673684:
                    state = "\u06ec\u06d9\u06d8\u06d8\u06e6\u06d8\u06e8\u06dc\u06da\u06dc\u06d8\u06d7\u06e6\u06ec\u06e8\u06e5\u06e6\u06e1\u06df\u06e6\u06ec\u06e5\u06da\u06e7\u06da\u06ec\u06e7\u06e7\u06d7\u06d7\u06d8\u06e6\u06d8\u06e6\u06dc\u06dc\u06ec\u06e1\u06e7\u06d8\u06e5\u06e0\u06e5\u06d8\u06d7\u06e1\u06e6\u06d8\u06e0\u06d8\u06dc\u06d8\u06e7\u06e1\u06db\u06e4\u06db\u06e5\u06d8\u06df\u06d6\u06ec";
                    break;
                case -762564577:
                    return;
                case 1572724547:
                    // Reads the activity's second status code; it is passed to the dialog
                    // unchanged as its fourth argument.
                    flagPayy = this.activity.getStatusCode2();
                    state = "\u06df\u06eb\u06e1\u06d8\u06d9\u06db\u06d6\u06e7\u06d8\u06eb\u06e7\u06e6\u06df\u06e6\u06da\u06e4\u06e4\u06dc\u06df\u06df\u06e8\u06d8\u06db\u06df\u06e8\u06e7\u06d7\u06d7\u06d8\u06dc\u06e5\u06e1\u06e8\u06e6\u06dc\u06d7\u06e2";
                    break;
                case 1609368178:
                    // Activity passed to the dialog's constructor; it is the same object as
                    // targetActivity, just held in a second local.
                    dialogActivity = this.activity;
                    state = "\u06e4\u06d8\u06d8\u06e4\u06da\u06d8\u06e7\u06db\u06e7\u06e4\u06df\u06d9\u06e0\u06e5\u06d8\u06e0\u06ec\u06e7\u06e4\u06da\u06ec\u06e6\u06d7\u06d7\u06df\u06df\u06e0\u06df\u06d8\u06d8\u06e1\u06da\u06d8\u06d8\u06dc\u06dc\u06d8\u06d8\u06e4\u06e5\u06d9\u06e4\u06d8\u06d6\u06d6\u06d6\u06db\u06e6\u06d6\u06da";
                    break;
                case 1612493807:
                    // Builds the dialog from the locals filled earlier: the amount boxed with
                    // Long.valueOf, the callback, the status code, the order id, an empty string,
                    // an EventForwarderR bound to this task and order id, and the pay type. Any
                    // step not yet run leaves its null or 0 default in this call.
                    WebViewActivity2.setPayDialog(targetActivity, new PayDialogFragment(dialogActivity, Long.valueOf(amount), callback, flagPayy, orderId, "", new EventForwarderR(this, orderId), payType));
                    state = "\u06e8\u06e1\u06e6\u06e0\u06ec\u06d9\u06e1\u06e5\u06e1\u06d8\u06e6\u06e1\u06e6\u06d8\u06ec\u06dc\u06d6\u06d8\u06d9\u06d7\u06ec\u06db\u06e6\u06ec\u06e2\u06dc\u06db\u06e2\u06d8\u06e0\u06e2\u06ec\u06dc\u06df\u06d6\u06ec\u06d7\u06e1\u06ec\u06e1\u06db\u06e8\u06e0";
                    break;
                case 2130131938:
                    // Copies the order id into a local so the dialog and the EventForwarderR both
                    // get the same value.
                    orderId = message;
                    state = "\u06e8\u06e1\u06d7\u06d6\u06e4\u06e8\u06d8\u06dc\u06e0\u06e1\u06d8\u06da\u06d9\u06d6\u06d8\u06e1\u06db\u06df\u06df\u06eb\u06d7\u06df\u06e0\u06d9\u06e5\u06d8\u06e1\u06d8\u06db\u06d9\u06e8\u06d7\u06d6\u06d8\u06d8\u06db\u06dc\u06e7\u06d9\u06dc\u06eb\u06d9\u06e2\u06d9\u06da\u06eb\u06d9\u06e5\u06e7\u06d8\u06e4\u06e2\u06e4\u06e8\u06d8\u06d7\u06e8\u06e7\u06df";
                    break;
            }
        }
    }

}
