package pec.activity.view;

import pec.core.interfaces.SmartDialogButtonClickListener;

import pec.database.model.Card;

final class PurchaseReceiveActivity$1$4 implements SmartDialogButtonClickListener {

    private PurchaseReceiveActivity$1 clickListener;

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

    PurchaseReceiveActivity$1$4(PurchaseReceiveActivity$1 clickListener) {
        this.clickListener = clickListener;
    }
}
