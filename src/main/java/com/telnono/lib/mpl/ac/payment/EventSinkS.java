/*
 * Builds a payment dialog for the owner activity from a stored amount, order id and pay method,
 * then shows it, and passes logged messages back to the owner. The run method builds a
 * PayDialogFragment whose callback and EventForwarderS both refer back to this task, stores it on
 * the owner through WebViewActivity2.setPayDialog, then fetches it with getPayDialog and shows it.
 * forwardEvent is the static path through which a message reaches owner.logEvent. In the dialog
 * callback, only onCancel calls back into the owner, via handleFirstStep; the other three callback
 * methods only change their own state variable until they return. Every method runs as a loop that
 * is left only through a case that returns.
 */
package com.telnono.lib.mpl.ac.payment;

import com.github.io.PayDialogFragment;
import com.github.io.PaymentCallback;
import com.telnono.lib.mpl.payment.EventForwarderS;
import com.telnono.lib.mpl.payment.WebViewActivity2;
import com.telnono.lib.mpl.d.model.Card;

/**
 * Builds the payment dialog for the owner activity and shows it.
 * Each method steps through a state machine keyed on the hash of a state string.
 */
public class EventSinkS implements Runnable {
    /**
     * Activity that hosts the dialog, receives forwarded log messages, and is passed to
     * handleFirstStep when the dialog is cancelled.
     */
    final WebViewActivity2 owner;
    /**
     * Passed unchanged to the dialog constructor and, on cancel, to handleFirstStep together with
     * orderId.
     */
    final String payMethod;
    final String orderId;
    /**
     * Kept as text and parsed with Long.parseLong only when run builds the dialog, so it must be a
     * plain integer string: "1999" gives 1999L, while "19.99" or null throws NumberFormatException
     * out of run.
     */
    final String amount;

    /**
     * The arguments come in the reverse of the fields' declared order: the amount, the order id,
     * then the pay method. Callers must pass the amount first.
     */
    public EventSinkS(WebViewActivity2 owner, String amount, String orderId, String payMethod) {
        this.owner = owner;
        this.amount = amount;
        this.orderId = orderId;
        this.payMethod = payMethod;
    }

    /**
     * Static entry point for sending a message to the task's owner; the task must be non-null once
     * the logging case is reached.
     */
    public static void forwardEvent(EventSinkS task, String message) {
        // The starting state decides which case runs first; each case that does not return
        // replaces this string and breaks, so the loop recomputes the key from the new string.
        String state = "\u06e0\u06e8\u06e0\u06e4\u06e0\u06d7\u06e8\u06ec\u06e5\u06e0\u06e0\u06dc\u06d8\u06da\u06ec\u06d9\u06db\u06ec\u06d6\u06e4\u06d8\u06eb\u06e0\u06df\u06eb\u06e0\u06d8\u06d8\u06d8\u06d7\u06d6\u06e6\u06eb\u06d9\u06e4\u06dc\u06db\u06e6\u06d8\u06da\u06e7\u06dc\u06d6\u06e0\u06db";
        for (; ; ) {
            // The constants XOR to one fixed value, so each state string maps to exactly one
            // switch key; a key that matches no case falls to default and leaves the state
            // unchanged for the next pass.
            switch (state.hashCode() ^ 0xa5 ^ 0x36 ^ 0x17b ^ 0x31c9a00c) {
                case -798832417:
                    // The only step with an effect: the message goes to the owner's logEvent
                    // unchanged.
                    task.owner.logEvent(message);
                    state = "\u06ec\u06eb\u06e4\u06e2\u06d8\u06df\u06e1\u06d6\u06da\u06ec\u06e6\u06da\u06d9\u06e2\u06db\u06eb\u06d8\u06e2\u06dc\u06e6\u06e4\u06e4\u06db\u06df\u06e8\u06db\u06e4\u06db\u06d8\u06e1\u06d8\u06e0\u06e6\u06d8\u06df\u06d8\u06e8\u06d8\u06eb\u06e1\u06da\u06e4\u06db\u06e4\u06e2\u06da\u06d9\u06df\u06e8\u06d9\u06e5\u06d6\u06e5\u06d6\u06e4\u06d9";
                    break;
                case -673918877:
                    state = "\u06d6\u06dc\u06ec\u06e0\u06e8\u06e5\u06db\u06d9\u06eb\u06e6\u06e1\u06e7\u06e5\u06e8\u06d7\u06e5\u06eb\u06d6\u06d8\u06e2\u06e5\u06e4\u06d7\u06e0\u06ec\u06e0\u06e1\u06e1\u06d8\u06e6\u06e2\u06e4";
                    break;
                case 432958897:
                    // The only exit from the loop; no value is returned and no exception is thrown
                    // here.
                    return;
                case 935844044:
                    state = "\u06d9\u06df\u06e5\u06d8\u06e5\u06e5\u06e5\u06d7\u06e1\u06e1\u06eb\u06e2\u06ec\u06e4\u06e2\u06d7\u06df\u06e1\u06df\u06df\u06db\u06ec\u06e1\u06df\u06d6\u06d8\u06e8\u06e5\u06dc\u06e1\u06e8\u06e2\u06d7\u06dc\u06db\u06eb\u06e5\u06d6\u06d8\u06e5\u06e5\u06da\u06e8\u06ec\u06e5";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs the same state loop pattern as forwardEvent, with its own starting string and XOR
     * constants, so its case keys are unrelated to those of the other methods.
     */
    @Override
    public void run() {
        String state = "\u06db\u06ec\u06ec\u06e2\u06e1\u06e4\u06ec\u06d6\u06dc\u06df\u06db\u06e2\u06e2\u06e8\u06df\u06d7\u06d6\u06d9\u06ec\u06d7\u06da\u06e4\u06eb\u06dc\u06d8\u06e2\u06e6\u06e5\u06e5\u06e6\u06e8\u06ec\u06d9\u06e8\u06d7\u06da\u06d6\u06eb\u06e2\u06d6\u06e2\u06e2\u06dc\u06e0\u06eb\u06e6\u06e0\u06ec\u06e7";
        for (; ; ) {
            switch (state.hashCode() ^ 0x21a ^ 0x1bc ^ 0x3e7 ^ 0x5a463add) {
                case -1578342569:
                    return;
                case -1273680750:
                    state = "\u06d6\u06d6\u06d6\u06d8\u06d8\u06ec\u06e4\u06e5\u06e2\u06db\u06d8\u06e2\u06d9\u06dc\u06da\u06e6\u06d8\u06e0\u06e8\u06d7\u06eb\u06e0\u06e1\u06d8\u06d7\u06e5\u06e4\u06e1\u06db\u06db\u06e0\u06d6\u06dc\u06e1\u06d9\u06d9\u06e2\u06e5\u06e8";
                    break;
                // Build step: the dialog receives the owner, the parsed amount, the callback
                // below, owner.getStatusCode2(), payMethod, orderId and a new EventForwarderS
                // holding this task.
                case 281015471: {
                    // Local alias for this, used to read owner and amount when the constructor
                    // arguments are evaluated.
                    final EventSinkS task = this;
                    // The arguments are evaluated before setPayDialog is called, so a failing
                    // Long.parseLong leaves the owner's stored dialog untouched.
                    WebViewActivity2.setPayDialog(owner, new PayDialogFragment(task.owner, Long.parseLong(task.amount), new PaymentCallback() {
                        @Override
                        public void onPayInfo(final String payInfo, final String paySecurity) {
                            // Each callback method keeps its own local state string, so calls from
                            // the dialog do not affect one another or the outer run loop.
                            String state = "\u06df\u06d6\u06dc\u06da\u06e2\u06ec\u06e4\u06d9\u06e8\u06e7\u06e1\u06ec\u06e7\u06e5\u06e2\u06ec\u06d6\u06df\u06e6\u06d7\u06da\u06df\u06da\u06d8\u06d8\u06ec\u06d7\u06e0\u06e7\u06ec\u06d6\u06d8";
                            for (; ; ) {
                                // In onPayInfo no case reads payInfo or paySecurity; every case
                                // either assigns a new state or returns.
                                switch (state.hashCode() ^ 0x244 ^ 0x128 ^ 0x3e7 ^ 0xdf5dcca9) {
                                    case -1642201612:
                                        return;
                                    case 481382517:
                                        state = "\u06df\u06e5\u06e6\u06d8\u06e0\u06e7\u06e7\u06ec\u06d9\u06e1\u06d8\u06d7\u06db\u06e8\u06d8\u06e8\u06e7\u06dc\u06d8\u06e4\u06d8\u06e1\u06e2\u06d9\u06e2\u06df\u06e2\u06d8\u06d9\u06e6\u06e2\u06e4\u06dc\u06e2\u06da\u06d9\u06e1\u06da\u06dc\u06d8\u06d8\u06e7\u06e4\u06e7\u06d6\u06e6";
                                        break;
                                    case 632591589:
                                        state = "\u06ec\u06d9\u06e2\u06d6\u06d9\u06e1\u06d8\u06ec\u06e5\u06e6\u06d8\u06e5\u06d6\u06df\u06e6\u06e5\u06e8\u06d8\u06eb\u06e5\u06e8\u06e0\u06da\u06da\u06e2\u06e7\u06e5\u06d8\u06eb\u06db\u06e4\u06d7\u06d9\u06e8\u06e6\u06d8\u06db\u06e2\u06db\u06d6\u06d8\u06d6\u06da\u06d7\u06e7\u06da\u06e2\u06e4\u06d9\u06db\u06d9\u06e8\u06e1\u06d8\u06e0\u06d6\u06ec\u06dc\u06e8";
                                        break;
                                    case 1905259397:
                                        state = "\u06eb\u06db\u06d6\u06e6\u06e6\u06eb\u06e5\u06ec\u06dc\u06df\u06e8\u06d7\u06dc\u06da\u06d6\u06df\u06d8\u06e2\u06dc\u06e2\u06d7\u06e8\u06dc\u06e1\u06dc\u06da\u06e2\u06db\u06e5\u06d9";
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onCardPay(final String authInfo, final Card card) {
                            // As in onPayInfo, no case reads authInfo or card; the method only
                            // moves between states until its return case.
                            String state = "\u06da\u06da\u06e4\u06e8\u06ec\u06e0\u06e8\u06e5\u06dc\u06d9\u06db\u06d7\u06df\u06d9\u06e5\u06d8\u06d7\u06e0\u06d7\u06d6\u06e1\u06d8\u06d8\u06d7\u06d6\u06d8\u06e8\u06df\u06e2\u06da\u06eb\u06db\u06e1\u06ec\u06d8\u06d8\u06d6\u06d8\u06d9\u06ec\u06e8\u06d6\u06e7\u06e0\u06e2\u06e4\u06dc\u06d6\u06e6\u06d8\u06e1\u06e8\u06da\u06e4\u06e8\u06d6";
                            for (; ; ) {
                                switch (state.hashCode() ^ 0xcb ^ 0x2ec ^ 0x381 ^ 0x8c3b8d31) {
                                    case -1912363580:
                                        state = "\u06e4\u06e2\u06eb\u06e0\u06e7\u06d8\u06e4\u06e7\u06e4\u06e8\u06e5\u06e5\u06d8\u06e8\u06db\u06e7\u06e4\u06df\u06df\u06d8\u06e6\u06e6\u06e5\u06d8\u06d6\u06df\u06dc\u06dc\u06d8\u06e2\u06da\u06d9\u06e0\u06d7\u06db\u06d8\u06e7\u06d8";
                                        break;
                                    case -371745614:
                                        state = "\u06d7\u06e7\u06e8\u06d8\u06e4\u06e7\u06e7\u06e5\u06da\u06eb\u06ec\u06db\u06e0\u06df\u06db\u06eb\u06df\u06d7\u06df\u06d9\u06eb\u06d9\u06e5\u06ec\u06dc\u06d8\u06da\u06e7\u06e7\u06eb\u06db\u06e4";
                                        break;
                                    case 1067543290:
                                        return;
                                    case 1921107417:
                                        state = "\u06d7\u06e1\u06e0\u06e0\u06e7\u06e8\u06d8\u06da\u06df\u06d9\u06da\u06e4\u06d7\u06e5\u06e4\u06e4\u06ec\u06e4\u06d8\u06e7\u06df\u06e6\u06d8\u06d6\u06db\u06d8\u06d8\u06e7\u06dc\u06e7\u06d8\u06e7\u06df\u06db\u06e8\u06e6\u06e7\u06db\u06e0\u06d8\u06d8\u06e4\u06e8\u06d8\u06df\u06e0\u06e7";
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Starts as null and is set only in the assignment case below; the
                            // handleFirstStep case reads task.owner, so that assignment must come
                            // before it or the call throws NullPointerException.
                            EventSinkS task = null;
                            String state = "\u06e2\u06e5\u06e8\u06d8\u06da\u06e2\u06d6\u06d8\u06d8\u06d9\u06e8\u06d8\u06e1\u06d9\u06e1\u06eb\u06dc\u06e4\u06e2\u06da\u06e8\u06d8\u06e8\u06dc\u06ec\u06d6\u06e4\u06db\u06e4\u06db\u06d6\u06d8\u06d6\u06e4\u06dc\u06df\u06e2\u06e5\u06d9\u06da\u06e6\u06d8\u06e7\u06da\u06e2\u06d6\u06ec\u06e4";
                            for (; ; ) {
                                switch (state.hashCode() ^ 0x290 ^ 0x3b4 ^ 0x60 ^ 0x8352247) {
                                    case -803055670:
                                        // Refers to the enclosing task explicitly, because inside
                                        // the anonymous callback a bare this is the callback
                                        // itself.
                                        task = EventSinkS.this;
                                        state = "\u06da\u06e0\u06d8\u06d8\u06ec\u06e6\u06d7\u06e4\u06d6\u06e6\u06da\u06e1\u06e0\u06e1\u06db\u06e4\u06d7\u06e1\u06e5\u06d7\u06e1\u06dc\u06eb\u06e2\u06eb\u06eb\u06ec\u06d6\u06dc\u06dc";
                                        break;
                                    case 343497082:
                                        return;
                                    case 593882597:
                                        // Hands control back to the owner with the stored order id
                                        // and pay method when the user cancels the dialog.
                                        WebViewActivity2.handleFirstStep(task.owner, task.orderId, task.payMethod);
                                        state = "\u06eb\u06e5\u06e1\u06e8\u06d9\u06e5\u06e7\u06d9\u06e5\u06e2\u06df\u06e0\u06dc\u06e1\u06e0\u06e4\u06df\u06df\u06db\u06e5\u06e5\u06d8\u06eb\u06eb\u06d6\u06d8\u06dc\u06e2\u06e5\u06dc\u06db";
                                        break;
                                    case 1055104407:
                                        state = "\u06e6\u06d8\u06d6\u06d8\u06d7\u06e4\u06da\u06e1\u06e2\u06e2\u06e0\u06d8\u06e7\u06ec\u06e5\u06e5\u06e0\u06d7\u06e0\u06e2\u06df\u06dc\u06d8\u06d7\u06d8\u06eb\u06e4\u06d9\u06db\u06ec\u06da\u06d6\u06d8";
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onDismiss() {
                            // onDismiss has only one case that changes state and one that returns;
                            // nothing else happens on dismissal.
                            String state = "\u06e4\u06d6\u06da\u06d9\u06ec\u06e4\u06d6\u06da\u06dc\u06da\u06d8\u06d8\u06d8\u06db\u06e8\u06e1\u06d8\u06e8\u06d6\u06d6\u06d8\u06e6\u06e4\u06e8\u06e2\u06d8\u06e7\u06db\u06d8\u06dc\u06d8\u06e6\u06e5\u06d8";
                            for (; ; ) {
                                switch (state.hashCode() ^ 0x146 ^ 0x27f ^ 0x2a6 ^ 0x8aa8ae2) {
                                    case 1938138981:
                                        return;
                                    case 301320325:
                                        state = "\u06e1\u06e2\u06e5\u06d8\u06ec\u06e1\u06d6\u06d8\u06dc\u06d7\u06d8\u06dc\u06e0\u06e2\u06da\u06ec\u06e0\u06db\u06e7\u06e4\u06eb\u06d8\u06d6\u06d8\u06d6\u06e6\u06ec\u06e5\u06e0\u06ec\u06d6\u06e0\u06e7\u06db\u06e5\u06ec\u06e7\u06e4\u06ec\u06e1\u06e7\u06d8\u06d8\u06e5\u06d6\u06dc\u06e6\u06e7\u06e5\u06d7\u06e0";
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }, owner.getStatusCode2(), payMethod, orderId, new EventForwarderS(EventSinkS.this)));
                    // Moves on from the build step; the dialog is now held by the owner rather
                    // than by any local variable.
                    state = "\u06e4\u06e8\u06e6\u06d8\u06dc\u06e6\u06d9\u06e2\u06e5\u06e4\u06df\u06e1\u06e1\u06d6\u06d9\u06dc\u06e8\u06db\u06e8\u06e8\u06e1\u06d8\u06d8\u06d6\u06dc\u06df\u06d6\u06e1\u06e7\u06d8\u06dc\u06dc\u06d8\u06d8\u06da\u06d9\u06e5\u06d8\u06eb\u06da\u06e5\u06d8\u06df\u06e6\u06e5\u06d8\u06d6\u06e1\u06e5\u06d7\u06e0\u06db\u06e7\u06e5\u06d8";
                    break;
                }
                case 1975848279:
                    // Show step: the dialog is fetched back from the owner instead of being kept
                    // locally, and is added with the owner's support fragment manager under the
                    // tag "PayDialogFragment", which can be used to find it later.
                    WebViewActivity2.getPayDialog(owner).show(owner.getSupportFragmentManager(), "PayDialogFragment");
                    state = "\u06d8\u06e8\u06df\u06d6\u06da\u06e7\u06e4\u06d6\u06d6\u06d8\u06e8\u06e0\u06dc\u06d8\u06ec\u06d7\u06e6\u06d8\u06eb\u06e8\u06d8\u06d8\u06e6\u06e8\u06e7\u06d9\u06eb\u06d7\u06e5\u06d8\u06d6\u06d8\u06e0\u06e7\u06dc\u06d8\u06e1\u06e5\u06d7\u06e8\u06e4\u06e0\u06e0\u06dc\u06e1\u06da\u06e8\u06e1\u06d8";
                    break;
                // Unmatched keys leave the state unchanged, so the loop repeats with the same
                // string.
                default:
                    break;
            }
        }
    }
}
