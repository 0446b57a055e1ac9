/*
 * Shows the payment dialog for an amount and sends the chosen payment as a card-payment API
 * request. showPayDialog sets up two paths into sendPayment: onCardPay passes the selected card
 * through payWithCardHelper, and the result listener passes a null card. sendPayment shows loading
 * on the fragment, hides it in both the success and error callbacks, and sends the amount, pay
 * info and KadoonaCardNumber as parameters.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class PaymentHelper {

    BaseFragment presenter;


    public PaymentHelper(BaseFragment presenter) {
        this.presenter = presenter;
    }

    private void sendPayment(String amount, String payInfo, Card card, String KadoonaCardNumber) {
        presenter.showLoading();
        ArrayList<TransactionFields> transactionFields = new ArrayList<>();
        // The service id 194 also given to the dialog is passed to the transaction task, along
        // with an empty list of extra transaction fields.
        ApiRequest apiRequest = new ApiRequest(presenter.getAppContext(), RequestType.CARD_PAYMENT, new PayTransactionTask(presenter.getAppContext(), card, amount, 194, false, null, transactionFields, new PaymentCallback3() {
            @Override
            public void onSuccess() {
                presenter.hideLoading();
            }

            @Override
            public void onError(String str) {
                presenter.hideLoading();
            }
        }));
        apiRequest.addParam("Amount", amount);
        apiRequest.addParam("PayInfo", payInfo);
        apiRequest.addParam("KadoonaCardNumber",KadoonaCardNumber);
        apiRequest.send();
    }

    private static void payWithCardHelper(PaymentHelper paymentHelper, String amount, String payInfo,Card card,String KadoonaCardNumber) {

        paymentHelper.sendPayment(amount,payInfo,card, KadoonaCardNumber);
    }


    public void showPayDialog(Context context,String amount,String KadoonaCardNumber) {

        PaymentCallback dialogCallbackAdapter = new PaymentCallback() {

            // Dismiss, cancel and onPayInfo do nothing, so only a card pay or the result listener
            // starts a request.
            @Override
            public void onDismiss() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onPayInfo(String payInfo, String json) {

            }

            @Override
            public void onCardPay(String payInfo, Card card) {
                payWithCardHelper(PaymentHelper.this,amount,payInfo, card,KadoonaCardNumber);

            }


        };

        // The amount string must parse as a long, or Long.parseLong throws NumberFormatException
        // before the dialog is shown.
        new PayDialogFragment.PayDialogBuilder().setAmount(Long.parseLong(amount)).setServiceId(194).setPaymentCallback(dialogCallbackAdapter).setResultListener((payInfo, json) -> {
            sendPayment(amount,payInfo,null,KadoonaCardNumber);
        }).build().show(presenter.getHostActivity().getSupportFragmentManager(), "PayDialogFragment");

    }






}
