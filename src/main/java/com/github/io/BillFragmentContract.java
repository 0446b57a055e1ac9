package com.github.io;

import android.content.Context;

/** The contract AddOtherBillFragment, BillingAddMobileFragment, ElectricityBillAddFragment, ElectricityBillFragment, GasBillFragment, GasBillFragment2, WaterBillAddFragment fulfils for its callers. */
public interface BillFragmentContract {
    void hideProgress();
    Context getContext2();
    void dismissDialog();
    void hideLoading();

    void init();
}
