/*
 * Sends a WEBVIEW_PAYMENT request for the chosen card and reports to a PaymentView. Loading is
 * shown first and closed on either outcome; then the view gets OK, or Canceled with the server's
 * message.
 */
package common;

import android.content.Context;

import java.util.ArrayList;

import o.ResponseListener;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * Pays an outside app's token (WEBVIEW_PAYMENT) and reports the result to the PaymentView.
 */
public class PaymentService {

    /**
     * Both public fields must be set before startWebPaymentService is called; neither is checked.
     */
    public Context context;
    public PaymentView view;

    public void startWebPaymentService(Card card, String payInfo, int amount, int serviceId, String token) {
        view.showLoading();
        PaymentResponse response = new PaymentResponse(context, card, String.valueOf(amount), serviceId, false, null, new ArrayList<TransactionFields>(), new ResponseListener() {
            @Override
            public void OnSuccessResponse() {
                // Loading is closed before the result in both branches, so the spinner never
                // outlasts the outcome.
                view.closeLoading();
                view.setResultOk();
            }

            @Override
            public void OnFailureResponse(String message) {
                view.closeLoading();
                view.setResultCanceled(message);
            }
        });
        WebserviceManager request = new WebserviceManager(context, Operation.WEBVIEW_PAYMENT, response);
        // Unlike PaymentDialog, no CallBackUrl is sent, and the amount is an int.
        request.addParams("Amount", amount);
        request.addParams("Token", token);
        request.addParams("PayInfo", payInfo);
        request.start();
    }
}
