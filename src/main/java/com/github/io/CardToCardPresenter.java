/*
 * A presenter for the card-to-card transfer confirmation screen, driving a CardToCardView.
 * loadArguments must run first: it reads the CardOwner and the transfer fields from the view's
 * arguments and fills the view. requestOtp asks the server for a confirmation code and then opens
 * the confirmation step. submitTransfer sends the transfer with that code through a
 * PayTransactionTask. When a key is stored and the owner allows it, the request also carries an
 * RSA-encrypted block. Most error paths pop back to CardToCardFragment.
 */
package com.github.io;

import com.telnono.lib.mpl.ws.models.OtpResponse;

import com.telnono.lib.mpl.d.json_fields.TransactionFieldsArrayHelper;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardToCardPresenter {

    CardToCardView view;
    public boolean isNew = false;
    public CardOwner cardOwner;
    /**
     * These fields are set only by loadArguments. When the arguments lack them, source defaults to
     * 0 and destination and ownerName default to "".
     */
    private String transactionDescription = "";
    private String destination;
    private int source;
    private String ownerName;

    public CardToCardPresenter(CardToCardView view) {
        this.view = view;
    }

    /**
     * Does nothing once the view is no longer added. Otherwise it stores a Card that holds only
     * the number.
     */
    private void saveCardNumber(String cardNumber) {
        if (view.isAdded()) {
            Card card = new Card();
            card.number = cardNumber;
            BankCardUtils.saveOrUpdateCard(view.getContext2(), card, true);
        }
    }

    /**
     * Updates the stored card's name only while the view is still added.
     */
    private void updateCardName(String ownerName, String cardNumber) {
        if (view.isAdded()) {
                DaoRegistry.getInstance(view.getContext2()).cardDao.updateCardNameByCardNumber(cardNumber, ownerName, true);
        }
    }

    public void requestOtp() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.REQUEST_OTP
                , new ErrorResponseListener(view.getContext2(), new ResultCallback6<OtpResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<OtpResponse> response) {
                view.hideLoading();
                // The confirmation step shows the ToastMessage text from the OTP response.
                view.showConfirmation(true, response.data.ToastMessage);
            }
        }));
        // Type 1 and ServiceId 101 are sent as-is; the transfer request passes the same 101.
        request.addParam("Type", 1);
        request.addParam("ServiceId", 101);
        request.send();
    }

    public void loadArguments() {
        view.init();
        view.hideProgress();
        cardOwner = (CardOwner) view.getArgs().getSerializable("CARD_OWNER");
        // If CARD_OWNER is missing, cardOwner stays null and the view setters below throw.
        isNew = view.getArgs().getBoolean("isNew");

        transactionDescription = view.getArgs().getString("transactionDescription");
        source = view.getArgs().getInt("source", 0);
        destination = view.getArgs().getString("destination", "");
        ownerName = view.getArgs().getString("ownerName", "");

        view.setBankName(cardOwner.bankName);
        view.setOwnerName(cardOwner.ownerName);
        view.setCardInfo(cardOwner.destinationCardNumber);
        // The amount is formatted and followed by a fixed suffix.
        view.setAmount(AmountFormatter.format(String.valueOf(cardOwner.amount)) + " \u0631\u06cc\u0627\u0644");
        view.showInfo(cardOwner.infoLabel, cardOwner.infoValue);
    }

    public void submitTransfer(String destCard, String destDepositorName, Card sourceCard, String otpCode, boolean isSaveCard) {
        // Saves the destination read from the arguments, not destCard, and does so before the
        // request is sent.
        saveCardNumber(destination);
        view.dismissDialog();

        // The transaction fields use the owner name, bank and destination card from cardOwner,
        // plus the stored description.
        ArrayList<TransactionFields> transactionFields = TransactionFieldsArrayHelper.getCardToCardFields(
                cardOwner.ownerName, cardOwner.bankName, cardOwner.destinationCardNumber, transactionDescription);
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.CARD_TO_CARD, new PayTransactionTask(view.getContext2(), sourceCard
                , AmountFormatter.formatAmount(cardOwner.amount), 101, false, null, transactionFields, new PaymentCallback3() {

            @Override
            public void onError(String response) {
                view.hideLoading();
                // a "300" prefix asks for the card to be registered again
                if (response != null && response.startsWith("300")) {
                    ErrorDialog c = ErrorDialog.newInstance(response.replace("300", ""),"\u062b\u0628\u062a \u0645\u062c\u062f\u062f \u06a9\u0627\u0631\u062a \u062f\u0631 \u0634\u0627\u067e\u0631\u06a9");
                    c.setListener(new DialogCallback() {
                        @Override
                        public void onConfirm() {
                            FragmentNavigator.popBackStackUntil(view.getContext2(),CardToCardFragment.class,null);
                        }

                        @Override
                        public void onCancel() {
                            requestOtp();
                        }
                    });
                    c.show(view.getActivityCompat().getSupportFragmentManager(), "aus2");
                } else  {
                    // Any other error, including a null response, records ownerName against the
                    // destination card and returns to CardToCardFragment.
                    updateCardName(ownerName, destination);
                    FragmentNavigator.popBackStackUntil(view.getContext2(),CardToCardFragment.class,null);
                }
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
            }
        }, 1));
        // Request-level failures also hide the loading indicator and return to CardToCardFragment.
        request.setCallback(error -> {
            view.hideLoading();
            FragmentNavigator.popBackStackUntil(view.getContext2(),CardToCardFragment.class,null);
        });
        request.addParam("RequestId", destCard);
        request.addParam("PayInfo", destDepositorName);
        request.addParam("TransactionDescription", transactionDescription);
        request.addParam("SaveDestinationCard", isSaveCard);
        request.addParam("Desktop", source);
        request.addParam("ConfirmCode", otpCode);

        try {
            String key = StringUtils.nullToEmpty(DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.SHPKY));
            // The encrypted block is added only when a key is stored and
            // cardOwner.encryptionEnabled is set; a missing key skips it.
            if (key.length() > 0 && cardOwner.encryptionEnabled) {
                // The fields are joined by '|' with a trailing '|'. Expiry year and month are
                // concatenated with no separator between them.
                String securityParams = sourceCard.C
                        + "|" + sourceCard.ExpY + sourceCard.ExpM
                        + "|" + cardOwner.amount
                        + "|" + cardOwner.destinationCardNumber
                        + "|";
                String encryptedParams = RsaKeyHelper.encrypt(securityParams, key);
                request.addParam("SecurityEncrypt", encryptedParams);
                Analytics2.reportEncryptionState(view.getContext2(), "1");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.send();
    }
}
