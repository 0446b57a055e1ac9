/*
 * Builds a payment dialog for one order on the owning WebViewActivity2, and keeps a per-key flag
 * on that activity. The constructor stores the activity, the order id text and the payment string,
 * and run() reads them into a PayDialogFragment with a PaymentCallback. run() stores that dialog
 * through WebViewActivity2.setPayDialog and shows whatever getPayDialog returns, so the dialog
 * shown is the new one only once the setPayDialog step has run. The static setLoading sets a key's
 * flag to true, and the callback's onCancel sets the flag for payData to false, so the helper and
 * the dialog callback share the activity's flag state. Each method works through a loop that
 * switches on the hash of a state string and does at most one action per case.
 */
package com.telnono.lib.mpl.ui.payment;

import com.github.io.PayDialogFragment;
import com.github.io.PaymentCallback;
import com.telnono.lib.mpl.payment.EventForwarderQ;
import com.telnono.lib.mpl.payment.WebViewActivity2;
import com.telnono.lib.mpl.d.model.Card;

/**
 * Implements Runnable, so the dialog work in run() can be handed to anything that runs Runnables;
 * its only state is the three final fields set once in the constructor.
 */
public class EventSinkQ implements Runnable {
    /**
     * Activity that holds the flags, the status code, the stored dialog and the fragment manager
     * used to show it; it is also the dialog's first constructor argument.
     */
    final WebViewActivity2 owner;
    /**
     * Kept as text and only converted with Long.parseLong inside run(), so a null, empty,
     * non-numeric or out-of-range value fails there with a NumberFormatException rather than at
     * construction.
     */
    final String orderId;
    /**
     * Passed to the dialog and to the EventForwarderQ, and used by onCancel as the key whose flag
     * it resets.
     */
    final String payData;

     /**
      * Only stores references; nothing is checked or read until run() or setLoading is called.
      */
     public EventSinkQ(WebViewActivity2 owner, String orderId, String payData) {
        this.owner = owner;
        this.orderId = orderId;
        this.payData = payData;
    }

    /**
     * Static, so it takes the task explicitly; its one effect on the activity is writing true to
     * the flag for key through the task's owner.
     */
    public static void setLoading(EventSinkQ task, String key, String text) {
        String state = "\u06e5\u06e1\u06e4\u06da\u06ec\u06e6\u06d8\u06d9\u06e6\u06df\u06d9\u06e6\u06e8\u06d8\u06e6\u06d6\u06e1\u06d8\u06e2\u06e8\u06eb\u06e0\u06da\u06e8\u06d8\u06db\u06e1\u06dc\u06d8\u06eb\u06eb\u06e5\u06d8\u06e2\u06da\u06e8\u06e5\u06e6\u06d8\u06e8\u06df\u06e0";
        while (true) {
            // The dispatch key is the string's hashCode XORed with fixed constants; the three
            // small ones fold to 0x1c9 (0x89 ^ 0x9e is 0x17, and 0x1de ^ 0x17 is 0x1c9), so the
            // key is hashCode ^ 0x1c9 ^ 0xdec96c5b and each case matches one resulting int.
            switch (state.hashCode() ^ 0x1de ^ 0x89 ^ 0x9e ^ 0xdec96c5b) {
                // Cases like this one do no work and only swap in a new state string, which moves
                // the loop to its next key.
                case -449209148:
                    state = "\u06e4\u06e2\u06e2\u06d6\u06d8\u06e7\u06d8\u06e5\u06e8\u06e7\u06da\u06e1\u06e5\u06d7\u06dc\u06d6\u06e5\u06d7\u06e1\u06db\u06df\u06dc\u06dc\u06e1\u06da\u06e1\u06e8\u06d8\u06eb\u06e4\u06e8\u06e0\u06e2\u06d7\u06d8\u06e2\u06d6\u06d8\u06d7\u06ec\u06e6\u06ec\u06e5\u06ec\u06db\u06d6\u06e8\u06d8\u06ec\u06e2\u06e4";
                    continue;
                case 1056693210:
                    state = "\u06d8\u06d7\u06e8\u06d8\u06df\u06e7\u06db\u06e6\u06e2\u06e6\u06d8\u06d9\u06e5\u06da\u06d6\u06e5\u06d6\u06db\u06dc\u06e5\u06d8\u06e4\u06e4\u06d7\u06df\u06d7\u06d6\u06d8\u06d9\u06e8\u06da\u06d8\u06e7\u06d8\u06e1\u06df\u06d6\u06e7\u06d7\u06d6\u06d8\u06eb\u06e0\u06e7\u06db\u06db\u06eb";
                    continue;
                case 1209774145:
                    state = "\u06da\u06ec\u06d8\u06d9\u06e5\u06d7\u06e6\u06e0\u06d6\u06da\u06e5\u06d8\u06d8\u06d9\u06e2\u06dc\u06d8\u06e1\u06d7\u06dc\u06eb\u06e5\u06e5\u06e7\u06e1\u06d8\u06ec\u06db\u06df\u06e4\u06e7\u06da\u06da\u06e0\u06e4\u06dc\u06dc\u06d8\u06e7\u06db\u06d6\u06d8\u06db\u06d6\u06da";
                    continue;
                // The only exit from this loop.
                case 1216049076:
                    return;
                case 1637945752:
                    // Marks the flag for key as true on the owning activity; onCancel below writes
                    // false, but for the payData key.
                    task.owner.setFlag(key, true);
                    state = "\u06da\u06e0\u06df\u06d8\u06e2\u06e1\u06d8\u06dc\u06dc\u06e5\u06d8\u06e4\u06da\u06eb\u06e0\u06db\u06d8\u06df\u06d9\u06d8\u06d7\u06d9\u06d8\u06d8\u06eb\u06ec\u06e6\u06e8\u06d6\u06d8\u06dc\u06e2\u06dc";
                    continue;
                // A key that matches no case leaves state unchanged and loops again.
                default:
                    continue;
            }
        }
    }

    @Override
    public void run() {
        // Builds the pay dialog for the order and shows it
        int statusCode = 0;
        String state = "\u06d6\u06d8\u06e8\u06d8\u06d8\u06e4\u06dc\u06dc\u06e6\u06e1\u06eb\u06e7\u06db\u06df\u06eb\u06dc\u06e0\u06e5\u06df\u06e2\u06d8\u06e6\u06df\u06e0\u06db\u06e4\u06d7\u06e7\u06ec\u06e4\u06d6\u06e2\u06d6\u06e0\u06d6\u06e6\u06e1\u06ec\u06e1\u06e1\u06d9\u06d7\u06d8";
        // These locals start as null or zero and are each filled by a separate case; the dialog
        // constructor reads all of them, so any filling case that has not run leaves its default
        // (null callback, order id 0, status 0) in the dialog.
        String data = null;
        PaymentCallback callback = null;
        long orderIdValue = 0L;
        WebViewActivity2 owner = null;
        WebViewActivity2 target = null;
        while (true) {
            // Same scheme as setLoading, with its own constants: 0x19b ^ 0x36e is 0x2f5, and ^
            // 0x5f gives 0x2aa, so the key is hashCode ^ 0x2aa ^ 0x4f132f8e.
            switch (state.hashCode() ^ 0x19b ^ 0x36e ^ 0x5f ^ 0x4f132f8e) {
                case -1790406006:
                    // Copies the payment string into a local that goes both to the dialog and to
                    // the EventForwarderQ.
                    data = payData;
                    state = "\u06dc\u06dc\u06dc\u06d8\u06d6\u06e1\u06e7\u06d8\u06e6\u06e7\u06eb\u06e6\u06e8\u06e8\u06e5\u06d8\u06d8\u06e5\u06da\u06db\u06e5\u06e5\u06e7\u06df\u06e2\u06d6\u06d8\u06d7\u06e8\u06df\u06eb\u06d7\u06e2\u06e2\u06d7\u06e6\u06db\u06da\u06da";
                    continue;
                // The only exit of run().
                case -1346471289:
                    return;
                case -1298335965:
                    // Callback handed to the dialog; its methods run later, when the dialog
                    // reports cancel, dismiss or payment input, and they reach the outer fields
                    // through EventSinkQ.this.
                    callback = new PaymentCallback() {
                        @Override
                        public void onCancel() {
                            // Stays null until the case that assigns EventSinkQ.this runs; the
                            // setFlag case dereferences it, so that assignment has to come first
                            // or a NullPointerException follows.
                            EventSinkQ task = null;
                            String state = "\u06dc\u06df\u06d6\u06d8\u06ec\u06d9\u06dc\u06df\u06e4\u06e7\u06e6\u06d7\u06e5\u06d8\u06e6\u06e0\u06e0\u06e0\u06df\u06d7\u06d9\u06df\u06e1\u06d8\u06e6\u06df\u06df\u06e4\u06e7\u06df\u06e7\u06df\u06db";
                            while (true) {
                                switch (state.hashCode() ^ 0x57 ^ 9 ^ 0x13a ^ 0x460db3c8) {
                                    case -1615463509:
                                        return;
                                    case -1434404896:
                                        // Resets the flag to false, keyed by payData rather than
                                        // by whatever key setLoading was given, so the two calls
                                        // only act on the same flag when callers pass payData as
                                        // that key.
                                        task.owner.setFlag(task.payData, false);
                                        state = "\u06e0\u06e7\u06d8\u06dc\u06e0\u06e5\u06d8\u06e0\u06db\u06df\u06d6\u06e6\u06e8\u06d8\u06d7\u06d9\u06e5\u06dc\u06eb\u06e6\u06e6\u06e6\u06dc\u06d8\u06e2\u06e1\u06e5\u06d7\u06d8\u06d6\u06d8\u06db\u06db\u06e4";
                                        continue;
                                    case -1363165938:
                                        state = "\u06e5\u06e0\u06dc\u06e7\u06e2\u06db\u06e5\u06e7\u06da\u06e4\u06dc\u06d8\u06d8\u06d9\u06e0\u06e8\u06d7\u06e0\u06d8\u06d8\u06e6\u06d7\u06d9\u06ec\u06d7\u06d8\u06d8\u06e1\u06e4\u06e8\u06d8\u06ec\u06dc\u06df\u06df\u06eb\u06d8\u06d8\u06e4\u06d6\u06da\u06e4\u06eb\u06e1\u06d8\u06e0\u06e8\u06eb\u06e5\u06df\u06e0\u06d7\u06e8\u06d8\u06d8\u06e6\u06e8\u06e5\u06db\u06d6\u06dc";
                                        continue;
                                    case 404130598:
                                        // Captures the outer task so the flag step can read its
                                        // owner and payData.
                                        task = EventSinkQ.this;
                                        state = "\u06d6\u06e7\u06d9\u06d7\u06e2\u06ec\u06eb\u06e5\u06e6\u06e8\u06d7\u06e4\u06e6\u06d9\u06d9\u06df\u06ec\u06d6\u06d8\u06ec\u06d6\u06d8\u06dc\u06e8\u06d6\u06d8\u06dc\u06d6\u06ec\u06e0\u06e8\u06df\u06e0\u06e4\u06e6\u06d8\u06d9\u06d6\u06d9\u06e0\u06e0\u06e5\u06e8\u06ec\u06e8\u06d6\u06db\u06e6\u06dc\u06e5\u06df";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public void onDismiss() {
                            // onDismiss only moves between states until it reaches its return; it
                            // makes no call on the owner or the outer task.
                            String state = "\u06df\u06d8\u06d9\u06db\u06e4\u06d7\u06e0\u06e1\u06e5\u06d8\u06eb\u06e2\u06db\u06d6\u06da\u06e0\u06ec\u06e1\u06ec\u06eb\u06da\u06e5\u06d7\u06e7\u06e1\u06ec\u06eb\u06d9\u06ec\u06e2";
                            while (true) {
                                switch (state.hashCode() ^ 0x259 ^ 0x2ea ^ 0x1b4 ^ 0xf30f892e) {
                                    case -926011279:
                                        state = "\u06eb\u06e4\u06d6\u06d8\u06e6\u06e7\u06d8\u06e8\u06e6\u06d8\u06eb\u06dc\u06e2\u06e4\u06e4\u06e0\u06da\u06da\u06e0\u06e4\u06e7\u06e7\u06e5\u06e5\u06d8\u06d9\u06d6\u06d8\u06d6\u06e2\u06dc\u06d8\u06e6\u06df\u06e7\u06e5\u06e8\u06d6\u06d6\u06e6\u06e8\u06e7\u06e6\u06eb\u06df\u06e1\u06e1\u06e6\u06e0\u06e2\u06d8\u06df\u06d8\u06e5\u06da\u06eb";
                                        continue;
                                    case 1367141418:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public void onPayInfo(String token, String secondary) {
                            // Like onDismiss, this handler touches no field and calls nothing
                            // before returning.
                            String state = "\u06e5\u06e0\u06df\u06e4\u06d8\u06d6\u06dc\u06e5\u06e6\u06e0\u06e2\u06e0\u06e0\u06d6\u06e1\u06d8\u06e6\u06eb\u06d8\u06d8\u06ec\u06e2\u06e8\u06d6\u06d7\u06e8\u06e2\u06db\u06d6\u06d7\u06e6\u06d8\u06d8\u06e7\u06d8\u06db\u06db\u06e4\u06e5";
                            while (true) {
                                switch (state.hashCode() ^ 0x253 ^ 0x233 ^ 0x2d8 ^ 0x12b4339f) {
                                    case 786929626:
                                        state = "\u06eb\u06ec\u06e0\u06eb\u06d7\u06e6\u06dc\u06eb\u06e7\u06da\u06d9\u06da\u06e5\u06d6\u06e7\u06d8\u06eb\u06e2\u06e6\u06eb\u06e7\u06eb\u06d8\u06dc\u06e0\u06db\u06e7\u06e7\u06e4\u06d6\u06e0\u06db\u06e0\u06e2\u06db\u06db\u06d6\u06d8\u06d7\u06e7\u06d6\u06d8\u06e5\u06d9\u06ec\u06e1\u06e7\u06db\u06ec\u06e8\u06e5\u06d8";
                                        continue;
                                    case 1002629367:
                                        return;
                                    case 1303214559:
                                        state = "\u06ec\u06e2\u06dc\u06d8\u06e4\u06d8\u06d7\u06d8\u06d6\u06d7\u06e0\u06e4\u06d8\u06d8\u06d8\u06ec\u06da\u06e5\u06e1\u06d8\u06e2\u06db\u06eb\u06e0\u06e8\u06e5\u06e2\u06e1\u06d6\u06e1\u06e8\u06d6\u06e0\u06d8\u06e1\u06d7\u06e1\u06e6\u06d8\u06d7\u06db\u06e8\u06d6\u06df\u06ec\u06e4\u06d7\u06ec\u06e6\u06d9\u06e8\u06d8";
                                        continue;
                                    case 1415787177:
                                        state = "\u06d7\u06e7\u06e2\u06d7\u06e4\u06e7\u06e6\u06d9\u06eb\u06d8\u06e2\u06d6\u06e8\u06e6\u06e6\u06d8\u06e5\u06e0\u06db\u06d7\u06dc\u06d8\u06db\u06e1\u06dc\u06d8\u06e2\u06ec\u06d8\u06d8\u06d8\u06e7\u06e5\u06d8\u06e5\u06eb\u06da\u06ec\u06df\u06e8\u06da\u06e7\u06dc\u06ec\u06e8\u06e5\u06d8";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public void onCardPay(String token, Card card) {
                            // Also only changes state until its return, with no call on the
                            // activity.
                            String state = "\u06d7\u06e6\u06e1\u06d8\u06d6\u06e4\u06da\u06da\u06dc\u06d6\u06d8\u06e4\u06e2\u06d9\u06e0\u06df\u06e4\u06ec\u06eb\u06e1\u06d8\u06e8\u06e7\u06dc\u06d8\u06d8\u06e2\u06d6\u06d8\u06e7\u06e7\u06db\u06df\u06d8\u06da\u06e0\u06db\u06e0\u06e5\u06d7\u06d9\u06ec\u06d7\u06df\u06d7\u06df\u06e6\u06d8\u06e8\u06e4\u06d8\u06da\u06db\u06d7\u06ec\u06e1\u06e1\u06d8\u06e1\u06eb\u06e5\u06d8";
                            while (true) {
                                switch (state.hashCode() ^ 0x396 ^ 0x277 ^ 0x23b ^ 0xc132b51b) {
                                    case -2137973891:
                                        state = "\u06d8\u06d8\u06e1\u06d8\u06d7\u06e7\u06df\u06e1\u06d8\u06d6\u06d8\u06db\u06e6\u06e2\u06e4\u06e1\u06e5\u06e0\u06e6\u06d6\u06d8\u06ec\u06d9\u06e6\u06db\u06e4\u06e1\u06d8\u06d9\u06df\u06e7\u06da\u06d6\u06d6";
                                        continue;
                                    case -1849778855:
                                        state = "\u06d9\u06e2\u06e2\u06e2\u06d7\u06e0\u06df\u06ec\u06e4\u06d6\u06d7\u06e1\u06d8\u06ec\u06e6\u06e7\u06d8\u06db\u06eb\u06eb\u06e1\u06e7\u06e6\u06e7\u06eb\u06eb\u06e7\u06e1\u06eb\u06dc\u06df\u06e6\u06d7\u06e4\u06d8\u06d8\u06d8\u06d6\u06e8\u06db\u06e7\u06e1\u06d6\u06d6\u06e1";
                                        continue;
                                    case -1738465220:
                                        state = "\u06e2\u06db\u06d6\u06d8\u06e0\u06d8\u06e5\u06db\u06e4\u06e5\u06eb\u06e2\u06d9\u06d9\u06d8\u06d8\u06ec\u06df\u06e8\u06e5\u06e6\u06d6\u06d8\u06d9\u06da\u06e8\u06d7\u06d6\u06d7\u06e4\u06d8\u06d8";
                                        continue;
                                    case -813602647:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    };
                    state = "\u06da\u06e8\u06e7\u06d6\u06d7\u06ec\u06e8\u06e6\u06d8\u06e8\u06d8\u06d6\u06d8\u06d7\u06e2\u06e6\u06d8\u06e7\u06d8\u06e7\u06d8\u06e0\u06e8\u06e1\u06d8\u06e7\u06ec\u06d9\u06d8\u06e5\u06d7\u06db\u06e5\u06e7\u06dc\u06e1\u06e8\u06d8\u06db\u06d6\u06dc\u06df\u06db\u06e6\u06d8\u06d8\u06eb\u06e5\u06d8";
                    continue;
                case -942499915:
                    // Reads the activity's status code once; the int is passed into the dialog by
                    // value, so later changes on the activity do not reach this dialog.
                    statusCode = EventSinkQ.this.owner.getStatusCode2();
                    state = "\u06dc\u06e4\u06d6\u06d8\u06e1\u06da\u06e5\u06df\u06da\u06e4\u06e7\u06d6\u06e6\u06d8\u06e8\u06eb\u06d7\u06da\u06d9\u06d9\u06ec\u06db\u06eb\u06d6\u06d8\u06d8\u06da\u06e1\u06e7\u06df\u06d9\u06da\u06df\u06e8\u06e1\u06e0\u06e7\u06e6\u06df\u06dc\u06d9\u06e0\u06e5\u06e2\u06e5\u06e0\u06e5\u06eb\u06df\u06d8\u06d8";
                    continue;
                case -648456371:
                    // Builds the dialog from the locals filled by the other cases, boxing the
                    // order id with Long.valueOf, and stores it on target through the static
                    // setter; the EventForwarderQ receives this task, not the anonymous callback,
                    // along with the same data string.
                    WebViewActivity2.setPayDialog(target, new PayDialogFragment(owner, Long.valueOf(orderIdValue), callback, statusCode, data, "", new EventForwarderQ(this, data)));
                    state = "\u06e0\u06ec\u06e8\u06d8\u06d6\u06dc\u06e6\u06d8\u06e8\u06df\u06df\u06d7\u06eb\u06db\u06ec\u06d6\u06db\u06d9\u06e6\u06eb\u06eb\u06e4\u06e5\u06d6\u06d8\u06d8\u06d8\u06d9\u06e7\u06ec\u06df\u06e5\u06e5\u06d8";
                    continue;
                case -620521581:
                    state = "\u06df\u06db\u06d6\u06d7\u06d9\u06dc\u06d8\u06db\u06e0\u06d8\u06d8\u06d6\u06e7\u06d7\u06db\u06e1\u06df\u06e1\u06ec\u06e8\u06d8\u06e5\u06e0\u06e5\u06d8\u06db\u06e1\u06e6\u06df\u06ec\u06db\u06e4\u06da\u06e8\u06d9\u06e2\u06e1\u06e4\u06db\u06da\u06db\u06e4\u06e1\u06d8\u06d7\u06e0\u06da\u06e7\u06d6\u06e1\u06e2\u06e8\u06d8\u06e5\u06e5\u06d8\u06d8\u06dc\u06e1\u06d8";
                    continue;
                case 680951100:
                    // Both target and owner end up holding the same activity: target is where the
                    // dialog is stored, and owner is passed into the dialog.
                    target = EventSinkQ.this.owner;
                    state = "\u06df\u06da\u06e0\u06e2\u06db\u06e5\u06e6\u06e1\u06e0\u06d9\u06e6\u06e6\u06d8\u06da\u06e1\u06e0\u06e1\u06da\u06d9\u06e7\u06e7\u06e6\u06e5\u06da\u06d6\u06d8\u06df\u06ec\u06da\u06d8\u06d7\u06d9\u06db\u06e1\u06e1\u06eb\u06ec\u06e4";
                    continue;
                case 1310334988:
                    // Parses the decimal order id, e.g. "1024" gives 1024L and "-5" gives -5L;
                    // letters, spaces, an empty string or a value beyond the long range throw
                    // NumberFormatException and end run() at this point.
                    orderIdValue = Long.parseLong(orderId);
                    state = "\u06d9\u06db\u06dc\u06d8\u06db\u06e5\u06df\u06e0\u06da\u06df\u06d8\u06ec\u06e0\u06da\u06e7\u06eb\u06e7\u06e1\u06d9\u06ec\u06ec\u06dc\u06e1\u06e1\u06e4\u06e1\u06e7\u06d8\u06da\u06e4\u06e6\u06d8";
                    continue;
                case 1613398602:
                    owner = EventSinkQ.this.owner;
                    state = "\u06e4\u06e0\u06d6\u06e7\u06da\u06ec\u06e1\u06e7\u06e6\u06d8\u06e7\u06e0\u06e6\u06d6\u06d9\u06ec\u06e6\u06e1\u06dc\u06e5\u06d6\u06d9\u06e7\u06d7\u06d6\u06e5\u06e5\u06db\u06e2\u06d9\u06e6\u06ec\u06d6\u06dc\u06d8\u06e8\u06dc\u06e8\u06d8\u06d7\u06e4\u06d9\u06e5\u06e8\u06e7\u06d8\u06d8\u06e0\u06ec\u06dc\u06d8\u06e7\u06d8\u06dc\u06e5\u06e2\u06d9\u06d9\u06e6";
                    continue;
                case 1643408653:
                    // Reads the stored dialog back from the activity and shows it under the tag
                    // "PayDialogFragment" through the activity's support FragmentManager; it is
                    // the dialog built in this run only if the setPayDialog case ran earlier in
                    // the loop.
                    WebViewActivity2.getPayDialog(EventSinkQ.this.owner).show(EventSinkQ.this.owner.getSupportFragmentManager(), "PayDialogFragment");
                    state = "\u06d8\u06da\u06ec\u06d7\u06d7\u06db\u06e2\u06e8\u06db\u06e5\u06da\u06dc\u06df\u06db\u06d9\u06e7\u06da\u06e8\u06d8\u06e5\u06df\u06e1\u06e5\u06d8\u06e5\u06d8\u06d6\u06d8\u06e0\u06d8\u06e1\u06d6\u06e4\u06e7\u06d7\u06e8\u06e8\u06d8";
                    continue;
                // Any key with no matching case leaves state as it is, and the loop tries again.
                default:
                    continue;
            }
        }
    }
}
