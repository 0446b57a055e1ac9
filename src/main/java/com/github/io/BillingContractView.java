/*
 * Callbacks for the billing screen: loading and retry visibility, a bill selected with its data
 * and amount, and a list of result strings.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.BillingItem;
import java.util.ArrayList;

/** The contract BillPaymentFragment2 fulfils for its callers. */
public interface BillingContractView {

    void setLoading(boolean isLoading);
    void onItemSelected2(BillData billData,BillingItem item, String amount);
    void setRetryVisible(boolean isVisible);
    void onResultsLoaded(ArrayList<String> items);
}
