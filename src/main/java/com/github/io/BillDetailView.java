package com.github.io;

import java.util.ArrayList;

/** The contract BillDetailFragment fulfils for its callers. */
public interface BillDetailView {

    void setupBillIdInput();
    void updateChargeList(ArrayList<PaymentItem> items);
    int getChargeCount();
    void onChargeSelected(PaymentItem item);
    void showAmountInput();
    void loadInitialData();
    void showData(BillData billData);
}
