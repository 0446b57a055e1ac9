/*
 * Handles a click by checking the typed bill id and rejecting one already saved. It then fills the
 * fragment's shared BillingItem as an electricity bill and shows a name dialog, whose callback
 * submits the item through the fragment's presenter with code 102.
 */
package com.github.io;

import android.view.View;

class BillAddClickListener implements View.OnClickListener  {
    final ElectricityBillFragment fragment;

    BillAddClickListener(ElectricityBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ElectricityBillFragment.isBillIdValid(fragment)) {
            // isDuplicateBill returns true only when no saved electricity item has this id, and
            // shows its own error toast otherwise, so true here means the bill is new.
            if (fragment.isDuplicateBill(fragment.binding.amountEdit.getText().toString())) {
                fragment.billingItem.shenaseh = fragment.binding.amountEdit.getText().toString();
                fragment.billingItem.billTypeId = AppConstants5.OperatorKind.BARGH.getCode();
                fragment.billingItem.type = AppConstants5.PaymentKind.GHABZ.getCode();
                fragment.billingItem.phone = "";
                fragment.billingItem.n_code = fragment.binding.descriptionEdit.getText().toString();
                fragment.billingItem.isActive = true;
                BillNameDialog dialog = BillNameDialog.newInstance(fragment.billingItem);
                // The name and auto-pay flag come from the dialog and are written onto the same
                // shared item just before it is submitted.
                dialog.setListener((name, isAutoPay) -> {
                    this.fragment.billingItem.name = name;
                    this.fragment.billingItem.isAutoPay = isAutoPay;
                    this.fragment.presenter.submitBillingItem(this.fragment.billingItem, 102);
                });
                dialog.show(fragment.getActivity().getSupportFragmentManager(), "check");
            }
        }
    }
}
