/*
 * Opens a payment dialog for a WebViewActivity and reports back to it. run parses the amount
 * string as a long and reads the owner's payment mode. It also builds a PaymentCallback and a
 * PayDialogFragment from those values and the tag. It hands that fragment to setPresenter for the
 * owner and shows what getPresenter returns through the owner's support fragment manager. Each
 * method runs a switch loop over a state string, doing one step per iteration, so the order of
 * steps is set by the state each case assigns. The callback's onCancel calls WebViewActivity.show
 * with the tag and false, while notifyResult makes the same call with an order id and true.
 */
package com.telnono.lib.mpl.payment;

import com.github.io.PayDialogFragment;
import com.github.io.PaymentCallback;
import com.telnono.lib.mpl.d.model.Card;

/**
 * A Runnable holding the three constructor values; each run that reaches the callback and dialog
 * cases builds a fresh PaymentCallback and PayDialogFragment.
 */
class PayTask implements Runnable {
    /**
     * The activity used as the dialog's context argument and as the target of getPaymentMode,
     * setPresenter, getPresenter and show; onCancel reaches it through PayTask.this.
     */
    final WebViewActivity owner;
    /**
     * Decimal text for the amount; run converts it with Long.parseLong, so "1500" gives 1500L,
     * while "15.00", an empty string or null throw NumberFormatException out of run.
     */
    final String amount;
    /**
     * Passed to the dialog and to the TaggedResultCallback, and on cancel passed to
     * WebViewActivity.show where notifyResult passes an order id.
     */
    final String tag;

    /**
     * Stores the values without checking them, so a malformed amount only fails later, inside run.
     */
    PayTask(WebViewActivity owner, String amount, String tag) {
        this.owner = owner;
        this.amount = amount;
        this.tag = tag;
    }

    // Flattened control flow: the hash of the current state string selects the next step.
    public void run() {
        // Entry state of the dispatch loop; the loop leaves normally only through the case that
        // returns, and every other labelled case assigns a new state before breaking.
        String state = "\u06e8\u06e5\u06d7\u06d7\u06e6\u06e2\u06e4\u06e0\u06e5\u06d8\u06e7\u06e6\u06d8\u06df\u06df\u06df\u06d8\u06df\u06d9\u06e5\u06d9\u06e5\u06d8\u06e8\u06d8\u06d6\u06e4\u06db\u06dc\u06db\u06ec\u06e4\u06d6\u06e1\u06d8\u06e2\u06e4\u06e5\u06d6\u06d9\u06e6\u06d9\u06e6\u06e8";
        // These locals collect the dialog's constructor arguments across iterations; any not yet
        // assigned when the dialog case runs still holds its initial null, 0 or 0L.
        int index = 0;
        String tag = null;
        PaymentCallback cb = null;
        long id = 0L;
        WebViewActivity dialogOwner = null;
        WebViewActivity presenterOwner = null;
        while (true) {
            // The four constants XOR into one fixed mask, so each label is a string hash already
            // combined with that mask; a value matching no label falls to default, which leaves
            // the state as it was.
            switch (state.hashCode() ^ 0x3de ^ 0xca ^ 0x20e ^ 0xd8f68ba0) {
                case -846712904:
                    // Same object as owner, kept in its own local as the dialog's first argument.
                    dialogOwner = owner;
                    state = "\u06df\u06e1\u06ec\u06d9\u06d8\u06e2\u06e0\u06e6\u06df\u06eb\u06e5\u06e7\u06d8\u06e4\u06d8\u06dc\u06d8\u06e5\u06da\u06eb\u06e2\u06df\u06d9\u06d8\u06da\u06e6\u06d8\u06db\u06db\u06d8\u06d8\u06da\u06ec\u06eb";
                    break;
                case 683924555:
                    // The owner's payment mode, passed on as the dialog's int argument.
                    index = owner.getPaymentMode();
                    state = "\u06d6\u06dc\u06e2\u06e0\u06da\u06e1\u06dc\u06e5\u06ec\u06e4\u06d9\u06d8\u06e4\u06d8\u06e5\u06d8\u06da\u06ec\u06e5\u06d8\u06df\u06e7\u06e5\u06e6\u06e5\u06ec\u06da\u06e7\u06da\u06e1\u06e1\u06e0";
                    break;
                case 1568597342:
                    // Converts the amount text to the dialog's long argument, for example "250"
                    // becomes 250L; any text Long.parseLong rejects ends run with
                    // NumberFormatException.
                    id = Long.parseLong(amount);
                    state = "\u06e2\u06e0\u06e6\u06d8\u06e0\u06db\u06e8\u06d8\u06df\u06da\u06e0\u06e5\u06d6\u06e1\u06e4\u06df\u06d8\u06df\u06d8\u06d8\u06e5\u06d9\u06ec\u06d7\u06df\u06e8\u06d8\u06e4\u06dc\u06ec\u06df\u06e1\u06d7\u06eb\u06e6\u06dc\u06d8\u06da\u06e6\u06e8";
                    break;
                case -1186385856:
                    // Copies the field into the local that shadows it, so the dialog and its
                    // TaggedResultCallback receive the same value.
                    tag = this.tag;
                    state = "\u06e1\u06ec\u06e8\u06d8\u06e8\u06e5\u06e6\u06d7\u06d6\u06d8\u06db\u06db\u06dc\u06df\u06da\u06e1\u06d8\u06df\u06e6\u06dc\u06e6\u06da\u06e0\u06d9\u06db\u06e4\u06e1\u06e4\u06e6\u06e5\u06d8\u06e1\u06d9\u06d6\u06e0\u06db\u06d9\u06e1\u06eb\u06d6\u06d9\u06dc\u06e8\u06d7\u06db\u06d6\u06d8\u06e8\u06d9\u06db";
                    break;
                case 160059226:
                    // Target of setPresenter, again the same owner instance.
                    presenterOwner = owner;
                    state = "\u06db\u06d6\u06e6\u06d8\u06e7\u06df\u06e8\u06e4\u06dc\u06e5\u06d8\u06e2\u06da\u06d8\u06d8\u06ec\u06e0\u06dc\u06d8\u06e6\u06e6\u06dc\u06d8\u06d6\u06d8\u06e6\u06d8\u06dc\u06e6\u06e6\u06d8\u06df\u06e6\u06dc\u06d8\u06e1\u06e1\u06dc\u06d8\u06dc\u06d9\u06eb\u06e7\u06e6\u06e0\u06e8\u06ec\u06dc\u06e4\u06d9\u06db";
                    break;
                case -1142334041:
                    // Creates the dialog with the owner, the parsed amount, the PaymentCallback,
                    // the payment mode, the tag, an empty string and a TaggedResultCallback bound
                    // to this task and the tag. It then hands the dialog to setPresenter, so the
                    // show step can fetch it back with getPresenter.
                    WebViewActivity.setPresenter(presenterOwner,
                            new PayDialogFragment(
                                    dialogOwner,
                                    id,
                                    cb,
                                    index,
                                    tag,
                                    "",
                                    new TaggedResultCallback(this, tag)
                            ));
                    state = "\u06e4\u06ec\u06e8\u06e2\u06d7\u06e8\u06d8\u06e5\u06dc\u06ec\u06e8\u06ec\u06d7\u06d9\u06da\u06da\u06d8\u06e2\u06e4\u06d6\u06e0\u06db\u06eb\u06ec\u06e5\u06d7\u06d6\u06da\u06e2\u06eb\u06df\u06df\u06db\u06e6\u06eb\u06df\u06da\u06d8\u06da\u06d9\u06e7\u06d7\u06dc\u06d8\u06e4\u06e2\u06dc\u06d8\u06db\u06e2\u06ec";
                    break;
                case -381902924:
                    // The only normal exit from run's loop.
                    return;
                case -1873136308:
                    // Shows whatever getPresenter returns for the owner under the fragment tag
                    // "PayDialogFragment" in the owner's support fragment manager; this relies on
                    // the dialog already passed to setPresenter.
                    WebViewActivity.getPresenter(owner)
                            .show(owner.getSupportFragmentManager(), "PayDialogFragment");
                    state = "\u06e4\u06e4\u06e6\u06dc\u06e0\u06d6\u06d8\u06e4\u06df\u06da\u06ec\u06ec\u06e5\u06d8\u06da\u06d8\u06db\u06eb\u06d8\u06df\u06e2\u06e4\u06d8\u06eb\u06e1\u06d8\u06da\u06e0\u06e8\u06d8\u06e5\u06e1\u06e5\u06e7\u06e1\u06e8\u06eb\u06eb\u06d6\u06d8\u06df\u06e5\u06e1\u06d7\u06eb\u06e0\u06e1\u06df\u06e0\u06e2\u06e6\u06d8\u06e5\u06e2\u06df\u06e8\u06df\u06dc\u06d8";
                    break;
                case -1837267219:
                    // A pass-through step that only advances the state.
                    state = "\u06d8\u06db\u06e4\u06e2\u06e2\u06e0\u06d8\u06d6\u06e8\u06d9\u06df\u06e1\u06d8\u06e4\u06df\u06db\u06e7\u06d6\u06df\u06e1\u06db\u06e8\u06df\u06e0\u06dc\u06d7\u06e7\u06e8\u06d8\u06d9\u06ec\u06e6\u06e5\u06e8\u06e6\u06d8\u06db\u06e2\u06e1\u06d8\u06e7\u06da\u06e6\u06d8\u06e5\u06e0\u06d7\u06ec\u06e4\u06e8\u06d7\u06e0\u06e8\u06df\u06d8\u06ec\u06e0\u06d9\u06e7";
                    break;
                case -404347354:
                    // The callback the dialog receives; its methods use the same state-loop form,
                    // and only onCancel calls anything outside itself.
                    cb = new PaymentCallback() {
                        @Override
                        public void onPayInfo(String token, String orderID) {
                            String state = "\u06e0\u06dc\u06e8\u06d8\u06df\u06ec\u06e1\u06d8\u06ec\u06d8\u06d6\u06e2\u06e8\u06d8\u06dc\u06ec\u06e7\u06e0\u06d6\u06d6\u06ec\u06e0\u06d9\u06da\u06d7\u06e8\u06da\u06e0\u06e0\u06e2\u06dc\u06d8\u06d8\u06dc\u06e6\u06d8\u06d8\u06d8\u06da\u06e0\u06e1\u06dc\u06e2\u06db\u06e5\u06d7\u06eb\u06d6\u06d6\u06d8\u06da\u06d6\u06e0";
                            while (true) {
                                // The cases here only reassign the state or return, so neither
                                // token nor orderID is read.
                                switch (state.hashCode() ^ 0x16a ^ 0x1d6 ^ 0x2c7 ^ 0x12450309) {
                                    case 1544770438:
                                        return;
                                    case 629144402:
                                        state = "\u06df\u06d9\u06d8\u06d8\u06eb\u06d7\u06e6\u06d8\u06d6\u06df\u06d8\u06eb\u06e5\u06d7\u06d6\u06db\u06ec\u06ec\u06e8\u06df\u06d7\u06eb\u06e4\u06dc\u06e4\u06e1\u06d8\u06e5\u06ec\u06e5\u06d6\u06e1\u06e5\u06e8\u06e5\u06d8\u06e6\u06e6\u06d8\u06d8\u06e7\u06d7\u06e5\u06da\u06e1\u06d8\u06e1\u06da\u06dc\u06d8\u06e7\u06db\u06eb";
                                        break;
                                    case 1606095256:
                                        state = "\u06eb\u06ec\u06d8\u06d8\u06e6\u06e6\u06d8\u06d8\u06dc\u06e5\u06d6\u06e8\u06e2\u06da\u06e4\u06d7\u06df\u06d6\u06da\u06eb\u06d8\u06e8\u06d8\u06e8\u06e4\u06e1\u06e2\u06d6\u06dc\u06eb\u06e6\u06e0\u06ec\u06e2\u06e8\u06d8\u06e0\u06d7\u06e5\u06df\u06d8\u06d7\u06db\u06e4\u06e6";
                                        break;
                                    case -877554772:
                                        state = "\u06e4\u06db\u06d9\u06e2\u06df\u06e5\u06d8\u06ec\u06e2\u06d6\u06e7\u06d8\u06e5\u06d6\u06e6\u06db\u06da\u06dc\u06e6\u06e4\u06e8\u06e5\u06d8\u06d6\u06d7\u06da\u06df\u06dc\u06d8\u06e6\u06e4\u06df\u06d9\u06dc\u06e5\u06d8\u06d9\u06dc\u06e1\u06d8\u06eb\u06d6\u06e6\u06e1\u06dc\u06dc\u06d7\u06e2\u06d7\u06e8\u06d9\u06dc\u06d8\u06e0\u06e2\u06dc\u06e5\u06df\u06da";
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onCardPay(String orderID, Card card) {
                            String state = "\u06e0\u06e4\u06e0\u06d6\u06d8\u06e8\u06da\u06e8\u06d7\u06e0\u06db\u06e0\u06d9\u06df\u06d8\u06d8\u06da\u06e1\u06d9\u06d9\u06e0\u06df\u06d6\u06d6\u06d6\u06d9\u06e6\u06eb\u06d9\u06ec\u06df\u06ec\u06dc\u06ec\u06db\u06e4\u06df\u06ec\u06df\u06d6\u06d8\u06eb\u06db\u06ec\u06df\u06df\u06e4\u06db\u06db\u06eb";
                            while (true) {
                                // Same shape as onPayInfo: the cases only move between states or
                                // return, leaving orderID and card unread.
                                switch (state.hashCode() ^ 0x1a0 ^ 0x2b4 ^ 8 ^ 0x6cc53439) {
                                    case 1370234692:
                                        state = "\u06db\u06e4\u06d6\u06df\u06e6\u06e7\u06d6\u06d8\u06da\u06dc\u06e5\u06ec\u06da\u06d8\u06df\u06e1\u06e7\u06e2\u06df\u06d7\u06da\u06e4\u06e1\u06e6\u06db\u06d6\u06e8\u06d8\u06d6\u06e7\u06e8\u06d8\u06e2\u06df\u06dc\u06d9\u06e8\u06d8\u06df\u06dc\u06e7\u06e2\u06e7";
                                        break;
                                    case -878033593:
                                        state = "\u06d7\u06e2\u06e5\u06e1\u06e7\u06d6\u06d8\u06df\u06da\u06e1\u06d6\u06e7\u06ec\u06d7\u06db\u06e5\u06d8\u06db\u06e8\u06dc\u06e7\u06eb\u06d8\u06e5\u06da\u06df\u06e5\u06dc\u06e4\u06eb\u06e2\u06e8\u06d8\u06e7\u06e6\u06d7\u06db\u06e2\u06dc\u06e0\u06e2\u06e5\u06e7\u06e6";
                                        break;
                                    case 1496121020:
                                        return;
                                    case -1456670835:
                                        state = "\u06e6\u06eb\u06e5\u06d8\u06e8\u06e6\u06dc\u06da\u06ec\u06d7\u06da\u06e2\u06eb\u06d9\u06df\u06e5\u06e2\u06e7\u06dc\u06df\u06d9\u06d7\u06e1\u06e5\u06d8\u06d8\u06da\u06e6\u06d8\u06e5\u06ec\u06d6\u06e7\u06da\u06e6\u06e6\u06d7\u06db\u06e4\u06d7\u06e6\u06d8\u06d8\u06d7\u06e4";
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            // One case fills this with the enclosing task and the show case reads
                            // it; until it is assigned it holds null, and dereferencing it would
                            // throw NullPointerException.
                            PayTask task = null;
                            String state = "\u06d8\u06e5\u06db\u06ec\u06eb\u06ec\u06eb\u06dc\u06e1\u06e6\u06d6\u06da\u06e0\u06d9\u06d9\u06e8\u06e0\u06df\u06d9\u06e6\u06e0\u06eb\u06e0\u06df\u06e2\u06e0\u06ec\u06e5\u06df";
                            while (true) {
                                // Each anonymous method mixes the hash with its own constants, so
                                // its labels are independent of run's labels.
                                switch (state.hashCode() ^ 0x190 ^ 0x16b ^ 0x230 ^ 0xe3da5c54) {
                                    case -1797938706:
                                        state = "\u06ec\u06d8\u06e6\u06dc\u06e0\u06da\u06d8\u06df\u06db\u06d9\u06e8\u06df\u06e5\u06d7\u06e1\u06d8\u06d6\u06e7\u06e1\u06e4\u06db\u06d8\u06d8\u06e4\u06e2\u06e4\u06ec\u06eb\u06e1\u06db\u06e0\u06e7\u06d7\u06dc\u06e5\u06e0\u06d7\u06d7";
                                        break;
                                    case 1409504990:
                                        // Reports the cancellation to the owner using the task's
                                        // tag where notifyResult passes an order id, and false
                                        // where notifyResult passes true.
                                        WebViewActivity.show(task.owner, task.tag, false);
                                        state = "\u06e7\u06e1\u06da\u06dc\u06ec\u06e4\u06e4\u06d7\u06e8\u06e4\u06e4\u06e7\u06e6\u06e1\u06d6\u06d8\u06d9\u06e4\u06e0\u06ec\u06e0\u06d6\u06e8\u06d8\u06d8\u06d9\u06e5\u06d9\u06e7\u06e0\u06e6\u06d9\u06e8\u06e7\u06e2\u06df\u06d9";
                                        break;
                                    case 865447203:
                                        return;
                                    case 2105915423:
                                        // Reads the outer task through PayTask.this, which gives
                                        // the tag field rather than run's local copy.
                                        task = PayTask.this;
                                        state = "\u06d9\u06e8\u06e6\u06d8\u06e6\u06d9\u06e1\u06d8\u06d8\u06db\u06e6\u06e0\u06d6\u06e8\u06d8\u06e1\u06d9\u06d7\u06df\u06e1\u06da\u06e0\u06e0\u06d8\u06e6\u06ec\u06d9\u06e5\u06e6\u06e2\u06e2\u06d7\u06e5";
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onDismiss() {
                            String state = "\u06e0\u06db\u06dc\u06ec\u06e1\u06e6\u06ec\u06d9\u06e5\u06d7\u06d8\u06e4\u06e0\u06e0\u06d9\u06e0\u06db\u06e1\u06e8\u06d7\u06d8\u06d8\u06d9\u06e2\u06d8\u06dc\u06e4\u06d8\u06d8\u06db\u06da\u06d7\u06d7\u06ec\u06db\u06e8\u06ec\u06df";
                            while (true) {
                                // This loop only changes state and returns, so a dismissal
                                // triggers no call here.
                                switch (state.hashCode() ^ 0x145 ^ 0x4e ^ 0x67 ^ 0x6c835c25) {
                                    case 1726320942:
                                        return;
                                    case 292848420:
                                        state = "\u06dc\u06d8\u06d7\u06e2\u06d8\u06e0\u06e2\u06e1\u06e1\u06d8\u06d8\u06df\u06e6\u06d8\u06dc\u06e7\u06e1\u06d8\u06e0\u06d8\u06d6\u06d8\u06e2\u06ec\u06e7\u06d7\u06df\u06e6\u06d8\u06e5\u06dc\u06d8\u06d8\u06d8\u06db\u06e8\u06d8\u06e5\u06da\u06e2\u06e6\u06da\u06e1\u06df\u06ec\u06eb\u06e7\u06e1\u06d8";
                                        break;
                                }
                            }
                        }
                    };
                    // After the callback is built, the loop continues with the state chosen here.
                    state = "\u06ec\u06e5\u06e1\u06e5\u06e5\u06d8\u06eb\u06df\u06ec\u06d8\u06e8\u06e0\u06df\u06da\u06ec\u06d6\u06d6\u06e7\u06e4\u06e6\u06df\u06eb\u06e5\u06e2\u06ec\u06e4\u06e1\u06ec\u06d6\u06db";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static entry that reports a result for a given task; its only outside call is
     * WebViewActivity.show with the task's owner, orderId and true, and a null task throws
     * NullPointerException when that case runs.
     */
    public static void notifyResult(PayTask task, String orderId, String actionTag) {
        String state = "\u06e8\u06e7\u06d9\u06d6\u06ec\u06da\u06e0\u06df\u06e0\u06db\u06d9\u06e4\u06e5\u06e1\u06df\u06db\u06dc\u06d6\u06e0\u06e5\u06da\u06d9\u06e0\u06ec\u06d6\u06d7\u06dc\u06d7\u06d7\u06d7\u06e2\u06df\u06dc\u06da\u06d9\u06d7\u06e6\u06d8\u06e0\u06db\u06da\u06e2\u06e8\u06e1\u06d8\u06d8\u06e8\u06df";
        while (true) {
            // Uses its own mask, so these labels match only this method's state strings.
            switch (state.hashCode() ^ 0x28 ^ 0x215 ^ 0x1ab ^ 0x7d392fe0) {
                case -1645392220:
                    // A pass-through state that only moves the loop along.
                    state = "\u06e2\u06d7\u06db\u06e0\u06da\u06e5\u06d8\u06e2\u06d7\u06e7\u06e8\u06e6\u06eb\u06dc\u06e4\u06e6\u06d8\u06ec\u06d8\u06e0\u06d9\u06ec\u06e6\u06d8\u06e8\u06ec\u06e5\u06d9\u06dc\u06e2\u06ec\u06e6\u06e1\u06ec\u06ec\u06d6\u06dc\u06e5\u06e1\u06e5\u06e6\u06d8\u06e4\u06e7\u06e1\u06e8\u06dc\u06e6\u06d8\u06ec\u06e1\u06e7";
                    break;
                case 17719778:
                    // The loop's exit; the result has been reported only if the show case ran
                    // before it.
                    return;
                case -794078929:
                    // orderId becomes the second argument that onCancel fills with the tag, and
                    // true marks this path apart from cancellation.
                    WebViewActivity.show(task.owner, orderId, true);
                    state = "\u06e2\u06db\u06d8\u06e2\u06d7\u06dc\u06df\u06eb\u06e6\u06e2\u06e5\u06e1\u06d9\u06e1\u06da\u06e4\u06e5\u06e1\u06db\u06e5\u06d7\u06eb\u06e6\u06e5\u06d8\u06e1\u06da\u06e8\u06e8\u06d6\u06e4\u06eb\u06e7\u06db\u06e7\u06ec\u06ec\u06ec\u06d9\u06e7\u06e6\u06e4\u06dc";
                    break;
                case -152950723:
                    // A pass-through state with no side effect.
                    state = "\u06d6\u06df\u06ec\u06e7\u06e0\u06e8\u06d6\u06d6\u06e5\u06eb\u06d6\u06e5\u06e2\u06d9\u06df\u06e7\u06e5\u06d8\u06d7\u06df\u06dc\u06da\u06e2\u06e1\u06ec\u06da\u06e0\u06db\u06ec\u06dc\u06e7\u06e4\u06e6\u06ec\u06e6\u06d8\u06d8";
                    break;
                case 161262877:
                    // Another pass-through state that only reassigns the string.
                    state = "\u06d6\u06d6\u06e4\u06e4\u06e7\u06d6\u06da\u06d9\u06e1\u06d8\u06eb\u06d7\u06e7\u06ec\u06e4\u06d8\u06da\u06e1\u06e5\u06d8\u06e2\u06d8\u06d7\u06e4\u06e0\u06dc\u06d8\u06eb\u06e6\u06d6\u06d8\u06db\u06e4\u06da\u06e6\u06ec\u06d8\u06e6\u06da\u06e6\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
