/*
 * View contract for a card balance query. The view checks the card with isCardValid and returns
 * the card number, month, year, CVV2, password and encrypted pay info as Strings. It then shows
 * the amount, date-time, score and message of the result.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface CardRemainFragmentInterface extends BaseFragmentInterface {

    boolean isCardValid();

    String getCardNumber();

    String getMonth();

    String getYear();

    String getCvv2();

    String getPassword();

    String getEncryptedPayInfo();

    void setShetabMessage(String message);

    void setResultVisibility(boolean state);

    void showAmount(String amount);

    void showDateTime(String datetime);

    void showScore(String score);
}
