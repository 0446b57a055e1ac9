package com.github.io;

/** The contract BillingDetailPageOneFragment fulfils for its callers. */
public interface BillingDetailView extends BaseCallbacks {

    void showPayIdInput();
    void onDataError();
    void showData(BillData message);
}
