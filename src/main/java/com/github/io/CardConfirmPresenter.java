/*
 * Shows the transfer details the screen was opened with and sends the confirmed card-to-card
 * payment. start must run first: it reads the CardOwner, description, save flag and source from
 * the screen's arguments and fills the view. confirmPayment then sends those values with the
 * request id, pay info, source card and confirm code.
 */
package com.github.io;

import com.telnono.lib.mpl.d.json_fields.TransactionFieldsArrayHelper;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * CardConfirmFragment's presenter (service 276): the card-owner inquiry it was opened with
 * (CARD_OWNER, the transfer request) is shown, and the confirmed transfer is sent as CARD_TO_CARD
 * through PayTransactionTask, as CardToCardPresenter sends it. Either way the screen then returns
 * to where the transfer started.
 */
public class CardConfirmPresenter {

    private final CardConfirmView view;
    public CardOwner request;
    private String transactionDescription = "";
    private boolean saveDestinationCard;
    private int source;

    public CardConfirmPresenter(CardConfirmView view) {
        this.view = view;
    }

    public void start() {
        view.init();
        view.hideProgress();
        // A missing CARD_OWNER leaves request null, and the setters below then throw
        // NullPointerException.
        request = (CardOwner) view.getArgs().getSerializable("CARD_OWNER");
        transactionDescription = view.getArgs().getString("transactionDescription", "");
        saveDestinationCard = view.getArgs().getBoolean("saveDestinationCard");
        // source defaults to 0 and is sent later under the Desktop parameter.
        source = view.getArgs().getInt("source", 0);

        view.setCardNumber(BankCardUtils.formatWithDashes(request.destinationCardNumber));
        view.setOwnerName(request.ownerName);
        view.setBankName(request.bankName);
        view.setAmount(AmountFormatter.format(String.valueOf(request.amount)));
        // The confirm code is set off with empty text at start; confirmPayment takes the code as
        // an argument instead.
        view.showConfirmCode(false, "");
    }

    public void confirmPayment(String requestId, String payInfo, Card sourceCard, String confirmCode) {
        view.dismissDialog();
        // The receipt fields are built from the owner name, bank name, destination card and
        // description read in start.
        ArrayList<TransactionFields> fields = TransactionFieldsArrayHelper.getCardToCardFields(
                request.ownerName, request.bankName, request.destinationCardNumber, transactionDescription);
        // The amount is formatted with formatAmount here, but with format for display in start;
        // 276 is the service id passed to PayTransactionTask.
        ApiRequest apiRequest = new ApiRequest(view.getContext2(), RequestType.CARD_TO_CARD, new PayTransactionTask(view.getContext2(), sourceCard,
                AmountFormatter.formatAmount(request.amount), 276, false, null, fields, new PaymentCallback3() {
            @Override
            public void onError(String response) {
                view.hideLoading();
                view.onSuccess();
            }

            @Override
            public void onSuccess() {
                view.hideLoading();
            }
        }, 1));
        // This request-level error callback does the same as the task's onError: it hides loading,
        // then calls onSuccess.
        apiRequest.setCallback(error -> {
            view.hideLoading();
            view.onSuccess();
        });
        apiRequest.addParam("RequestId", requestId);
        apiRequest.addParam("PayInfo", payInfo);
        apiRequest.addParam("TransactionDescription", transactionDescription);
        apiRequest.addParam("SaveDestinationCard", saveDestinationCard);
        apiRequest.addParam("Desktop", source);
        apiRequest.addParam("ConfirmCode", confirmCode);
        apiRequest.send();
    }
}
