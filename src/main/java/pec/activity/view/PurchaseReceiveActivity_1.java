package pec.activity.view;

import android.view.View;

import common.PaymentDialog;

final class PurchaseReceiveActivity_1
implements android.view.View.OnClickListener {

    final PurchaseReceiveActivity activity;
    final int price;
    final String pin;

    public void onClick(View v) {
        if(activity.isRegistered()){
            new PaymentDialog(activity, (long)price, 0, new PurchaseReceiveActivity_1_4(this));
        }
        else{
            activity.setRegisterActivity();
        }
    }

    PurchaseReceiveActivity_1(PurchaseReceiveActivity activity, int price, String pin)
    {
        this.activity = activity;
        this.price = price;
        this.pin = pin;
    }
}
