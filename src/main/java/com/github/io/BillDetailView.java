package com.github.io;

import java.util.ArrayList;

/** The contract BillDetailFragment fulfils for its callers. */
public interface BillDetailView extends BillingDetailView {

    void setupBillIdInput();
    void updateChargeList(ArrayList<PaymentItem> items);
    int getChargeCount();
    void onChargeSelected(PaymentItem item);
    void showAmountInput();
    void loadInitialData();
    void showData(BillData billData);

    /** The bill info reply asks for the payment id: the bill and payment id form. */
    default void showPayIdInput() {
        setupBillIdInput();
    }

    default void onDataError() {
    }
}
