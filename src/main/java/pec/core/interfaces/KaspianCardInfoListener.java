/*
 * Callback that passes a PayInfo to OnOkButtonClickedListener.
 */
package pec.core.interfaces;

import pec.core.model.old.structure.PayInfo;

public interface KaspianCardInfoListener {
    void OnOkButtonClickedListener(PayInfo paymentInfo);
}
