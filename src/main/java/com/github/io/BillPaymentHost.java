/*
 * Gathers the calls callers make on BillInquiryDetailFragment: showing and hiding loading and
 * progress, dismissing a dialog, init, loading bill details, and reaching its activity and
 * context.
 */
package com.github.io;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

/** The contract BillInquiryDetailFragment fulfils for its callers. */
public interface BillPaymentHost {
    void hideLoading();
    AppCompatActivity getActivityCompat();
    void dismissDialog();
    Context getContext2();
    void init();

    void loadBillDetails();
    void hideProgress();

    AppCompatActivity getHostActivity();

    Context getHostContext();

    void showLoading();
}
