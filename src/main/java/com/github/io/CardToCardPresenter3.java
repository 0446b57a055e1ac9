/*
 * A presenter that fills a card-to-card transfer screen from its arguments and then submits the
 * transfer. populateView has to run first, because it sets cardOwner and transactionDescription,
 * and submitCardToCard reads both to build the transaction fields and request parameters.
 * Submission wraps a PayTransactionTask in an ApiRequest, adds the device, payment, confirmation
 * and encoded token parameters, and sends it. Every callback hides the loading indicator, and the
 * request-level callback also returns navigation to the dashboard.
 */
package com.github.io;

import com.telnono.lib.mpl.d.json_fields.TransactionFieldsArrayHelper;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardToCardPresenter3 {
    CardToCardView view;
    public CardOwner cardOwner;
    private String transactionDescription = "";
    private int source;


    public CardToCardPresenter3(CardToCardView view) {
        this.view = view;
    }

    public void populateView() {
        view.init();
        view.hideProgress();
        // If the CARD_OWNER argument is absent, cardOwner stays null and the setters below throw.
        cardOwner = (CardOwner) view.getArgs().getSerializable("CARD_OWNER");
        // Bundle.getString gives null for a missing key, so an absent argument replaces the empty
        // default with null.
        transactionDescription = view.getArgs().getString("transactionDescription");
        // Defaults to 0 when the caller passed no source.
        source = view.getArgs().getInt("source", 0);
        view.setBankName(cardOwner.title);
        view.setCardInfo(cardOwner.cardNumber);
        view.setOwnerName(cardOwner.ownerName);
        view.setAmount(String.valueOf(cardOwner.amount));
        view.showInfo(cardOwner.infoLabel, cardOwner.infoValue);
    }


    public void submitCardToCard(String deviceID, String cvvEncVal, final Card card, String confirmCode, String secondPass, boolean savePass) {
        view.dismissDialog();

        // Built from the cardOwner and description loaded in populateView, so calling this before
        // populateView fails.
        final ArrayList<TransactionFields> fields = TransactionFieldsArrayHelper.getCardToCardFields(
                cardOwner.cardNumber, cardOwner.bankName, cardOwner.ownerName, transactionDescription);

        ApiRequest apiRequest = new ApiRequest(view.getViewContext(), RequestType.CARD_TO_CARD,
                new PayTransactionTask(view.getViewContext(), card,
                        AmountFormatter.format(cardOwner.amount), 276, false, null, fields, new PaymentCallback3() {
                            @Override
                            public void onError(String message) {
                                view.hideLoading();
                            }

                            @Override
                            public void onSuccess() {
                                view.hideLoading();
                            }
                        }, 2));
        // This callback is separate from the task's PaymentCallback3. Besides hiding loading, it
        // pops the back stack down to DashboardFragment.
        apiRequest.setCallback(e -> {
            view.hideLoading();
            FragmentNavigator.popBackStackUntil(view.getViewContext(), DashboardFragment.class, null);
        });


        apiRequest.addParam("RequestId", deviceID);
        apiRequest.addParam("PayInfo", cvvEncVal);
        apiRequest.addParam("TransactionDescription", transactionDescription);
        apiRequest.addParam("SaveDestinationCard", savePass);
        // Sends the token that LoginPresenter stored under MB_TOKEN, encoded by
        // StringUtils.encodeToken.
        apiRequest.addParam("Token", StringUtils.encodeToken(DaoRegistry.getInstance(view.getViewContext()).configurationDao.get(PrefKeys.MB_TOKEN)));
        apiRequest.addParam("ConfirmCode", confirmCode);
        apiRequest.send();

    }
}
