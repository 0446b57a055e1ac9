/*
 * Sends card-related payment requests through ApiRequest and reports progress to a PresenterView.
 * Each public method shows loading, builds a request from a request type and a response listener,
 * adds named parameters and sends it. The listener callbacks then update the presenter and, for
 * registration, the locally stored cards. The presenter field is used by both flows and by every
 * callback, so it has to stay usable until the responses arrive.
 */
package com.github.io;

import android.os.Bundle;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardPaymentHandler {

    /**
     * Receives all UI feedback and supplies the Context used for requests, card storage and
     * configuration lookups.
     */
    PresenterView presenter;

    public CardPaymentHandler(PresenterView presenter) {
        this.presenter = presenter;
    }

    public void onDetach() {

    }

    /**
     * Sends the pay info for the given card and stores the card locally.
     *
     * @param cardData the card whose number is stored.
     * @param payInfo  the associated payment info.
     */
    public void requestCardRegistration(final Card cardData, String payInfo) {
        presenter.showLoading();

        ApiRequest zg = new ApiRequest(
                presenter.getContext(),
                RequestType.G2,
                new ErrorResponseListener(
                        presenter.getContext(),
                        new ResultCallback6<BalanceItem>() {
                            // Stores the card with blank expiry fields only if it is not already
                            // present; only the number is copied from cardData.
                            @Override
                            public void onStart() {
                                presenter.dismiss2();
                                Card card = new Card();
                                card.number = cardData.number;
                                card.ExpM = "";
                                card.ExpY = "";
                                BankCardUtils.insertCardIfMissing(presenter.getContext(), card, false);
                            }

                            @Override
                            public void onResult(ApiResponse<BalanceItem> response) {
                                presenter.dismiss2();
                                // A null response takes the same path as onStart, and hideLoading
                                // is not called on this branch.
                                if (response == null) {
                                    Card card = new Card();
                                    card.number = cardData.number;
                                    card.ExpM = "";
                                    card.ExpY = "";
                                    BankCardUtils.insertCardIfMissing(presenter.getContext(), card, false);
                                } else {
                                    // A non-null response writes the card with masked expiry
                                    // fields; saveOrUpdateCard is used because the card may
                                    // already exist from onStart.
                                    Card card = new Card();
                                    card.number = cardData.number;
                                    card.ExpM = "**";
                                    card.ExpY = "**";

                                    BankCardUtils.saveOrUpdateCard(presenter.getContext(), card, false);

                                    presenter.showToast("");

                                    presenter.hideLoading();
                                }
                            }
                        }
                )
        );

        zg.addParam("PayInfo", payInfo);
        zg.addParam("Desktop", 1);
        // The mobile number is read from the local configuration store and is not passed in by the
        // caller.
        zg.addParam("MobileNo", DaoRegistry
                .getInstance(presenter.getContext())
                .configurationDao
                .get(PrefKeys.MOBILE)
        );
        zg.send();
    }

    /**
     * Sends a token payment request to process a card transaction.
     *
     * @param card       the card being used for payment.
     * @param payInfo    associated payment info.
     * @param purchaseId the purchase identifier passed to the response handler.
     * @param amount     the amount for the transaction.
     * @param token      the token string.
     * @param callBack   the callback URL.
     */
    public void requestTokenPayment(
            Card card,
            String payInfo,
            int purchaseId,
            long amount,
            final String token,
            final String callBack) {
        presenter.showLoading();
        // The transaction fields list and extras bundle are handed to PayTransactionTask
        // empty.
        final ArrayList<TransactionFields> transactionFieldsArrayList = new ArrayList<>();
        final Bundle transactionExtras = new Bundle();
        // The payment task receives the amount as a decimal string and purchaseId as given, and
        // its callback decides what the presenter shows.
        ApiRequest zg = new ApiRequest(
                presenter.getContext(),
                RequestType.M2,
                new PayTransactionTask(
                        presenter.getContext(),
                        card,
                        String.valueOf(amount),
                        purchaseId,
                        false,
                        null,
                        transactionFieldsArrayList,
                        transactionExtras,
                        new PaymentCallback3() {
                            @Override
                            public void onError(String result) {
                                // Only dismiss2 is called on error; the result text is not shown
                                // and hideLoading is not called.
                                presenter.dismiss2();
                            }

                            @Override
                            public void onSuccess() {
                                // The dialog gets the same token and callback URL that are sent as
                                // parameters below, and it is shown before the other views are
                                // dismissed.
                                presenter.showDialog(token, callBack);
                                presenter.dismiss2();
                                presenter.hideLoading();
                            }
                        })
        );
        // Amount is sent as the raw long, while the payment task above got its string form.
        zg.addParam("Amount", amount);
        zg.addParam("Token", token);
        zg.addParam("CallBackUrl", callBack);
        zg.addParam("PayInfo", payInfo);
        zg.send();
    }
}
