/*
 * Callback interface that receives a title, account details, a message and an account list to
 * display.
 */
package com.github.io;

public interface ResponseView extends BaseCallbacks {
    void showTitle(String value);

    void showDetails(BankAccountInfo details);

    void showMessage(String error);

    void showItems(AccountList accounts);

}
