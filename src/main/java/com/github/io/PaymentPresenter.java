/*
 * Starts a token payment by building a PayTransactionTask whose callback drives the attached
 * PaymentView3, then wrapping it in a TOKEN_PAYMENT ApiRequest and sending it. attach must run
 * first, because startPayment uses the view and context fields.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

@Deprecated
public class PaymentPresenter {
    private Context context;
    private PaymentView3 view;

    void attach(PaymentView3 view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void startPayment(Card card, String orderNumber, int amount, int selectedTypeId, String txtVerificationCode) {
        view.hideLoading();
        ArrayList<TransactionFields> transactionFields = new ArrayList<>();
        Bundle bundlef = new Bundle();
        // The task receives the amount as text, so 500 becomes "500", along with an empty field
        // list and an empty Bundle.
        PayTransactionTask taskC = new PayTransactionTask(context, card, String.valueOf(amount), selectedTypeId, false, null, transactionFields, bundlef, new PaymentCallback3() {
            @Override
            public void onError(String msg) {
                // Both outcomes close the view; only errors show the message.
                view.onClose();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess() {
                view.onClose();
                view.hideLoading();
            }
        });
        ApiRequest requestc = new ApiRequest(context, RequestType.TOKEN_PAYMENT, taskC);
        requestc.addParam("Amount", amount);
        // The verification code is sent as the payment token.
        requestc.addParam("Token", txtVerificationCode);
        requestc.addParam("CallBackUrl", "");
        requestc.addParam("PayInfo", orderNumber);
        requestc.send();
    }
}
