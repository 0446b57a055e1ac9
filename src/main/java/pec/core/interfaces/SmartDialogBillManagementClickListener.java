/*
 * Callbacks for ok with no argument, ok with a Bills object, and cancel.
 */
package pec.core.interfaces;

import pec.database.model.Bills;

public interface SmartDialogBillManagementClickListener {
    void OnOkButtonClickedListener();

    void OnOkButtonClickedListener(Bills bill);

    void OnCancelButtonClickedListener();

}
