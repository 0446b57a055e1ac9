/*
 * Save handler for the bill screen. It runs the fragment's basic validation and rejects a bill ID
 * already saved, then writes the ID, type id and payment kind into the fragment's shared
 * billingItem and opens BillNameDialog. On submit it completes the item with the chosen name and
 * auto-pay flag and passes it, with the bill type code and payment ID, to the presenter's
 * submitBill.
 */
package com.github.io;

import android.view.View;


class BillSaveClickListener implements View.OnClickListener {
   /**
    * Used to reach the package-private binding and presenter101 fields, so this class must stay in
    * the fragment's package.
    */
   final BillInquiryFragment fragment;

    BillSaveClickListener(BillInquiryFragment billInquiryFragment) {
        this.fragment = billInquiryFragment;
    }

    @Override
    public void onClick(View v) {
        if (BillInquiryFragment.checkBasicInputs(fragment)) {
            // A duplicate ends here; isBillIdUnique has already shown the toast.
            if (!fragment.isBillIdUnique(fragment.binding.inputOne.getText().toString())) {
            } else {
                BillInquiryFragment.getBillingItem(fragment).shenaseh=fragment.binding.inputOne.getText().toString();
                BillInquiryFragment.getBillingItem(fragment).billTypeId=fragment.getBillTypeId(fragment.binding.inputOne.getText().toString());

                BillInquiryFragment.getBillingItem(fragment).type=AppConstants5.PaymentKind.GHABZ.getCode();

                BillNameDialog dialog = BillNameDialog.newInstance(BillInquiryFragment.getBillingItem(fragment));
                dialog.setListener(new BillNameDialog.BillNameDialogListener() {

                    @Override
                    public void onSubmit(String billName, boolean isAutoPayActive) {

                        BillInquiryFragment.getBillingItem(fragment).isActive = true;
                        BillInquiryFragment.getBillingItem(fragment).name = billName;
                        BillInquiryFragment.getBillingItem(fragment).phone = "";
                        // Re-reads the bill ID when the dialog submits, overwriting the value
                        // stored before the dialog opened.
                        BillInquiryFragment.getBillingItem(fragment).shenaseh = fragment.binding.inputOne.getText().toString();
                        BillInquiryFragment.getBillingItem(fragment).n_code = "";
                        BillInquiryFragment.getBillingItem(fragment).isAutoPay = isAutoPayActive;
                        fragment.presenter101.submitBill(
                                BillInquiryFragment.getBillingItem(fragment),
                                fragment.getBillTypeCode(fragment.binding.inputOne.getText().toString()),
                                fragment.binding.inputTwo.getText().toString()
                        );
                    }

                });
                dialog.show(fragment.getActivity().getSupportFragmentManager(), "check");
            }
        }

    }
}
