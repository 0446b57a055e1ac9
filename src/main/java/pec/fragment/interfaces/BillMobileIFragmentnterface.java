/*
 * View contract for a mobile bill screen. The view returns the entered mobile number, the charge
 * price and the bill-type selection as an int. The caller switches the charge, bill, BillEstelam,
 * MianDore and PayanDore sections on and off with paired show and hide methods. The radio
 * selection is written by setRadioButtonSelection and cleared by removeRadioButtonSelection.
 */
package pec.fragment.interfaces;

import pec.fragment.ref.BaseFragmentInterface;

public interface BillMobileIFragmentnterface extends BaseFragmentInterface {
    void finishParent();

    String getMobile();

    void setPhoneNumber(String number);

    String getChargePrice();

    void showChargePayButton();

    void hideChargePayButton();

    void showBillPayButton();

    void hideBillPayButton();

    void showChargePrice();

    void hideChargePrice();

    void showBillDetails();

    void hideBillDetails();

    void showBillEstelamButton();

    void hideBillEstelamButton();

    void showNoSmsError();

    void showMianDoreLinear();

    void showPayanDoreLinear();

    void hideMianDoreLinear();

    void hidePayanDoreLinear();

    void setMianDorePrice(String price);

    void setPayanDorePrice(String price);

    int getBillTypeSelection();

    void removeRadioButtonSelection();

    void setRadioButtonSelection(int toPay);
}
