/*
 * Links a new mobile number to a card. showDialog binds a number field whose OK button checks the
 * text with check_phone; if it passes, the button calls sendChangeNumberRequest and closes the
 * dialog. The request sends the card number and the constructor's pin2 as a CardInfo JSON object,
 * plus the typed number as CellNo. The reply decides between a confirmation dialog and an error
 * dialog.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ChangeNumberDialog extends ParsianDialog {
    Context context;
    EditTextPersian numberInput;
    private TextViewPersian okButton;
    private ImageView exitButton;
    Card card;
    /**
     * Supplied by the caller and sent as Pin2 next to the card number; this dialog never asks the
     * user for it.
     */
    String pin2;

    private void sendChangeNumberRequest() {
        WebserviceManager manager = new WebserviceManager(context, Operation.CHANGE_MOBILE_NUMBER_PARSI_CARD, new Response.Listener() {
            @Override
            public void onResponse(Object object) {
                final UniqueResponse response = (UniqueResponse) object;
                // Status 0 alone is not accepted: the message must also contain the fixed
                // confirmation text, otherwise the reply's message is shown as an error.
                if (response.Status == 0
                        && response.Message.contains("شماره موبایل به شماره کارت مورد نظر وصل شد")) {
                    Util.UI.hideKeyboard(context, numberInput);
                    dismiss();
                    new CardBlockDoneDialog(context, R.layout.dialog_card_number_changed).showDialog();
                } else {
                    DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
                }
            }
        });
        // Card credentials go in a nested JSON object, while the new number is sent as a separate
        // plain parameter.
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("PAN", card.number);
        cardInfo.addProperty("Pin2", pin2);

        manager.addParams("CardInfo", cardInfo);
        manager.addParams("CellNo", numberInput.getText().toString());
        manager.start();
    }

    public ChangeNumberDialog(Context context, Card card, String pin2) {
        super(context);
        this.context = context;
        this.card = card;
        this.pin2 = pin2;
    }

    public void showDialog() {
        parentView = LayoutInflater.from(context).inflate(R.layout.dialog_change_number, null);
        setParentView(parentView);
        show();

        numberInput = (EditTextPersian) parentView.findViewById(R.id.number);

        okButton = (TextViewPersian) parentView.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is started before the dialog closes, and its reply arrives later
                // through the listener in sendChangeNumberRequest.
                if (check_phone(numberInput.getText().toString())) {
                    sendChangeNumberRequest();
                    dismiss();
                    card.phone = numberInput.getText().toString();
                } else {
                    // Making the field focusable in touch mode lets requestFocus succeed, so the
                    // error is shown on the field.
                    numberInput.setFocusableInTouchMode(true);
                    numberInput.setError("شماره همراه شما نامعتبر است");
                    numberInput.requestFocus();
                }
            }
        });

        exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Example: "09123456789" passes. "9123456789" fails on its length of 10, and "19123456789"
     * fails the 09 prefix.
     */
    public boolean check_phone(String mobile) {
        if (mobile.matches("")) return false;
        if (mobile.length() != 11) return false;
        if (!mobile.startsWith("09")) return false;
        return true;
    }

}
