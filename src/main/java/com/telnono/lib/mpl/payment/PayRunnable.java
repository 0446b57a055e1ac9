/*
 * Builds a payment dialog for a WebViewActivity, shows it, and routes the dialog's cancel callback
 * back to that activity. A PayRunnable carries the activity, order id, pay URL and channel. Its
 * run method creates a PayDialogFragment with an anonymous PaymentCallback and a
 * ForwardingCallback wrapping the runnable itself, then stores that dialog on the activity through
 * WebViewActivity.setPresenter. It also shows whatever dialog WebViewActivity.getPresenter
 * returns. Each method steps through a loop in which a string's hash, XORed with fixed constants,
 * picks a switch case that either acts and replaces the string or returns. The static reportError
 * passes a message to the activity's openPaymentPage.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.PayDialogFragment;
import com.github.io.PaymentCallback;
import com.telnono.lib.mpl.d.model.Card;

/**
 * Holds the four values one dialog launch needs; every field is final and set only in the
 * constructor, so each reference stays fixed for the life of the runnable.
 */
class PayRunnable implements Runnable {
    /**
     * Supplies the fragment manager and dialog data, holds the presenter slot read by
     * getPresenter, and receives cancel reports.
     */
    final WebViewActivity activity;
    /**
     * Order number as decimal text; run parses it with Long.valueOf, so "1024" becomes 1024L while
     * null, empty or non-numeric text throws NumberFormatException.
     */
    final String orderId;
    /**
     * Passed to the dialog constructor and, on cancel, to WebViewActivity.reportTransactionStatus.
     */
    final String payUrl;
    /**
     * Travels alongside payUrl to both the dialog constructor and reportTransactionStatus.
     */
    final String channel;
    /**
     * Assigns the arguments without checks, so a bad value only surfaces later, for example a null
     * orderId failing inside run.
     */
    PayRunnable(WebViewActivity activity, String orderId, String payUrl, String channel) {
        this.activity = activity;
        this.orderId = orderId;
        this.payUrl = payUrl;
        this.channel = channel;
    }

    /**
     * Takes the runnable as a parameter instead of using this. Its one acting case forwards msg
     * unchanged to activity.openPaymentPage and then swaps in a new state string; another case
     * ends the method.
     */
    public static void reportError(PayRunnable runnable, String msg) {
        // the hash of the state string selects the next step
        String state = "\u06df\u06e4\u06e5\u06d8\u06d6\u06e5\u06d6\u06db\u06eb\u06eb\u06db\u06dc\u06e7\u06e7\u06e8\u06d6\u06e5\u06e4\u06e5\u06d8\u06e0\u06ec\u06e8\u06d8\u06d7\u06df\u06e1\u06e5\u06e1\u06e1\u06e8\u06d7\u06e7\u06e4\u06e1\u06e1\u06dc\u06e7\u06da\u06e8\u06eb\u06e5\u06eb\u06d8\u06df\u06e4\u06e5\u06e7\u06d8\u06e7\u06da\u06e6\u06d8";
        // The loop has no exit condition of its own: control leaves only through a case that
        // returns. A case that only reassigns state sends the loop round again to hash the new
        // string.
        while (true) {
            // XOR is associative and commutative, so the four constants act as one combined mask
            // on hashCode. Only an exact match with a case label runs a branch.
            switch (state.hashCode() ^ 0x3d5 ^ 0xe9 ^ 0x282 ^ 0xb371058b) {
                case -1459125810:
                    state = "\u06e4\u06e5\u06dc\u06df\u06e6\u06e7\u06d8\u06eb\u06e1\u06db\u06eb\u06eb\u06da\u06e8\u06ec\u06eb\u06eb\u06e0\u06e8\u06d8\u06e6\u06ec\u06d7\u06d7\u06d9\u06e5\u06d8\u06e1\u06e6\u06e1\u06d8\u06e7\u06d7\u06ec\u06e1\u06e0\u06e1\u06da\u06e1\u06e7\u06eb\u06e7\u06eb\u06e7\u06d9\u06df\u06ec\u06e6\u06d8\u06d8\u06e8\u06e6\u06e2";
                    break;
                case -958314224:
                    return;
                case -140426880:
                    state = "\u06e8\u06e0\u06d6\u06db\u06e1\u06e2\u06ec\u06e5\u06d9\u06e6\u06ec\u06eb\u06dc\u06ec\u06e2\u06d7\u06e7\u06dc\u06d8\u06db\u06e4\u06df\u06e5\u06e8\u06e5\u06d8\u06da\u06e7\u06e4\u06da\u06ec\u06da\u06e6\u06d8\u06df\u06d8\u06ec\u06dc\u06d8";
                    break;
                // This is the only case in reportError with a side effect besides changing state.
                case 678618437:
                    runnable.activity.openPaymentPage(msg);
                    state = "\u06da\u06e4\u06e8\u06d8\u06d9\u06e7\u06e0\u06d7\u06e1\u06e0\u06df\u06d9\u06d8\u06d8\u06e0\u06db\u06d8\u06d8\u06e7\u06e2\u06dc\u06e2\u06e5\u06e2\u06ec\u06e1\u06d6\u06d8\u06e1\u06ec\u06e8\u06dc\u06e1\u06e8\u06d8\u06da\u06e0\u06d7\u06e1\u06e2\u06e8\u06d6\u06da\u06e1\u06d8\u06eb\u06df\u06e8\u06d8\u06d6\u06e6\u06dc\u06e7\u06eb\u06d6\u06da\u06db\u06d9\u06e2\u06e1\u06e5\u06d8";
                    break;
            }
        }
    }

    @Override
    public void run() {
        // creates the pay dialog, stores it on the activity and shows it
        String state = "\u06e1\u06dc\u06e4\u06dc\u06e6\u06e8\u06d8\u06e8\u06db\u06e5\u06e0\u06ec\u06e2\u06d6\u06eb\u06e7\u06dc\u06d7\u06e8\u06d8\u06e0\u06dc\u06e1\u06d8\u06eb\u06d9\u06df\u06d6\u06dc\u06e5\u06ec\u06e5\u06d9\u06e6\u06e0\u06e5\u06e1\u06e6\u06e5\u06eb\u06ec\u06e7\u06e6\u06df\u06d7\u06e4\u06d6\u06e0\u06eb\u06e1\u06e5\u06d8\u06d8\u06da\u06e6\u06e1";
        while (true) {
            // Each method uses its own mask, so a case label means something only together with
            // the mask in the same switch.
            switch (state.hashCode() ^ 0x33f ^ 0x3be ^ 0x3b6 ^ 0xdb72b01) {
                case -2015963581:
                    // Fetches the dialog through getPresenter rather than a local variable. It
                    // therefore shows whatever setPresenter last stored on the activity, under the
                    // fragment tag "PayDialogFragment".
                    WebViewActivity.getPresenter(activity).show(activity.getSupportFragmentManager(), "PayDialogFragment");
                    state = "\u06eb\u06da\u06e8\u06ec\u06eb\u06dc\u06d7\u06ec\u06db\u06ec\u06e5\u06e6\u06d8\u06eb\u06e6\u06e0\u06da\u06e4\u06e1\u06d8\u06e1\u06e4\u06e1\u06e6\u06d8\u06e1\u06d7\u06e6\u06d8\u06e1\u06e4\u06e0\u06e4\u06e8\u06d8\u06d6\u06d7\u06e7\u06d8\u06dc\u06dc\u06d8\u06e4\u06e5\u06e5";
                    break;
                case -1250950936:
                    state = "\u06e1\u06d9\u06e1\u06df\u06e4\u06e1\u06d8\u06df\u06e4\u06eb\u06e7\u06d6\u06ec\u06e4\u06e2\u06e0\u06e4\u06dc\u06d8\u06db\u06e4\u06e4\u06d9\u06e1\u06e5\u06e8\u06df\u06df\u06d9\u06d8\u06dc\u06d8\u06e7\u06da\u06e0\u06d8\u06e6\u06d9\u06ec\u06e1\u06e5\u06d8\u06e0\u06e0\u06df\u06dc\u06e7\u06d8\u06e4\u06e8\u06e7\u06eb\u06db\u06d7\u06e6\u06d9";
                    break;
                case 1304406148:
                    // Long.valueOf is evaluated before the constructor runs, so a non-numeric
                    // orderId ends run here with NumberFormatException and leaves the presenter
                    // unset. In the trailing arguments, this refers to the PayRunnable, because it
                    // sits outside the anonymous callback body. The dialog also receives the
                    // activity's getPayDialogData result, channel and payUrl.
                    PayDialogFragment payDialogFragment = new PayDialogFragment(activity, Long.valueOf(orderId), new PaymentCallback() {
                        @Override
                        public void onCancel() {
                            // The callback has its own state loop and mask. Of its cases, one
                            // makes the activity call, two only reassign state, and one returns.
                            String state = "\u06eb\u06e0\u06e7\u06e6\u06e7\u06e6\u06d9\u06e5\u06da\u06db\u06d9\u06d7\u06d9\u06ec\u06e6\u06d8\u06db\u06df\u06e0\u06d6\u06eb\u06e2\u06da\u06dc\u06e1\u06d6\u06da\u06d8\u06e7\u06e5\u06e5";
                            while (true) {
                                switch (state.hashCode() ^ 0x3dd ^ 0x2ee ^ 0x387 ^ 0x98119622) {
                                    case -2032303544:
                                        state = "\u06d7\u06d7\u06da\u06d8\u06d8\u06e8\u06d8\u06df\u06ec\u06e7\u06d6\u06da\u06e6\u06d8\u06df\u06e0\u06e4\u06e1\u06e8\u06d6\u06d8\u06d6\u06df\u06e5\u06d7\u06e5\u06e6\u06e0\u06db\u06e1\u06e6\u06eb\u06e2\u06dc\u06db\u06da\u06dc\u06e8\u06db\u06e7\u06d9\u06e1\u06d8\u06e2\u06dc\u06e8\u06d8\u06e1\u06db\u06dc\u06d8\u06d9\u06ec\u06d8\u06d8";
                                        break;
                                    case -1607148161:
                                        state = "\u06d8\u06e8\u06e2\u06d7\u06dc\u06e1\u06ec\u06df\u06e1\u06d8\u06eb\u06ec\u06e4\u06d8\u06e7\u06d8\u06d7\u06ec\u06e8\u06d8\u06dc\u06db\u06e1\u06d8\u06da\u06eb\u06e6\u06e0\u06e1\u06e0\u06e7\u06e7\u06eb\u06e7\u06d8\u06e2\u06e5\u06e7\u06e5\u06df\u06e4\u06e8\u06d9\u06e1\u06da\u06d7\u06e8\u06e5\u06d8\u06e6\u06d9\u06d6\u06dc\u06e2\u06d6\u06d8\u06ec\u06e7\u06e1\u06d8";
                                        break;
                                    case -1244681081:
                                        return;
                                    case 1487166746:
                                        // The anonymous class reads activity, payUrl and channel
                                        // from the enclosing PayRunnable. Because those fields are
                                        // final, every cancel reports the values given to the
                                        // constructor.
                                        WebViewActivity.reportTransactionStatus(activity, payUrl, channel);
                                        state = "\u06e4\u06e1\u06ec\u06e7\u06d6\u06da\u06eb\u06e6\u06e6\u06d7\u06db\u06d8\u06dc\u06d9\u06e2\u06e0\u06da\u06d8\u06ec\u06d9\u06e2\u06ec\u06df\u06d9\u06eb\u06df\u06e5\u06d7\u06d9\u06d6\u06d8\u06eb\u06df\u06e8\u06e4\u06d9\u06e2\u06ec\u06e4\u06e0\u06d8\u06df\u06d8\u06e7\u06e2\u06da\u06ec\u06dc\u06d8";
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onDismiss() {
                            // Every case either reassigns state or returns; no case here calls
                            // into the activity.
                            String state = "\u06e1\u06e6\u06e1\u06d8\u06dc\u06da\u06d8\u06e5\u06d9\u06e1\u06df\u06df\u06e4\u06e5\u06d8\u06e2\u06e6\u06e7\u06d8\u06e0\u06e5\u06d6\u06d8\u06ec\u06e7\u06eb\u06e7\u06d6\u06e7\u06d8\u06e8\u06e0\u06d8";
                            while (true) {
                                switch (state.hashCode() ^ 0x2fa ^ 0x47 ^ 0x8d ^ 0xd6b27ae) {
                                    case -712513264:
                                        return;
                                    case 1760140618:
                                        state = "\u06d9\u06e7\u06dc\u06d8\u06ec\u06eb\u06e5\u06d8\u06e0\u06d9\u06e0\u06da\u06ec\u06e8\u06eb\u06dc\u06e5\u06d6\u06df\u06d8\u06d8\u06e0\u06e7\u06e2\u06e8\u06df\u06e4\u06e0\u06e0\u06e4\u06d7\u06eb\u06e6\u06e4\u06e2\u06e4\u06e5\u06dc\u06da\u06e7\u06d6\u06e0\u06da\u06e2\u06e8\u06d6\u06d8\u06d8\u06ec\u06d9\u06d6\u06d6\u06d9\u06e1\u06da\u06e4\u06e1\u06d8";
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onPayInfo(String payload, String checksum) {
                            // Every case either reassigns state or returns; none reads payload or
                            // checksum or calls into the activity.
                            String state = "\u06e2\u06db\u06e8\u06d8\u06d8\u06e6\u06e0\u06dc\u06d9\u06e6\u06ec\u06e5\u06e7\u06d8\u06ec\u06d6\u06dc\u06e2\u06db\u06df\u06e2\u06da\u06e8\u06e0\u06e5\u06dc\u06d8\u06eb\u06e5\u06e8\u06d8\u06d8\u06d8\u06d8\u06d7\u06e1\u06ec\u06e2\u06e1\u06e8\u06e8\u06e4\u06d6\u06ec\u06e1\u06d8";
                            while (true) {
                                switch (state.hashCode() ^ 0x11c ^ 0x17a ^ 0xbe ^ 0xd4b91974) {
                                    case -187945240:
                                        state = "\u06d9\u06eb\u06eb\u06e8\u06da\u06ec\u06ec\u06eb\u06e7\u06d8\u06e5\u06d6\u06da\u06e1\u06df\u06e7\u06e6\u06d8\u06df\u06e1\u06d8\u06e1\u06e7\u06d8\u06e5\u06e7\u06e1\u06e0\u06d6\u06e5\u06d9\u06d6\u06d7\u06eb\u06d9\u06d7\u06e0\u06e0\u06db\u06db\u06e5\u06d8";
                                        break;
                                    case 759379378:
                                        state = "\u06d9\u06e1\u06ec\u06d6\u06dc\u06e2\u06e4\u06e5\u06e5\u06e6\u06e4\u06e1\u06e7\u06e4\u06dc\u06db\u06eb\u06df\u06ec\u06db\u06d6\u06d8\u06e6\u06dc\u06d7\u06d8\u06df\u06ec\u06e6\u06d6\u06e1\u06e0\u06e5\u06dc\u06dc\u06e7\u06e8\u06d8\u06e4\u06ec\u06d6\u06e4\u06da\u06eb\u06e1\u06e7\u06d8\u06d6\u06e8\u06e4";
                                        break;
                                    case 1821607229:
                                        return;
                                    case 2110326791:
                                        state = "\u06d8\u06d7\u06df\u06e6\u06e4\u06e5\u06d8\u06e2\u06e0\u06d8\u06df\u06df\u06d6\u06d8\u06e4\u06d6\u06e7\u06e0\u06e1\u06ec\u06d8\u06e8\u06ec\u06eb\u06dc\u06e5\u06d8\u06e7\u06d8\u06d6\u06ec\u06e4\u06d8\u06d8";
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onCardPay(String authInfo, Card card) {
                            // Every case either reassigns state or returns; none reads authInfo or
                            // card or calls into the activity.
                            String state = "\u06d6\u06d6\u06da\u06d6\u06dc\u06e7\u06d8\u06e5\u06ec\u06e7\u06d7\u06da\u06d6\u06e1\u06e7\u06ec\u06e0\u06da\u06d8\u06e4\u06e8\u06e6\u06e8\u06da\u06e5\u06e0\u06d9\u06e7\u06df";
                            while (true) {
                                switch (state.hashCode() ^ 0x58 ^ 0x64 ^ 0x2ae ^ 0x53369b57) {
                                    case -24590320:
                                        return;
                                    case 64909531:
                                        state = "\u06db\u06e5\u06e5\u06d8\u06d8\u06d8\u06e2\u06d7\u06d6\u06e5\u06d9\u06d6\u06e1\u06d8\u06df\u06dc\u06e2\u06e2\u06eb\u06d6\u06d8\u06db\u06d6\u06e7\u06d8\u06df\u06da\u06e5\u06e8\u06e6\u06da\u06da\u06eb\u06e4\u06e5\u06e7\u06eb\u06e1\u06d9\u06e6\u06da\u06db\u06e6\u06db\u06df\u06d8\u06d8\u06e5\u06e7\u06ec\u06e1\u06e2\u06db\u06e7\u06eb\u06e8\u06e5\u06d9\u06e1\u06d8";
                                        break;
                                    case 839401819:
                                        state = "\u06e8\u06d6\u06e6\u06d8\u06dc\u06e8\u06e7\u06d8\u06d9\u06ec\u06e0\u06d8\u06e7\u06e5\u06eb\u06da\u06d7\u06e2\u06e8\u06e8\u06d8\u06e4\u06df\u06e1\u06d8\u06e7\u06d6\u06e0\u06e4\u06e6\u06db\u06d8\u06eb\u06d8\u06e7\u06e5\u06ec\u06e6\u06e2\u06d7\u06d6\u06e1\u06eb\u06d7\u06e7\u06e1\u06d8\u06d6\u06e1\u06ec\u06d8\u06da\u06e0\u06dc\u06d6\u06dc\u06d8\u06e5\u06df";
                                        break;
                                    case 1434164561:
                                        state = "\u06e5\u06ec\u06d8\u06d8\u06db\u06e7\u06e4\u06e1\u06ec\u06e0\u06e4\u06d9\u06da\u06e0\u06e0\u06d8\u06df\u06e7\u06eb\u06e8\u06eb\u06e2\u06e5\u06e7\u06da\u06d9\u06ec\u06da\u06d8\u06e5\u06d8\u06e1\u06da\u06d6\u06d8\u06df\u06df\u06e2\u06df\u06e1\u06e1\u06e0\u06e2\u06e1\u06d9\u06e1\u06e7\u06d8\u06df\u06eb\u06d7\u06d6\u06e6\u06e2\u06e8\u06ec\u06dc\u06d8";
                                        break;
                                }
                            }
                        }
                    }, activity.getPayDialogData(), channel,  payUrl, new ForwardingCallback(this));
                    // The show case fetches the dialog through getPresenter, so it finds this new
                    // dialog only if this store has already happened.
                    WebViewActivity.setPresenter(activity, payDialogFragment);
                    state = "\u06d7\u06d8\u06e1\u06d8\u06e2\u06db\u06d6\u06d8\u06e2\u06d7\u06e4\u06e7\u06df\u06d7\u06e5\u06d8\u06d8\u06e4\u06eb\u06eb\u06df\u06e4\u06e8\u06d8\u06d7\u06ec\u06d9\u06e0\u06da\u06e0\u06ec\u06e4\u06e2\u06e0\u06e5\u06eb\u06ec\u06df\u06df\u06e6\u06e8\u06e5\u06df\u06e6\u06d8\u06e4\u06db\u06e1\u06eb\u06da\u06d7\u06e4\u06df\u06dc\u06e7\u06dc\u06d6\u06d8";
                    break;
                // Leaving here ends run. The dialog stays referenced by the activity through the
                // presenter slot.
                case 1689187970:
                    return;
            }
        }
    }
}
