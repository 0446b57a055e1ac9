/*
 * Passes the PaymentDialog's result on to PurchaseReceiveActivity.purchase, together with the
 * activity, price and pin held by the click handler that created it. Only the overload taking a
 * string and a Card acts; cancel and the other two confirm forms do nothing.
 */
package pec.activity.view;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PurchaseReceiveActivity_1_4 implements SmartDialogButtonClickListener {

    private PurchaseReceiveActivity_1 clickListener;

    @Override
    public void OnOkButtonClickedListener(String s, Card card) {
        PurchaseReceiveActivity.purchase(clickListener.activity, s, clickListener.price, clickListener.pin, card);
    }

    @Override
    public void OnOkButtonClickedListener(String s, String s1) {
    }

    @Override
    public void OnOkButtonClickedListener() {
    }

    @Override
    public void OnCancelButtonClickedListener() {
    }

    PurchaseReceiveActivity_1_4(PurchaseReceiveActivity_1 clickListener) {
        this.clickListener = clickListener;
    }
}
