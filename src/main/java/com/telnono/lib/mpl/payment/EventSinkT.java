/*
 * Packages one payment request as a Runnable that builds a PayDialogFragment for a
 * WebViewActivity2 and shows it through the activity's support fragment manager. The constructor
 * captures the activity and four strings. In run(), one case parses the account number, wires a
 * PaymentCallback and stores the new dialog on the activity with setPayDialog. Another case reads
 * the dialog back with getPayDialog and shows it. The static showMessage helper uses the same
 * captured activity to load a URL, and every method moves through a string-valued state in a loop
 * until a case returns.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.PayDialogFragment;
import com.github.io.PaymentCallback;
import com.telnono.lib.mpl.d.model.Card;

/**
 * Keeps the target activity and the request strings in final fields, so the Runnable and the
 * callback it creates read the same values whenever they run.
 */
class EventSinkT implements Runnable {

    /**
     * Receives the dialog through setPayDialog and supplies getStatusCode2 and the fragment
     * manager used to show it; showMessage also calls loadUrl on it.
     */
    final WebViewActivity2 activity;
    /**
     * Held as text but parsed with Long.parseLong when the dialog is built, so it must be a
     * decimal number within long range; for example "1234567890" becomes 1234567890L, while null,
     * empty or "12a" throws NumberFormatException out of run() before any dialog is stored.
     */
    final String accountNumber;
    /**
     * Passed to the dialog, and on cancel passed back to WebViewActivity2.handleFirstStep along
     * with currency.
     */
    final String description;
    /**
     * Passed to the dialog just before description, and on cancel passed to handleFirstStep after
     * description.
     */
    final String currency;
    /**
     * Passed unchanged as the last dialog argument.
     */
    final String source;

    /**
     * Stores the references as given with no checks, so a bad accountNumber only shows up later,
     * when run() parses it.
     */
    EventSinkT(WebViewActivity2 activity, String accountNumber, String description, String currency, String source) {
        this.activity = activity;
        this.accountNumber = accountNumber;
        this.description = description;
        this.currency = currency;
        this.source = source;
    }

    /**
     * Static helper that loads url into the sink's activity with loadUrl; sink and its activity
     * must be non-null when that case runs or a NullPointerException is thrown, and url is passed
     * through untouched.
     */
    public static void showMessage(EventSinkT sink, String url) {
        // Initial state; each pass of the loop below derives the case key from whatever string is
        // current.
        String state = "\u06d9\u06d8\u06e1\u06d9\u06e4\u06e4\u06e5\u06db\u06d9\u06e2\u06e5\u06e7\u06d8\u06e7\u06df\u06e5\u06eb\u06d8\u06d8\u06d8\u06e1\u06d7\u06e1\u06dc\u06d8\u06e1\u06d8\u06db\u06df\u06e1\u06d8\u06d9\u06d9\u06e4\u06ec\u06d7\u06d8\u06e7\u06d6\u06df\u06e6\u06d7\u06dc\u06e7\u06e5\u06e6\u06d8\u06d7\u06e2\u06e6\u06d8\u06d7\u06eb\u06d8\u06da\u06e8\u06d8\u06d9\u06e4\u06e6";
        while (true) {
            // The key is the state's String.hashCode() XORed with four fixed constants;
            // String.hashCode is fixed by the Java library, so the same state always yields the
            // same key; a matched case does its work, replaces the state and continues, and the
            // returning case ends the method.
            switch (state.hashCode() ^ 0xa ^ 0x380 ^ 0x366 ^ 0x187b8438) {
                case -2050624668:
                    // The only exit from showMessage.
                    return;
                case -946377295:
                    state = "\u06e4\u06e0\u06e0\u06e0\u06e0\u06e8\u06d8\u06d9\u06df\u06d8\u06e5\u06e4\u06e6\u06e7\u06d8\u06e2\u06e5\u06e6\u06d6\u06e6\u06dc\u06eb\u06d6\u06e8\u06d8\u06d6\u06e6\u06e6\u06d8\u06d8\u06eb\u06df\u06d7\u06dc\u06d8\u06ec\u06df\u06e2";
                    continue;
                case 1295765340:
                    state = "\u06e4\u06e7\u06e8\u06e7\u06ec\u06e5\u06e2\u06e0\u06e5\u06d8\u06d6\u06d7\u06d6\u06db\u06e8\u06df\u06eb\u06e2\u06e8\u06d6\u06db\u06e8\u06e2\u06eb\u06d8\u06e1\u06e7\u06dc\u06e1\u06dc\u06e5\u06d8\u06df\u06da\u06e5\u06e5\u06e1\u06e1\u06d8\u06d8\u06e1\u06d6\u06db\u06e5\u06e5\u06d8\u06d7\u06ec\u06e2\u06db\u06df\u06dc\u06eb\u06e7\u06d6\u06d8\u06df\u06ec\u06e5";
                    continue;
                case 1572074342:
                    // The one side effect in this method; the state set right after it decides the
                    // next case.
                    sink.activity.loadUrl(url);
                    state = "\u06d8\u06dc\u06dc\u06d8\u06e0\u06d9\u06e1\u06d8\u06ec\u06e5\u06e6\u06d8\u06df\u06e4\u06ec\u06e4\u06d7\u06db\u06e0\u06d8\u06eb\u06e2\u06e1\u06db\u06d6\u06e0\u06e1\u06dc\u06e1\u06e7\u06d9\u06e4\u06e8\u06e1\u06e8\u06d7\u06d8\u06d8\u06e0\u06e7\u06e5\u06e5\u06e2\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Creates the payment dialog and shows it.
    @Override
    public void run() {
        // Starting state for run(), dispatched with the same hash-and-XOR scheme as showMessage.
        String state = "\u06e1\u06e1\u06e4\u06da\u06da\u06e5\u06d8\u06d8\u06e4\u06e2\u06e7\u06e4\u06da\u06e5\u06db\u06da\u06ec\u06dc\u06d8\u06d8\u06e8\u06db\u06d6\u06e7\u06e8\u06d7\u06e1\u06d8\u06d6\u06e1\u06d8\u06d8\u06e4\u06d6\u06db\u06e5\u06dc\u06e8\u06d7\u06d6\u06d8\u06da\u06d9";
        while (true) {
            // Uses its own constants, so keys belong to this method and are not shared with
            // showMessage or the callback loops.
            switch (state.hashCode() ^ 0x33a ^ 0x77 ^ 0x2a0 ^ 0xf0e538aa) {
                case -1572505224:
                    {
                        // Inside the anonymous PaymentCallback below, this refers to the callback,
                        // so the enclosing sink is captured here for onCancel to reach the
                        // activity, description and currency.
                        EventSinkT outer = this;
                        // Builds the dialog and hands it to the activity in one call. The
                        // arguments are the activity, the parsed account number, the callback,
                        // getStatusCode2, currency, description, an EventForwarderT wrapping this
                        // sink, and source. By that point the callback body has closed, so this is
                        // the EventSinkT again. The dialog is only stored here.
                        WebViewActivity2.setPayDialog(activity, new PayDialogFragment(activity, Long.parseLong(accountNumber), new PaymentCallback() {
                            @Override
                            public void onCancel() {
                                // Starts null and is filled from outer by one case; the case that
                                // calls handleFirstStep dereferences it, so that call relies on
                                // the assignment having run earlier in the same onCancel.
                                EventSinkT sink = null;
                                // Local state for the cancel path, dispatched like the outer loop
                                // but with its own constants.
                                String step = "\u06d9\u06e2\u06ec\u06e2\u06df\u06e5\u06dc\u06ec\u06d7\u06e4\u06e6\u06d8\u06d8\u06e2\u06db\u06e5\u06d8\u06d8\u06d6\u06d7\u06e0\u06df\u06da\u06d9\u06dc\u06db\u06d8\u06e8\u06e8\u06da\u06d6\u06ec\u06e7\u06ec\u06e4\u06e4\u06da\u06dc\u06d8";
                                while (true) {
                                    switch (step.hashCode() ^ 0x38f ^ 0x399 ^ 0x18e ^ 0x979e8964) {
                                        case 79167392:
                                            // Copies the captured sink so later cases can read its
                                            // fields.
                                            sink = outer;
                                            step = "\u06df\u06e1\u06e8\u06d8\u06db\u06da\u06d6\u06d6\u06ec\u06e6\u06d8\u06da\u06e4\u06e1\u06da\u06e1\u06e5\u06d8\u06e1\u06e2\u06ec\u06eb\u06e5\u06d6\u06e8\u06dc\u06dc\u06d9\u06d9\u06dc\u06e5\u06d6\u06d9\u06e2\u06dc\u06d8\u06d8\u06d6\u06ec\u06e0";
                                            continue;
                                        case 734516783:
                                            step = "\u06d6\u06e0\u06db\u06d7\u06ec\u06d8\u06ec\u06da\u06ec\u06e0\u06d8\u06d8\u06db\u06e0\u06ec\u06e2\u06e7\u06e0\u06e6\u06e5\u06e1\u06d8\u06e2\u06e5\u06da\u06df\u06df\u06dc\u06d7\u06e0\u06d7\u06d9\u06e2\u06e8\u06e7\u06d8\u06e1\u06d8";
                                            continue;
                                        case 1816816333:
                                            // Reports the cancel to the activity, passing this
                                            // request's description first and currency second.
                                            WebViewActivity2.handleFirstStep(sink.activity, sink.description, sink.currency);
                                            step = "\u06d9\u06da\u06e4\u06e7\u06d9\u06e8\u06ec\u06e4\u06e5\u06d8\u06e5\u06db\u06ec\u06d6\u06d6\u06d6\u06d8\u06e8\u06e2\u06e8\u06d8\u06da\u06e2\u06eb\u06eb\u06df\u06e8\u06d8\u06eb\u06d8\u06d7\u06e7\u06e6\u06d8\u06d9\u06e4\u06d6\u06d8\u06da\u06eb\u06dc\u06df\u06e8\u06eb\u06e8\u06e7\u06d8";
                                            continue;
                                        case 1825554559:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            // Dismissal runs its own state loop and makes no call on the activity
                            // or the sink; it leaves once a state selects its returning case.
                            @Override
                            public void onDismiss() {
                                String step = "\u06e1\u06e6\u06e4\u06ec\u06da\u06e6\u06d8\u06e0\u06db\u06d6\u06ec\u06e4\u06d8\u06e2\u06dc\u06eb\u06d6\u06ec\u06e0\u06d8\u06e5\u06dc\u06e2\u06d8\u06e5\u06db\u06da\u06d8\u06e2\u06e0\u06d7\u06e2\u06d7\u06ec\u06eb\u06e5\u06e6\u06d6\u06e7\u06db\u06e2\u06dc\u06e4\u06e2\u06d7\u06e6";
                                while (true) {
                                    switch (step.hashCode() ^ 0x23e ^ 0x16d ^ 0x5b ^ 0xa2be27dd) {
                                        case -2004597334:
                                            step = "\u06e4\u06eb\u06dc\u06e0\u06df\u06e8\u06d8\u06d9\u06e0\u06e4\u06e5\u06e8\u06d8\u06d8\u06d8\u06e0\u06e5\u06d8\u06dc\u06e4\u06e2\u06d9\u06d8\u06e8\u06d8\u06df\u06e4\u06ec\u06e4\u06df\u06e6\u06d8\u06d9\u06e2\u06e4";
                                            continue;
                                        case -1403694068:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            // Its cases only replace the step or return, and this path makes no
                            // call on the activity or the sink.
                            @Override
                            public void onPayInfo(String transId, String token) {
                                String step = "\u06d7\u06db\u06eb\u06e1\u06db\u06db\u06e6\u06e4\u06dc\u06eb\u06df\u06e7\u06db\u06d6\u06e7\u06e6\u06d9\u06e6\u06d7\u06da\u06e1\u06db\u06dc\u06e4\u06d8\u06e5\u06d8\u06d9\u06e5\u06e0\u06eb\u06eb\u06e6\u06db\u06db\u06e7";
                                while (true) {
                                    switch (step.hashCode() ^ 0x167 ^ 0x2b6 ^ 0x2ac ^ 0x23df728b) {
                                        case -1889658861:
                                            step = "\u06e2\u06e4\u06db\u06d9\u06d7\u06e1\u06e7\u06e8\u06dc\u06d8\u06eb\u06dc\u06ec\u06e6\u06e8\u06e8\u06e4\u06da\u06e6\u06d7\u06dc\u06e6\u06d8\u06d8\u06d7\u06e4\u06df\u06df\u06d6\u06e5\u06d6\u06d8";
                                            continue;
                                        case -1089854458:
                                            step = "\u06eb\u06da\u06ec\u06ec\u06da\u06e2\u06e8\u06e1\u06e7\u06d8\u06dc\u06e5\u06e5\u06d8\u06e8\u06e0\u06db\u06d9\u06df\u06e1\u06d8\u06e8\u06df\u06e8\u06d6\u06d9\u06e8\u06d8\u06d9\u06e6\u06e4\u06d6\u06e4\u06dc\u06e8\u06e0\u06eb\u06d9\u06d7\u06e8";
                                            continue;
                                        case 1171082393:
                                            return;
                                        case 1769452855:
                                            step = "\u06e2\u06e4\u06e7\u06db\u06d7\u06d8\u06d8\u06df\u06d8\u06d6\u06d6\u06e4\u06e1\u06d8\u06e5\u06dc\u06e2\u06da\u06e7\u06d6\u06d8\u06ec\u06d8\u06e7\u06e8\u06df\u06d6\u06e8\u06df\u06e1\u06d8\u06e8\u06e8\u06eb\u06e6\u06e5\u06dc\u06d8\u06e0\u06d6\u06d6\u06d6\u06df\u06e2\u06d7\u06e8\u06e1\u06d7\u06d9\u06e8\u06d8\u06ec\u06df\u06d6\u06d8\u06d6\u06e6\u06e7\u06eb\u06e7\u06e0";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            // Like onPayInfo, its cases only replace the step or return, with no
                            // call made on the activity or the sink.
                            @Override
                            public void onCardPay(String token, Card card) {
                                String step = "\u06e4\u06d9\u06e5\u06d8\u06e8\u06ec\u06db\u06e6\u06e0\u06e6\u06e2\u06e5\u06db\u06d7\u06d7\u06eb\u06e0\u06ec\u06db\u06d7\u06e7\u06d8\u06db\u06da\u06d6\u06e4\u06da\u06e6\u06e1\u06e5\u06e2\u06df\u06dc\u06e8\u06e6\u06d8\u06dc\u06e7\u06d9\u06d8\u06d7\u06e8\u06e7\u06db\u06e8\u06e2\u06dc\u06dc";
                                while (true) {
                                    switch (step.hashCode() ^ 0x303 ^ 0xd6 ^ 0x2a ^ 0x97318811) {
                                        case -1663179718:
                                            step = "\u06e1\u06e1\u06e1\u06da\u06da\u06d8\u06e0\u06e7\u06d6\u06ec\u06d9\u06d9\u06e2\u06da\u06d6\u06e6\u06da\u06da\u06eb\u06e6\u06d8\u06d7\u06e7\u06e1\u06e6\u06d6\u06e0\u06e8\u06e5\u06d7\u06d9\u06e2\u06e6\u06d8\u06e2\u06e8\u06e1\u06e0\u06e7\u06e6\u06dc\u06d8\u06d7\u06e1\u06eb\u06e1\u06d8\u06d9\u06e5\u06d6";
                                            continue;
                                        case -803620663:
                                            return;
                                        case 1081332132:
                                            step = "\u06e5\u06e8\u06ec\u06e8\u06dc\u06e1\u06d8\u06ec\u06da\u06e8\u06da\u06e5\u06e6\u06d8\u06e2\u06e6\u06e6\u06d8\u06da\u06d7\u06dc\u06d8\u06e6\u06db\u06db\u06dc\u06dc\u06dc\u06dc\u06e1\u06d7\u06dc\u06e6\u06e2\u06e7\u06d9\u06e1\u06e5\u06d7";
                                            continue;
                                        case 1255844637:
                                            step = "\u06e1\u06d6\u06d6\u06d8\u06e4\u06d9\u06e5\u06d8\u06e6\u06dc\u06e0\u06e7\u06e4\u06d7\u06e2\u06eb\u06df\u06e0\u06db\u06dc\u06d7\u06e5\u06e1\u06d8\u06df\u06e7\u06dc\u06dc\u06e4\u06e6\u06df\u06dc\u06d8\u06e1\u06d8\u06e5\u06e6\u06e6\u06e1\u06e1\u06dc\u06da\u06ec\u06dc\u06d8\u06e5\u06e5\u06d7\u06e8\u06ec\u06e1";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }, activity.getStatusCode2(), currency, description, new EventForwarderT(this), source));
                        // Moves on after storing the dialog. The showing case reads the dialog
                        // back from the activity, so it depends on this storing case having run
                        // first.
                        state = "\u06d8\u06d6\u06e6\u06e6\u06df\u06d9\u06eb\u06e0\u06d8\u06d8\u06ec\u06eb\u06d6\u06d8\u06e8\u06e1\u06eb\u06e5\u06e2\u06df\u06e0\u06ec\u06e6\u06d8\u06e8\u06da\u06e5\u06d6\u06e7\u06da\u06eb\u06eb\u06ec\u06e1\u06d8\u06e0\u06df\u06eb\u06d7\u06d7\u06e1\u06d8\u06e6\u06db";
                        continue;
                    }
                case -1239258176:
                    // Shows the stored dialog on the activity's support fragment manager under the
                    // tag "PayDialogFragment", the tag by which the fragment manager can later
                    // find it.
                    WebViewActivity2.getPayDialog(activity).show(activity.getSupportFragmentManager(), "PayDialogFragment");
                    state = "\u06e2\u06e1\u06d6\u06e4\u06e7\u06ec\u06e0\u06e4\u06e4\u06d6\u06d6\u06e8\u06df\u06e0\u06df\u06e1\u06d9\u06d8\u06e6\u06e0\u06da\u06e8\u06dc\u06e8\u06e0\u06e4\u06d8\u06da\u06e7\u06dc";
                    continue;
                case -127210676:
                    // The only exit from run(); both action cases leave only by changing state, so
                    // reaching this case ends the Runnable.
                    return;
                case 802768546:
                    state = "\u06d9\u06d8\u06d9\u06eb\u06e5\u06e7\u06d7\u06d9\u06e6\u06d8\u06ec\u06da\u06d8\u06d8\u06da\u06e1\u06d9\u06e8\u06e1\u06d8\u06dc\u06e5\u06e6\u06da\u06e0\u06e1\u06d6\u06e5\u06ec\u06e8\u06e2\u06d6\u06d8\u06e5\u06dc\u06e8\u06e0\u06e7\u06e4\u06e8\u06e1\u06db\u06d6\u06d6\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
