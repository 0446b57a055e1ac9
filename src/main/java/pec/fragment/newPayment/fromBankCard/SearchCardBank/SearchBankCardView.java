/*
 * Operations the search dialog exposes to its presenter: messages, card selection, confirm-button
 * visibility, deferred filtering and card-number updates.
 */
package pec.fragment.newPayment.fromBankCard.SearchCardBank;

import pec.database.model.Card;

public interface SearchBankCardView {
    void showMessage(String message);

    void onCardItemSelected(Card card);

    void submitButtonVisibility(int visibility);

    void filterIsReady(String s);

    void tempCardNumberUpdate(String cardNumber);
}
