/*
 * View contract for a charge purchase. The view returns the phone number and the charge selection,
 * and highlights a ChargeOperatorTypes operator. It fills the price choices and sets one by int,
 * and it shows saved phones, repeat purchases, a top-up message and errors.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Purchase;
import pec.fragment.data.ChargeOperatorTypes;
import pec.fragment.ref.BaseFragmentInterface;

public interface ChargeFragmentInterface extends BaseFragmentInterface {
    void showError(String error);

    String getPhoneNumber();

    void setOperatorSelectionColor(ChargeOperatorTypes operatorType);

    int getChargeSelection();

    void setTopUpMessage(String message);

    void showMobile(String mobile);

    void showRepeatPurchases(ArrayList<Purchase> purchases);

    void setSavedPhones(ArrayList<String> phones);

    void fillPriceSpinner(ArrayList<String> prices);

    void setPriceSelection(int price);
}
