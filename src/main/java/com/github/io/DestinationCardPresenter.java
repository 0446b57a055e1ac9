/*
 * Presents a destination card's owner details and drives a card-to-deposit transfer for it.
 * readArguments reads the CardOwner, save flag and description from the view's arguments and fills
 * in the owner name, bank, IBAN and formatted amount. loadCardInfo opens a PayDialog for the
 * owner's amount, token and card number. When that dialog reports a card payment, sendTransfer
 * sends an ApiRequest with the token, pay info and description. loadCardInfo and sendTransfer read
 * cardOwner, which only readArguments sets, so readArguments must run first.
 */
package com.github.io;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

@Deprecated
public class DestinationCardPresenter {

    ParsiCardInfoView view;
    private CardOwner cardOwner;
    private boolean saveDestinationCard = false;
    /**
     * Sent as the Description request parameter; it stays empty until readArguments replaces it
     * with the argument value.
     */
    private String transactionDescription = "";

    public DestinationCardPresenter(ParsiCardInfoView view) {
        this.view = view;
    }

    public void readArguments() {
        view.hideProgress();
        view.init();

        // The cast expects the CARD_OWNER argument to hold a CardOwner; if the entry is missing,
        // the setter calls below fail on cardOwner.
        cardOwner = (CardOwner) view.getArgs().getSerializable("CARD_OWNER");
        saveDestinationCard = view.getArgs().getBoolean("saveDestinationCard");
        transactionDescription = view.getArgs().getString("transactionDescription");

        // setting views
        view.setOwnerName(cardOwner.ownerName);
        view.setBankName(cardOwner.bankName);
        // The IR prefix is added to the stored iban only for display.
        view.setCardNumber("IR" + cardOwner.iban); // IBAN
        view.setAmount(AmountFormatter.format(String.valueOf(cardOwner.amount))); // amount

    }

    /**
     * Long.parseLong throws NumberFormatException if the normalized amount is not a plain integer.
     */
    public void loadCardInfo() {
        new PayDialog(view.getContext(),
                Long.parseLong(StringUtils.normalizeDigits(cardOwner.amount)),
                cardOwner.token,
                119,
                StringUtils.normalizeDigits(cardOwner.cardNumber),
                new PaymentCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onPayInfo(String token, String cvv2) {

                    }

                    // Only this callback continues the flow, because the cancel, dismiss and
                    // pay-info callbacks have empty bodies.
                    @Override
                    public void onCardPay(String payInfo, Card card) {
                        // send request
                        sendTransfer(cardOwner.token, payInfo, card);
                    }
                }, false);
    }

    /**
     * The task's onError or onSuccess, or the request callback, hides the loading indicator shown
     * here.
     */
    private void sendTransfer(String token, String payInfo, Card card) {
        view.showLoading();
        // The list is passed to the task empty, so no extra transaction fields are added.
        ArrayList<TransactionFields> otherFields = new ArrayList<>();
        ApiRequest request = new ApiRequest(view.getContext(), RequestType.CARD_TO_DEPOSIT_TRANSFER,
                new PayTransactionTask(view.getContext(), card, AmountFormatter.formatAmount(Long.parseLong(StringUtils.normalizeDigits(cardOwner.amount))),
                        119,
                        false, null,
                        otherFields,
                        new PaymentCallback3() {
                            @Override
                            public void onError(String paymentKey) {
                                view.hideLoading();
                            }

                            @Override
                            public void onSuccess() {
                                view.hideLoading();
                            }
                        }));
        // Besides hiding the loading indicator, this callback pops the back stack down to
        // CardsHomeFragment.
        request.setCallback(volleyError -> {
            view.hideLoading();
            FragmentNavigator.popBackStackUntil(view.getContext(), CardsHomeFragment.class, null);
        });
        request.addParam("Token", token);
        request.addParam("PayInfo", payInfo);
        request.addParam("Description", transactionDescription);
        request.send();
    }
}
