/*
 * Operations the payment form offers to the presenter and submit code: error display and focus,
 * card and expiry display, resetting, and passing on the encrypted result.
 */
package pec.fragment.newPayment.fromBankCard;

import pec.database.model.Card;

public interface FromBankCardView  {

    void showingError(FromBankCardRequestFocusType fromBankCardRequestFocusType, int string_id);

    void goToSecondPassRequestFocus();

    void updateDescription(String description);

    void updateBankLogo(int resId);

    void updateExpireDateYearWithStar();

    void updateExpireDateMonthWithStar(boolean expireStarred);

    void updateCardNumber(String cardNumber);

    void clearView();

    void closeStuff();

    void showNetworkError();

    void showExtraLayout();

    void viewIsReady();

    /**
     * The two overloads pass the result with either a card id string or a Card.
     */
    void onSubmitClickListener(String data, String id, boolean masterpass);

    void onSubmitClickListener(String data, Card card, boolean masterpass);

}
