/*
 * Opens a payment dialog for a wallet charge with service id 150. When the dialog reports a card
 * payment or a result, it sends a WALLET_CHARGE ApiRequest carrying the amount, pay info and
 * wallet token as params. The host fragment supplies the activity, the context and the loader,
 * which is shown before sending and hidden on either callback outcome. On success the fragment
 * tagged with ChargeFragment's simple name is removed and a WalletChargedMessage is posted through
 * MainThreadDispatcher.
 */
package com.github.io;

import android.content.Context;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class PayDialogLauncher {

    private final BaseFragment host;

    public PayDialogLauncher(BaseFragment host) {
        this.host = host;
    }

    public void showPayDialog(Context context, String amount, String walletToken) {
        // Long.parseLong needs a plain integer string, so an amount like "1,000" throws
        // NumberFormatException before the dialog is shown.
        new PayDialogFragment.PayDialogBuilder()
                .setAmount(Long.parseLong(amount))
                .setServiceId(150)
                .setPaymentCallback(new PaymentCallback() {
                    @Override
                    public void onCardPay(String payInfo, Card card) {
                        PayDialogLauncher.forwardPayment(PayDialogLauncher.this, 150, amount, payInfo, card, walletToken);
                    }

                    @Override
                    public void onPayInfo(String payToken, String payInfo) {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .setResultListener((payInfo, transactionFields) -> {
                    // The result path passes a null card, while onCardPay forwards the card the
                    // user selected.
                    startPayment(150, amount, payInfo, null, walletToken);
                })
                .build()
                .show(host.getHostActivity().getSupportFragmentManager(), "PayDialogFragment");
    }

    private void startPayment(int serviceId, String amount, String payInfo, Card card, String walletToken) {
        host.showLoading();

        ArrayList<TransactionFields> additionList = new ArrayList<>();
        PaymentCallback3 paymentCallback = new PaymentCallback3() {
            @Override
            public void onError(String message) {
                // An error only hides the loader and does nothing else.
                PayDialogLauncher.getHost(PayDialogLauncher.this).hideLoading();
            }

            @Override
            public void onSuccess() {
                PayDialogLauncher.getHost(PayDialogLauncher.this).hideLoading();
                FragmentNavigator.removeFragmentByTag(PayDialogLauncher.getHost(PayDialogLauncher.this).getContext2(), ChargeFragment.class.getSimpleName());

                MainThreadDispatcher.getInstance().post(new WalletChargedMessage());
            }
        };

        // The callback is handed to PayTransactionTask together with the card, amount and service
        // id.
        ApiRequest request = new ApiRequest(host.getContext2(), RequestType.WALLET_CHARGE,
                new PayTransactionTask(
                        host.getContext2(),
                        card,
                        amount,
                        serviceId,
                        false,
                        null,
                        additionList,
                        paymentCallback, 0
                ));

        request.addParam("Amount", amount);
        request.addParam("PayInfo", payInfo);
        request.addParam("WalletToken", walletToken);

        request.send();
    }

    /**
     * These static accessors let the anonymous callbacks reach host and startPayment through an
     * explicit launcher reference.
     */
    static BaseFragment getHost(PayDialogLauncher launcher) {
        return launcher.host;
    }

    static void forwardPayment(
            PayDialogLauncher launcher,
            int serviceId,
            String amount,
            String payInfo,
            Card card,
            String walletToken
    ) {
        launcher.startPayment(serviceId, amount, payInfo, card, walletToken);
    }
}
