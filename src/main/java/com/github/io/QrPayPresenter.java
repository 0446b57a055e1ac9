package com.github.io;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * Pays the merchant of a scanned QR code for BillPaymentFragment (service 127): with a card chosen in the pay
 * dialog (PayDialogCallback) or with a wallet (PayClickListener). Sends PURCHASE_QR with the amount, the sealed
 * pay info, the wallet token (null for a card), the stored mobile number and the merchant id; PayTransactionTask
 * shows the receipt.
 */
public class QrPayPresenter {
    private static final int SERVICE_ID = 127;
    private final ValueChangeListener view;

    public QrPayPresenter(ValueChangeListener view) {
        this.view = view;
    }

    public void payWithCard(String payInfo, Card card, long amount, String merchantId) {
        purchase(payInfo, card, null, amount, merchantId);
    }

    public void payWithToken(String payInfo, String token, long amount, String merchantId) {
        purchase(payInfo, null, token, amount, merchantId);
    }

    private void purchase(String payInfo, Card card, String token, long amount, String merchantId) {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.PURCHASE_QR,
                new PayTransactionTask(view.getContext2(), card, String.valueOf(amount), SERVICE_ID, false, null,
                        new ArrayList<TransactionFields>(), new PaymentCallback3() {
                    @Override
                    public void onError(String message) {
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess() {
                        view.hideLoading();
                    }
                }));
        request.addParam("Amount", amount);
        request.addParam("PayInfo", payInfo);
        request.addParam("Token", token);
        request.addParam("MobileNo", DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MOBILE));
        request.addParam("MerchantId", merchantId);
        request.send();
    }
}
