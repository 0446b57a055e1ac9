/*
 * Handles the pay button of BillPaymentFragment. After the fragment's checks pass, it parses the
 * amount and opens a payment dialog that reports back to the fragment's presenter.
 */
package com.github.io;

import android.view.View;

import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;

import java.util.ArrayList;

class PayClickListener implements View.OnClickListener {


    final BillPaymentFragment fragment;

    PayClickListener(BillPaymentFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        if (BillPaymentFragment.checkInput(fragment)) {
            long charge;
            try {
                // Commas are stripped before parsing, so "12,500" becomes 12500. Any parse failure
                // shows an error toast and ends the click.
                charge = Long.parseLong(BillPaymentFragment.getBinding(fragment).inputField.getText().toString().replace(",", ""));
            } catch (Exception e) {
                ToastHelper.show(fragment.getActivityCompat(), "مبلغ وارد شده صحیح نمی باشد", AppConstants5.MessageType.ERROR);
                return;
            }

            ArrayList<TransactionFields> billPayParameters = new ArrayList<>();
            // Two display rows for the dialog: the merchant name shown in the footer and the
            // stored payer code.
            billPayParameters.add(new TransactionFields(0, "نام پذیرنده", "", BillPaymentFragment.getBinding(fragment).footerText.getText().toString(), 1));
            billPayParameters.add(new TransactionFields(0, "کد پذیرنده", "", BillPaymentFragment.getPayerCode(fragment), 1));

            // The amount is fixed at click time. A card payment goes through PayDialogCallback and
            // a token payment through the result listener; both pass the payee's merchantId, which
            // checkInput has already confirmed is present.
            new PayDialogFragment.PayDialogBuilder()
                    .setAmount(charge)
                    .setExtraInfo(BillPaymentFragment.getBillInfo(fragment).merchantId)
                    .setServiceId(135)
                    .setTransactions(billPayParameters)
                    .setPaymentCallback(new PayDialogCallback(PayClickListener.this, charge))
                    .setResultListener((transactionId, token) -> {
                        BillPaymentFragment.getPresenter(fragment).payWithToken(transactionId, token.walletToken, charge, BillPaymentFragment.getBillInfo(fragment).merchantId);
                    })
                    .build().show(fragment.getActivityCompat().getSupportFragmentManager(), "PayDialogFragment");
        }
    }


}
