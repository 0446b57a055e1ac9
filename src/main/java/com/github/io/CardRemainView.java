/*
 * Screen contract for the card balance inquiry: reads the card fields and the built request,
 * resets them, and shows the notice and the balance result dialog.
 */
package com.github.io;

/** The contract CardRemainFragment fulfils for its callers. */
public interface CardRemainView extends BaseCallbacks {

    void showTransactionDialog(String amount, String time, String score, String title, String link, String message);
    String getCardNumber();
    void resetFields(boolean clearCardNumber);
    boolean validateCardNumber();
    String getCvv2();
    String getMonth();
    String getYear();
    String getPassword();
    void setMessage(String shargMsg);
    String buildRequest();
}
