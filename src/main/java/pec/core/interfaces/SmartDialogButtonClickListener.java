/*
 * Ok callback with no arguments, with a bill id and a Card, or with bill and payment id strings,
 * plus a no-argument cancel.
 */
package pec.core.interfaces;

import pec.database.model.Card;

public interface SmartDialogButtonClickListener {
    public void OnOkButtonClickedListener();

    void OnOkButtonClickedListener(String billID, Card card);

    void OnOkButtonClickedListener(String billId, String paymentId);

    public void OnCancelButtonClickedListener();

}
