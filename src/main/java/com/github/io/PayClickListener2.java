/*
 * Runs the save path for the gas form through GasBillFragment2's static accessors, writing into
 * that fragment's single shared BillingItem. Validation and the duplicate check run first. The
 * item is submitted only from the name dialog's callback, so saving waits until the user confirms
 * a name.
 */
package com.github.io;

import android.view.View;

/**
 * Saves the entered gas bill. It validates the input, rejects duplicates, asks for a display name,
 * then hands the item to presenter.submitBillingItem.
 */
class PayClickListener2 implements View.OnClickListener {

    final GasBillFragment2 fragment;


    PayClickListener2(GasBillFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // validateInputStatic runs first and short-circuits, so the duplicate toast from isNewBill
        // appears only for input that already passed validation.
        if (GasBillFragment2.validateInputStatic(this.fragment) && this.fragment.isNewBill(GasBillFragment2.getBinding(this.fragment).nameInput.getText().toString())) {

            GasBillFragment2.getBillingItem(this.fragment).shenaseh = "";
            GasBillFragment2.getBillingItem(this.fragment).sh_gaz = GasBillFragment2.getBinding(this.fragment).nameInput.getText().toString();
            GasBillFragment2.getBillingItem(this.fragment).isActive = true;
            GasBillFragment2.getBillingItem(this.fragment).phone = "";
            GasBillFragment2.getBillingItem(this.fragment).n_code = GasBillFragment2.getBinding(this.fragment).familyInput.getText().toString();
            GasBillFragment2.getBillingItem(this.fragment).billTypeId = AppConstants5.OperatorKind.GAZ.getCode();
            GasBillFragment2.getBillingItem(this.fragment).type = AppConstants5.PaymentKind.GHABZ.getCode();

            BillNameDialog dialog = BillNameDialog.newInstance(GasBillFragment2.getBillingItem(this.fragment));
            // The callback copies the chosen name and auto-pay flag into the item, clears phone,
            // then submits it with request code 103.
            dialog.setListener((name, isAutoPay) -> {
                GasBillFragment2.getBillingItem(this.fragment).name = name;
                GasBillFragment2.getBillingItem(this.fragment).phone = "";
                GasBillFragment2.getBillingItem(this.fragment).isAutoPay = isAutoPay;

                if (GasBillFragment2.isSubscription(this.fragment)) {
                    this.fragment.presenter.submitBillingItem(GasBillFragment2.getBillingItem(this.fragment), 103);
                } else {
                    this.fragment.presenter.submitBillingItem(GasBillFragment2.getBillingItem(this.fragment), 103);
                }

            });

            // The dialog is shown under the tag "check" through the activity's support fragment
            // manager.
            dialog.show(fragment.getActivity().getSupportFragmentManager(), "check");

        }

    }

}
