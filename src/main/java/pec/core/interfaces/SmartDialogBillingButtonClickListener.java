/*
 * Ok callback in three forms (no arguments, a bill id with a payment id, or a barcode string with
 * a BillingItem), plus a no-argument cancel.
 */
package pec.core.interfaces;

import pec.database.model.BillingItem;

public interface SmartDialogBillingButtonClickListener {
    public void OnOkButtonClickedListener();

    void OnOkButtonClickedListener(String billId, String paymentId);

    void OnOkButtonClickedListener(String uniqueBarcode, BillingItem type);

    public void OnCancelButtonClickedListener();

}
