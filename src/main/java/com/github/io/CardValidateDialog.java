/*
 * Shows a PIN-entry dialog for a card and, when Pay is tapped with at least four characters
 * entered, routes the PIN by the mode given to the constructor. show() must run first: it inflates
 * the layout and then calls setupListeners, which looks up the views that checkInput and getPin
 * read. Mode 0 and mode 5 hand the PIN to a PaymentCallback2 fragment, and mode 1 opens a
 * BlockCardDialog. Mode 3 sends a CARD_VALIDATE request through submitPin, whose result starts a
 * CardPayAction. Any other mode only validates the input.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

@Deprecated
public class CardValidateDialog extends BaseDialog {
    private View dialogView;
    private Context context34;
    private PasswordEditText passwordEdit;
    private TextViewPersian payButton;
    private ImageView exitButton;
    /**
     * Fragment that receives PIN results and supplies the request context; it is null with the
     * three-argument constructor, so modes 0, 3 and 5 then skip their callback work.
     */
    private final BaseFragment callback;
    /**
     * Selects the Pay-button branch; only 0, 1, 3 and 5 do anything beyond validation.
     */
    int mode;
    Card card;

    public CardValidateDialog(Context context2, int i, Card card) {
        super(context2);
        this.context34 = context2;
        this.callback = null;
        this.mode = i;
        this.card = card;
    }

    public CardValidateDialog(Context context, BaseFragment callback, int mode, Card card) {
        super(context);
        this.context34 = context;
        this.callback = callback;
        this.mode = mode;
        this.card = card;
    }

    private void setupListeners() {
        passwordEdit = dialogView.findViewById(R.id.card_pay_pass);
        payButton = (TextViewPersian) dialogView.findViewById(R.id.pay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Invalid input shows a toast on top of the field error that checkInput has
                // already set; valid input dispatches on mode.
                if (checkInput()) {
                    if (mode == 0) {
                        if (callback != null && callback instanceof PaymentCallback2) {
                            ((PaymentCallback2) callback).onPinEntered(getPin());
                        }
                        dismissDialog();
                    } else if (mode == 1) {
                        // The block dialog is built from the PIN before this dialog is dismissed,
                        // so getPin still reads the field's current text.
                        BlockCardDialog dialog = new BlockCardDialog(getContext(), callback, card, getPin());
                        dismissDialog();
                        dialog.showBlockDialog();
                    } else if (mode == 5) {
                        if (callback != null && callback instanceof PaymentCallback2) {
                            ((PaymentCallback2) callback).onPinSubmitted(getPin());
                        }
                        dismissDialog();


                    } else if (mode == 3) {
                        // The host fragment's dialog is dismissed before this one, and submitPin
                        // runs only when a fragment exists because it dereferences callback.
                        if (callback != null) {
                            callback.dismissDialog();
                        }
                        dismissDialog();
                        if (callback != null) {
                            submitPin(getPin());
                        }
                    }

                } else {
                    ToastHelper.makeText(context34, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0631\u0627 \u06a9\u0646\u062a\u0631\u0644 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
                }
            }
        });
        exitButton = (ImageView) dialogView.findViewById(R.id.dialog_card_pay_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });

    }

    /**
     * Accepts four or more characters. For example, "123" fails with err_key_invalid and an empty
     * field fails with err_enter_ramz; either failure moves focus back to the field.
     */
    private boolean checkInput() {
        if (passwordEdit.getText().length() > 3) {
            return true;
        } else {
            if (passwordEdit.getText().toString().length() == 0) {
                passwordEdit.setError(getContext().getResources().getString(R.string.err_enter_ramz));
            } else {
                passwordEdit.setError(getContext().getResources().getString(R.string.err_key_invalid));
            }
            passwordEdit.requestFocus();
        }
        return false;
    }

    // Sends the card number and PIN2 as CardInfo; on success continues with the entered PIN.
    public void submitPin(String pin2) {
        // A null or empty PIN sends nothing. Otherwise the request carries a CardInfo object
        // holding PAN and Pin2, and a result builds a CardPayAction from the field's current text
        // rather than from pin2.
        if (pin2 != null && !pin2.isEmpty()) {

            callback.dismissDialog();

            ApiRequest dSendRequest = new ApiRequest(callback.getContext2(), RequestType.CARD_VALIDATE,
                    new ErrorResponseListener(callback.getContext2(),
                            new ResultCallback6<SubscriptionStatus>() {
                                @Override
                                public void onStart() {
                                    callback.hideLoading();
                                }

                                @Override
                                public void onResult(ApiResponse<SubscriptionStatus> response) {
                                    callback.hideLoading();
                                    CardPayAction payAction = new CardPayAction(getContext(), card, getPin());
                                    callback.hideLoading();
                                    payAction.start();
                                }
                            }));
            JsonObject data = new JsonObject();

            data.addProperty("PAN", card.number);
            data.addProperty("Pin2", pin2);

            dSendRequest.addParam("CardInfo", data);
            dSendRequest.send();
        }
    }


    /**
     * Reads the field live, so it works only after show has run setupListeners.
     */
    public String getPin() {
        return passwordEdit.getText().toString();
    }

    public void show() {
        // Inflation and setContentView must come before setupListeners, which finds its views
        // inside dialogView.
        dialogView = LayoutInflater.from(context34).inflate(R.layout.dialog_card_validate, null);
        this.setContentView(dialogView);
        this.showDialog();
        setupListeners();
    }
}
