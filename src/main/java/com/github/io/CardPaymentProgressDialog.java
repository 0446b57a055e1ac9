/*
 * Keeps a progress dialog open while a card payment runs, then turns payment events into follow-up
 * message dialogs. The constructor registers this object on MainThreadDispatcher and starts HCE on
 * a new PaymentRequester for the card's token. onClose undoes both in reverse order and then
 * dismisses. Between those two points the bus can deliver events to the update methods, and each
 * message dialog they open sends both confirm and cancel back to onClose.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.CardKahroba;

public class CardPaymentProgressDialog extends BaseDialog {

    /**
     * Holds the activity passed in, not the context argument; the constructor's super call and
     * layout inflation use the argument, while onCancel and the message dialogs in the update
     * methods use this field.
     */
    private final Context context;
    private final Activity activity;

    /**
     * Created once per dialog; the same instance enables HCE in the constructor and disables it in
     * onClose, so both calls act on one requester.
     */
    private PaymentRequester paymentRequester;

    public CardPaymentProgressDialog(Activity activity, Context context, CardKahroba card, int transactionType) {
        super(context);
        this.context = activity;
        this.activity = activity;

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_kh_in_progress, null);
        setContentView(contentView);

        // Registers the @Subscribe methods below with the bus; they receive posted events only
        // until onClose unregisters this object.
        MainThreadDispatcher.getInstance().register(this);

        paymentRequester = new PaymentRequester();
        paymentRequester.enableHce(activity, card.tokenUniqueReference, transactionType);

        View exit = contentView.findViewById(R.id.dialog_card_pay_exit);
        View imgCancel = contentView.findViewById(R.id.exit);
        // Both close controls behave the same way: hiding the keyboard is best effort, any
        // exception from it is dropped, and onClose still runs.
        imgCancel.setOnClickListener(v -> {
            try {
                UiHelper.hideKeyboard(getContext());
            } catch (Exception ignored) {
            }
            onClose();
        });
        exit.setOnClickListener(v -> {
            try {
                UiHelper.hideKeyboard(getContext());
            } catch (Exception ignored) {
            }
            onClose();
        });

        TextViewPersian txtCard = (TextViewPersian) contentView.findViewById(R.id.card);
        // The card number is only shown through BankCardUtils.maskWithSpaces, never as given.
        txtCard.setText(String.format("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a\n%s", BankCardUtils.maskWithSpaces(card.number)));
    }

    public void onClose() {
        // HCE is turned off first, so it stops even if unregistering then throws; that exception
        // is only printed and the dialog is still dismissed.
        paymentRequester.disableHce(activity);
        try {
            MainThreadDispatcher.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissDialog();
    }

    /**
     * Hides the keyboard using the stored activity and shows this dialog again; it does not touch
     * HCE or the bus registration.
     */
    public void onCancel() {
        UiHelper.hideKeyboard(context);
        showDialog();
    }

    @Subscribe
    public void update(PaymentErrorEvent error) {
        error.toString();
    }

    /**
     * Otto calls this for each posted DisplayBase. It opens a fixed message dialog that is not
     * cancelable, so the user has to press its button, which closes this dialog as well.
     */
    @Subscribe
    public void update(DisplayBase displayBase) {
        final MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setMessage("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.\n\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u062a\u06cc\u062c\u0647\u060c \u06a9\u0627\u0631\u062a\u062e\u0648\u0627\u0646 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.");
        dialog.setConfirmText("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645");
        dialog.setCancelable(false);
        dialog.setListener(new DialogCallback() {
            @Override
            public void onConfirm() {
                onClose();
            }
            @Override
            public void onCancel() {
                onClose();
            }

        });
        UiHelper.showLoadingDialog(dialog, context);
    }

    /**
     * Picks one of two dialogs by the pair's flag. When enabled, the pair's text is spliced into
     * the middle of a fixed message and the dialog is not cancelable. Otherwise a different fixed
     * message is shown with the default cancelable setting. In both cases either button runs
     * onClose, and any exception while building or showing the dialog is printed and swallowed,
     * leaving this dialog open.
     */
    @Subscribe
    public void update(StringFlagPair stringFlagPair) {
        stringFlagPair.toString();
        if (stringFlagPair.enabled) {
            try {
                final MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.setMessage("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0628\u0627 \u0645\u0628\u0644\u063a " + stringFlagPair.text + " \u0631\u06cc\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f.\n\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u062a\u06cc\u062c\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634\u060c \u0631\u0633\u06cc\u062f \u062f\u0633\u062a\u06af\u0627\u0647 \u06a9\u0627\u0631\u062a\u062e\u0648\u0627\u0646 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.");
                dialog.setConfirmText("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645");
                dialog.setCancelable(false);
                dialog.setListener(new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        onClose();
                    }
                    @Override
                    public void onCancel() {
                        onClose();
                    }

                });
                UiHelper.showLoadingDialog(dialog, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                final MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.setMessage("\u062e\u0637\u0627\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u067e\u0648\u0632");
                dialog.setConfirmText("\u062a\u0627\u06cc\u06cc\u062f");
                dialog.setListener(new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        onClose();
                    }
                    @Override
                    public void onCancel() {
                        onClose();
                    }

                });
                UiHelper.showLoadingDialog(dialog, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
