/*
 * Runs three server requests for IBAN flows: loading initial info, checking an IBAN, and paying
 * with an IBAN token. Each one shows progress on the view, sends an ApiRequest with a callback,
 * and hides progress in that callback before handing any result to the view. The only shared state
 * is the view, which supplies the Android context for every request and receives every UI update.
 */
package com.github.io;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * 发送 IBAN 查询与 IBAN 支付请求，并将结果交给视图
 */
public class IbanPaymentPresenter {

    private final IbanPaymentView view;

    public IbanPaymentPresenter(IbanPaymentView view) {
        this.view = view;
    }

    /**
     * This is private, so refresh is its only caller here. On a result, the response's data is
     * passed straight to the view.
     */
    private void loadInitialData() {
        view.showProgress();
        ApiRequest request = new ApiRequest(view.getContext(), RequestType.IBAN_INITIAL_INFO, new ErrorResponseListener(view.getContext(), new ResultCallback6<InitialInfo>() {

            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<InitialInfo> data) {
                view.hideProgress();
                view.showInitialInfo(data.data);
            }
        }));
        request.send();
    }

    public void purchase(String payInfo, Card card, String IBANToken, long amount, String dateTime) {
        view.showProgress();
        ArrayList<TransactionFields> list = new ArrayList<>();
        // The amount goes to the payment task as a decimal string, and to the request as a long
        // parameter. For example, 5000 becomes "5000". The list of transaction fields stays empty.
        ApiRequest request = new ApiRequest(view.getContext(), RequestType.IBAN_PAYMENT, new PayTransactionTask(view.getContext(), card, String.valueOf(amount), 127, false, null, list, new PaymentCallback3() {
            @Override
            public void onError(String s) {
                // The error text is not passed on, so the view only stops showing progress.
                view.hideProgress();
            }

            @Override
            public void onSuccess() {
                view.hideProgress();
                // This runs in order: completion first, then the result screen with the dateTime
                // captured when purchase was called.
                view.onPaymentCompleted();
                view.showPaymentResult(dateTime);
            }
        }, 0));
        request.addParam("PayInfo", payInfo);
        request.addParam("Amount", amount);
        request.addParam("IBANToken", IBANToken);
        request.send();
    }

    public void verifyIban(String iban) {
        view.showProgress();
        ApiRequest request = new ApiRequest(view.getContext(), RequestType.IBAN_INQUIRY, new ErrorResponseListener(view.getContext(), new ResultCallback6<BankAccountInfo>() {
            @Override
            public void onStart() {
                view.hideProgress();
            }

            @Override
            public void onResult(ApiResponse<BankAccountInfo> censorData) {
                view.hideProgress();
                // Status 0 shows the account details and status 10 shows the server's message. Any
                // other status only hides progress.
                if (censorData.status == 0) {
                    view.showBankAccountInfo(censorData.data);
                } else if (censorData.status == 10) {
                    view.showInquiryError(censorData.message);
                }
            }
        }));

        request.addParam("IBAN", iban);
        request.send();
    }

    public void refresh() {
        loadInitialData();
    }

}
