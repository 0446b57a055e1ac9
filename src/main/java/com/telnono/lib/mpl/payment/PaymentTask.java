/*
 * Builds a payment dialog fragment from an amount string, a title and a callback URL, and shows it
 * through the host WebViewActivity's support fragment manager. A caller constructs a PaymentTask
 * with the activity and those strings, and run() does the work. Each step sits in one case of a
 * loop that switches on a hash of a state string and then replaces that string. run() gathers the
 * activity, its callback code, the parsed amount and the title into locals, builds an anonymous
 * PaymentCallback whose cancel path calls WebViewActivity.delegateShow with false, stores the
 * fragment as the activity's presenter and shows it. The static handleResult sends a key to the
 * same delegateShow with true.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.PayDialogFragment;
import com.github.io.PaymentCallback;
import com.telnono.lib.mpl.d.model.Card;

// Builds the payment dialog for the host activity and shows it.
class PaymentTask implements Runnable {
    /**
     * Host activity that supplies the callback code and the fragment manager and receives the
     * presenter; every delegateShow call in this class targets it.
     */
    final WebViewActivity activity;
    /**
     * Amount kept as decimal text and parsed only in run() with Long.parseLong: "1500" gives
     * 1500L, while "15.00", null or a value above Long.MAX_VALUE throws NumberFormatException out
     * of run().
     */
    final String amountText;
    /**
     * Passed into the dialog and into LabeledResultCallback, and also used as the label that the
     * cancel path hands to delegateShow.
     */
    final String title;
    /**
     * Handed unchanged to the PayDialogFragment constructor; nothing here reads or checks it.
     */
    final String callbackUrl;

    /**
     * Only stores its arguments, so a malformed amount does not fail here but only when run()
     * parses it.
     */
    PaymentTask(WebViewActivity activity, String amount, String title, String callbackUrl) {
        this.activity = activity;
        amountText = amount;
        this.title = title;
        this.callbackUrl = callbackUrl;
    }

    /**
     * Static helper whose one acting case calls delegateShow on the task's activity with key and
     * true; the other cases only assign a new state string, and the returning case ends the loop.
     */
    public static void handleResult(PaymentTask task, String key, String value) {
        String state = "\u06df\u06e8\u06ec\u06e0\u06e4\u06df\u06e5\u06da\u06e1\u06d8\u06e7\u06e1\u06ec\u06da\u06d8\u06e5\u06d8\u06e8\u06e6\u06d6\u06d8\u06d9\u06d8\u06eb\u06d6\u06d7\u06e7\u06e2\u06d8\u06db\u06db\u06e0\u06d7\u06df\u06e8\u06d6\u06db\u06eb\u06df\u06e2\u06e8\u06e7\u06d8\u06e0\u06e4\u06e1\u06d8\u06db\u06dc\u06d8\u06d8\u06db\u06e4\u06ec\u06da\u06e8\u06d8\u06da\u06e8\u06e8\u06d8";
        while (true) {
            // The state string's hashCode, XORed with fixed constants, selects the case; a result
            // that no case lists falls to default, which loops again with the state unchanged.
            switch (state.hashCode() ^ 0x3d5 ^ 0x293 ^ 0x186 ^ 0xce3f00a2) {
                case -1331446136:
                    state = "\u06e7\u06e0\u06d7\u06dc\u06d6\u06e7\u06d8\u06e2\u06e5\u06d6\u06e8\u06dc\u06e6\u06d8\u06df\u06e4\u06e8\u06e8\u06e2\u06d6\u06da\u06e8\u06eb\u06eb\u06e1\u06dc\u06d8\u06d8\u06e2\u06e0\u06dc\u06da\u06d6\u06e0\u06e4\u06d6\u06d8\u06ec\u06e2\u06df\u06d8\u06e4\u06e1\u06d8\u06e8\u06d7";
                    continue;
                case -1226515437:
                    // Passes true where the cancel path in run() passes false, and uses key as the
                    // label instead of the task's title.
                    WebViewActivity.delegateShow(task.activity, key, true);
                    state = "\u06e8\u06db\u06d6\u06d8\u06da\u06d6\u06d8\u06d8\u06e2\u06d9\u06d6\u06d8\u06e0\u06ec\u06eb\u06e6\u06db\u06e5\u06d8\u06db\u06e7\u06d7\u06e1\u06dc\u06da\u06e7\u06e7\u06eb\u06df\u06d7\u06e8\u06d8\u06d8\u06ec\u06e1\u06d8";
                    continue;
                case -1055367953:
                    state = "\u06d7\u06dc\u06da\u06eb\u06df\u06e6\u06e4\u06e2\u06e2\u06d9\u06e5\u06e8\u06d8\u06dc\u06e5\u06e6\u06e6\u06e6\u06df\u06ec\u06ec\u06df\u06e7\u06e4\u06dc\u06d6\u06d7\u06df\u06e0\u06ec\u06e5\u06d8\u06e6\u06e2\u06d8\u06d8\u06d9\u06d9\u06d8\u06d8\u06e2\u06d7\u06e5\u06d8\u06e4\u06d7\u06d6\u06d8";
                    continue;
                case -78590910:
                    state = "\u06d8\u06e0\u06e7\u06e6\u06d6\u06e0\u06e7\u06d9\u06e5\u06d8\u06df\u06df\u06d9\u06e7\u06e6\u06d8\u06d8\u06da\u06da\u06e1\u06d9\u06dc\u06d8\u06eb\u06d9\u06d6\u06d8\u06db\u06db\u06e5\u06d8\u06e7\u06d8";
                    continue;
                case 524455663:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public void run() {
        // The locals start at 0, null and 0L, and the dialog-building case reads them as they
        // stand, so it relies on the assigning cases having run first.
        int callbackCode = 0;
        String state = "\u06dc\u06d6\u06e7\u06e1\u06e2\u06d9\u06d6\u06d7\u06e8\u06d8\u06df\u06db\u06db\u06d6\u06db\u06e2\u06ec\u06e4\u06e2\u06d7\u06e0\u06d7\u06e4\u06e8\u06e1\u06e7\u06e5\u06e1\u06e4\u06ec\u06e4\u06d8\u06e8\u06d8\u06e0\u06e6\u06e7\u06d8\u06e4\u06e7\u06d7\u06e6\u06db\u06d7";
        String titleText = null;
        PaymentCallback callback = null;
        long amount = 0L;
        WebViewActivity webView = null;
        WebViewActivity viewHost = null;
        while (true) {
            // Same dispatch scheme as handleResult with different constants: each case does at
            // most one step and names the next state, and only the returning case leaves run().
            switch (state.hashCode() ^ 0xc9 ^ 0x160 ^ 0x352 ^ 0x1daa7af) {
                case -1679451196:
                    // Creates the dialog from the gathered locals, from a LabeledResultCallback
                    // bound to this task and its title, and from the callbackUrl field, then
                    // stores it as the activity's presenter through setPresenter on viewHost.
                    WebViewActivity.setPresenter(viewHost, new PayDialogFragment(webView, Long.valueOf(amount), callback, callbackCode, titleText, "", new LabeledResultCallback(this, titleText), callbackUrl));
                    state = "\u06e6\u06df\u06d9\u06df\u06dc\u06eb\u06d9\u06eb\u06df\u06d9\u06dc\u06d6\u06d7\u06e6\u06ec\u06e4\u06dc\u06e8\u06e7\u06e5\u06d8\u06e5\u06e2\u06da\u06e4\u06db\u06e6\u06e0\u06e6\u06e6\u06d9\u06e4\u06e8\u06e8\u06d8\u06db\u06da\u06e6\u06dc\u06d8\u06d8\u06e1\u06e1";
                    continue;
                case -1523388223:
                    state = "\u06dc\u06dc\u06e2\u06d7\u06eb\u06e0\u06e2\u06e1\u06e6\u06dc\u06d7\u06e5\u06e8\u06eb\u06e7\u06ec\u06e5\u06e6\u06d8\u06d8\u06e2\u06d8\u06d8\u06da\u06e4\u06dc\u06d8\u06dc\u06db\u06ec\u06e8\u06dc\u06d8\u06d8";
                    continue;
                case -858191865:
                    // Throws on non-numeric text, for example "12.5", and the exception leaves
                    // run() uncaught; valid text such as "2500" gives 2500L, which is boxed when
                    // the dialog is built.
                    amount = Long.parseLong(amountText);
                    state = "\u06e6\u06d8\u06e1\u06e1\u06e7\u06e7\u06e2\u06e2\u06db\u06e0\u06d8\u06df\u06d6\u06d6\u06d8\u06e7\u06dc\u06d7\u06e8\u06e4\u06e4\u06d6\u06e4\u06db\u06e0\u06e8\u06db\u06dc\u06d8\u06d8\u06e0\u06dc\u06d6\u06d8\u06dc\u06df\u06db";
                    continue;
                case -721968673:
                    // webView and viewHost both end up holding the same activity; webView becomes
                    // the dialog's first constructor argument.
                    webView = this.activity;
                    state = "\u06e1\u06df\u06e1\u06d8\u06eb\u06eb\u06e6\u06e4\u06e8\u06eb\u06e6\u06e0\u06e1\u06d9\u06ec\u06d8\u06ec\u06e7\u06d7\u06da\u06d9\u06e7\u06ec\u06e5\u06eb\u06e0\u06db\u06d8\u06d7\u06da\u06df\u06d9\u06dc\u06e1\u06d8\u06e5\u06e6\u06db\u06e5\u06d9\u06e0\u06eb\u06db\u06d6\u06eb\u06d7\u06df\u06e1\u06eb\u06d8\u06db\u06df\u06dc\u06e1\u06e0";
                    continue;
                case -336132325:
                    // viewHost is the activity that setPresenter stores the new dialog on.
                    viewHost = this.activity;
                    state = "\u06e1\u06eb\u06e7\u06e8\u06da\u06df\u06e7\u06e1\u06e5\u06e7\u06df\u06e5\u06da\u06da\u06d6\u06d8\u06dc\u06db\u06d9\u06ec\u06e4\u06d7\u06e7\u06e0\u06e6\u06e0\u06e7\u06dc\u06d8\u06e7\u06d7\u06d6\u06d8\u06e1\u06d7\u06d6\u06d8\u06e4\u06e4\u06d6\u06d8\u06d8\u06eb\u06ec\u06d9\u06e6\u06e1\u06d8\u06e6\u06e8\u06e2\u06e1\u06e6";
                    continue;
                case -79008397:
                    // Reads the presenter back instead of using a local, so this step shows
                    // whatever setPresenter last stored; the tag lets the fragment manager find
                    // this dialog by name later.
                    WebViewActivity.getPresenter(this.activity).show(this.activity.getSupportFragmentManager(), "PayDialogFragment");
                    state = "\u06e1\u06d9\u06e8\u06d8\u06e6\u06d6\u06e1\u06d8\u06df\u06d7\u06d8\u06d8\u06e0\u06e2\u06d8\u06d8\u06e6\u06d6\u06db\u06d7\u06e4\u06e6\u06d8\u06e5\u06e6\u06e8\u06d8\u06e2\u06e0\u06d6\u06e6\u06e8\u06d9\u06da\u06e7\u06d8";
                    continue;
                case 437624707:
                    titleText = title;
                    state = "\u06d6\u06d7\u06df\u06d7\u06ec\u06d7\u06e0\u06eb\u06ec\u06e2\u06e7\u06e1\u06d8\u06eb\u06dc\u06e1\u06e0\u06da\u06e2\u06e5\u06d6\u06e1\u06d8\u06e0\u06e6\u06e7\u06d8\u06da\u06e1\u06e5\u06d8\u06db\u06db\u06e0\u06eb\u06e8\u06e5\u06df\u06ec\u06e8\u06d9\u06e8\u06e2\u06e7\u06e0\u06e1\u06d8\u06ec\u06d9\u06e0\u06e1\u06d7\u06e5\u06d8\u06e7\u06dc\u06e5\u06e0\u06e0\u06d6\u06d8";
                    continue;
                case 1415197077:
                    // Read from the activity when run() executes, not when the task was
                    // constructed, so the dialog carries the code that is current at that moment.
                    callbackCode = this.activity.getCallbackCode();
                    state = "\u06e5\u06db\u06d8\u06d8\u06e6\u06e0\u06d8\u06e8\u06e8\u06df\u06e1\u06d8\u06d8\u06d7\u06e4\u06eb\u06d6\u06d7\u06db\u06db\u06ec\u06e0\u06e5\u06d8\u06d6\u06d9\u06e4\u06e5\u06d8\u06e5\u06e4\u06d6\u06d8\u06e7\u06db\u06d6\u06d8\u06e4\u06e4\u06e6";
                    continue;
                case 1428971822:
                    return;
                case 1706288208:
                    {
                        // Inside the anonymous class, this names the callback itself, so the outer
                        // task is captured here to let the cancel path reach its activity and
                        // title.
                        PaymentTask task = this;
                        callback = new PaymentCallback() {
                            @Override
                            public void onCancel() {
                                // Starts null and is set by the case that copies task; the
                                // delegateShow case dereferences it, so it depends on that
                                // assignment having happened first.
                                PaymentTask task2 = null;
                                String state2 = "\u06e5\u06e2\u06e1\u06e6\u06e6\u06e8\u06d8\u06e6\u06d8\u06e8\u06e2\u06d8\u06e6\u06db\u06e5\u06d6\u06d8\u06dc\u06d6\u06e4\u06da\u06e5\u06e6\u06d9\u06e5\u06db\u06df\u06dc\u06d7\u06d6\u06e6\u06dc\u06d8\u06d8\u06db\u06db\u06d6\u06e0\u06e0\u06d9\u06dc\u06d7\u06db\u06e1\u06e5";
                                while (true) {
                                    switch (state2.hashCode() ^ 0x321 ^ 0x23d ^ 0x14c ^ 0xbbdd1550) {
                                        case 175962588:
                                            // Tells the activity about the cancel with the task's
                                            // title and false, the counterpart of the true that
                                            // handleResult sends.
                                            WebViewActivity.delegateShow(task2.activity, task2.title, false);
                                            state2 = "\u06d9\u06e7\u06da\u06e4\u06d6\u06e2\u06e6\u06eb\u06d6\u06eb\u06e5\u06e4\u06db\u06ec\u06d6\u06e6\u06eb\u06d6\u06e7\u06e6\u06d8\u06d6\u06d6\u06dc\u06d8\u06dc\u06db\u06e1\u06d9\u06dc\u06e5\u06d8";
                                            continue;
                                        case 985825228:
                                            return;
                                        case 1157363952:
                                            task2 = task;
                                            state2 = "\u06e2\u06e1\u06e7\u06da\u06e8\u06e4\u06da\u06e5\u06df\u06e8\u06db\u06d9\u06e5\u06d8\u06ec\u06e6\u06da\u06e4\u06e1\u06d8\u06d8\u06db\u06e7\u06dc\u06db\u06d7\u06e6\u06ec\u06e0\u06ec\u06d9\u06e2\u06e1\u06d7\u06e7\u06d9\u06d8\u06e2\u06e4\u06ec\u06e7\u06e5\u06e6\u06e8\u06e2\u06e7";
                                            continue;
                                        case 1568164971:
                                            state2 = "\u06e2\u06e7\u06db\u06e6\u06e7\u06e7\u06d9\u06df\u06d8\u06ec\u06d6\u06dc\u06e5\u06d6\u06e7\u06dc\u06e5\u06e6\u06d8\u06d9\u06db\u06d9\u06e6\u06ec\u06e7\u06da\u06df\u06e8\u06e1\u06d7\u06e4\u06d6\u06ec\u06e1\u06d8\u06e0\u06d9\u06d6\u06eb\u06df\u06d7\u06d8\u06dc\u06df\u06d8\u06db\u06eb\u06d8\u06da\u06e8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onDismiss() {
                                // Only steps through its states and returns, so dismissing the
                                // dialog makes no call on the activity or the task from here.
                                String state = "\u06eb\u06d6\u06e8\u06e7\u06e1\u06e8\u06d8\u06d6\u06df\u06e4\u06d9\u06e4\u06da\u06d6\u06da\u06e6\u06e6\u06d6\u06d8\u06eb\u06e1\u06e5\u06d8\u06dc\u06e4\u06d8\u06e4\u06e8\u06e8\u06d8\u06e4\u06ec\u06eb";
                                while (true) {
                                    switch (state.hashCode() ^ 0x1da ^ 0x36 ^ 0x159 ^ 0x93c9d79b) {
                                        case -2107671769:
                                            state = "\u06ec\u06e6\u06e6\u06e0\u06e8\u06d6\u06d8\u06d7\u06d6\u06ec\u06db\u06eb\u06ec\u06d7\u06df\u06e8\u06d8\u06e4\u06e6\u06e1\u06d8\u06d8\u06d7\u06e1\u06d8\u06eb\u06da\u06e5\u06e5\u06d9\u06da\u06e5\u06e1\u06df\u06dc\u06ec\u06e1\u06e8\u06e4\u06e8\u06d8\u06df\u06eb\u06e1\u06e7\u06e6\u06e2\u06e1\u06e2\u06d8\u06d8\u06d8\u06e2\u06e7\u06e4\u06e1\u06e6\u06d8\u06e2\u06e7\u06e2";
                                            continue;
                                        case 1351437400:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onPayInfo(String token, String extra) {
                                // Each case either swaps the state string or returns, so this
                                // handler makes no call on the activity or the task with token or
                                // extra.
                                String state2 = "\u06ec\u06e2\u06e6\u06d8\u06db\u06df\u06df\u06e0\u06db\u06e6\u06d8\u06db\u06e1\u06e7\u06d8\u06e7\u06e8\u06e2\u06dc\u06e6\u06e6\u06df\u06e2\u06e2\u06da\u06e4\u06e8\u06d8\u06d9\u06d7\u06e6\u06da\u06d9\u06d6\u06d8";
                                while (true) {
                                    switch (state2.hashCode() ^ 0x8e ^ 0x231 ^ 0x295 ^ 0x833895e) {
                                        case -773136170:
                                            state2 = "\u06e2\u06eb\u06d6\u06d8\u06d6\u06dc\u06df\u06ec\u06e0\u06df\u06dc\u06db\u06e4\u06e0\u06e5\u06e4\u06d6\u06e5\u06e4\u06d8\u06e5\u06da\u06eb\u06da\u06e2\u06df\u06dc\u06d6\u06d8\u06e2\u06e8\u06dc\u06d8\u06e4\u06e8\u06ec\u06df\u06d6\u06e4\u06e7\u06d7\u06db\u06e1\u06ec\u06e4";
                                            continue;
                                        case -393035906:
                                            return;
                                        case 1068431006:
                                            state2 = "\u06d8\u06d7\u06db\u06db\u06e0\u06d8\u06dc\u06d6\u06e8\u06e5\u06ec\u06e0\u06e5\u06dc\u06d9\u06e5\u06e8\u06d8\u06db\u06e5\u06d7\u06e1\u06da\u06d6\u06dc\u06d8\u06ec\u06d8\u06e8\u06d8\u06e5\u06dc\u06e0\u06d8\u06e7\u06e8\u06d8\u06dc\u06d8\u06dc\u06eb\u06e0\u06d6\u06d8\u06e7\u06e4\u06e2\u06e2\u06e0\u06e1";
                                            continue;
                                        case 1656941516:
                                            state2 = "\u06e7\u06eb\u06e8\u06d8\u06dc\u06e1\u06e6\u06dc\u06d6\u06d8\u06d8\u06e0\u06e0\u06e6\u06d8\u06eb\u06d6\u06eb\u06d9\u06d9\u06df\u06df\u06e4\u06e1\u06d8\u06d9\u06e7\u06dc\u06d8\u06e8\u06d9\u06e5\u06d8\u06d7\u06eb\u06d6\u06d8\u06d6\u06d7\u06e2\u06e4\u06db\u06e5\u06e0\u06e0\u06d8\u06d8\u06e4\u06eb\u06d6";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onCardPay(String token, Card card) {
                                // Like onPayInfo, the cases only swap state strings until the
                                // returning one, so token and card are not passed to the activity
                                // from here.
                                String state1 = "\u06e7\u06e8\u06e0\u06e2\u06e5\u06d9\u06db\u06e5\u06e5\u06d8\u06eb\u06e8\u06eb\u06e0\u06e7\u06e0\u06d6\u06e1\u06ec\u06ec\u06dc\u06e6\u06db\u06e7\u06e6\u06e5\u06e7\u06e6\u06d8\u06ec\u06ec\u06d7\u06dc\u06e4\u06e5\u06e8\u06e0\u06e6";
                                while (true) {
                                    switch (state1.hashCode() ^ 0x12 ^ 0x188 ^ 0x265 ^ 0x6d10e094) {
                                        case -279391884:
                                            state1 = "\u06e8\u06e2\u06e1\u06e4\u06e6\u06e8\u06d8\u06ec\u06e6\u06e8\u06d8\u06eb\u06e1\u06e6\u06d8\u06d6\u06e7\u06eb\u06ec\u06db\u06e5\u06d9\u06dc\u06d6\u06e6\u06ec\u06e2\u06e7\u06e1\u06d8\u06e1\u06d7\u06d7\u06d6\u06d7\u06dc\u06d8\u06da\u06ec\u06d6\u06d8\u06e5\u06d7\u06dc\u06d8\u06da\u06e5\u06ec\u06ec\u06da\u06e1\u06d8\u06e2\u06da\u06e5";
                                            continue;
                                        case 309987634:
                                            return;
                                        case 735154582:
                                            state1 = "\u06e7\u06d8\u06d6\u06e2\u06e4\u06dc\u06d8\u06e4\u06d7\u06d9\u06d8\u06d7\u06e5\u06d8\u06dc\u06ec\u06df\u06e1\u06d6\u06d9\u06e0\u06d6\u06d8\u06d6\u06da\u06e0\u06e6\u06dc\u06e8\u06d8\u06d9\u06d9\u06da\u06e7\u06d6\u06e8\u06d8\u06eb\u06df\u06dc\u06d8";
                                            continue;
                                        case 749414309:
                                            state1 = "\u06eb\u06df\u06df\u06dc\u06da\u06dc\u06d8\u06e8\u06d6\u06e1\u06e7\u06da\u06e1\u06e0\u06db\u06d8\u06d8\u06df\u06dc\u06d9\u06e5\u06e7\u06e5\u06dc\u06df\u06dc\u06d6\u06eb\u06eb\u06e4\u06e8\u06eb\u06e2\u06d9\u06e4\u06d9\u06ec\u06e5\u06e1\u06d6\u06e1\u06dc";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        };
                        // Set once the callback object exists, so any step that runs afterwards
                        // sees a non-null callback when it builds the dialog.
                        state = "\u06da\u06e8\u06e8\u06da\u06e0\u06e5\u06d8\u06d8\u06e7\u06eb\u06e0\u06eb\u06db\u06e0\u06e4\u06d9\u06df\u06e2\u06e6\u06d8\u06eb\u06ec\u06d9\u06eb\u06db\u06e1\u06db\u06e6\u06df\u06ec\u06d7\u06da\u06d6\u06d8\u06e0\u06e1\u06db";
                        continue;
                    }
                default:
                    continue;
            }
        }
    }
}
