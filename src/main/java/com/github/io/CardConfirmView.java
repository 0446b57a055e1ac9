/*
 * Callbacks a card confirmation screen gets from its presenter: the card, owner, bank and amount
 * to show, the confirm-code prompt, the result and back handling.
 */
package com.github.io;

/** The contract CardConfirmFragment fulfils for its presenter (CardConfirmPresenter). */
public interface CardConfirmView extends BaseCallbacks {

    void setCardNumber(String cardNumber);

    void setOwnerName(String name);

    void setBankName(String name);

    void setAmount(String amount);

    void showConfirmCode(Boolean show, String title);

    void onResult(String result, String msg);

    void onBackPressed();

    boolean isBackEnabled();
}
