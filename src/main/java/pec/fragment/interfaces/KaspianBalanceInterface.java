/*
 * Declares view callbacks over BaseFragmentInterface: a spinner filled from deposit-number
 * strings, a local-password dialog, a success dialog fed a KaspianBalanceResponse, and dismissal.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.responses.KaspianBalanceResponse;
import pec.fragment.ref.BaseFragmentInterface;

public interface KaspianBalanceInterface extends BaseFragmentInterface {

    void fillDepositNumSpinner(ArrayList<String> deposits);

    void showLocalPassDialog();

    void dismiss();

    void showSuccessDialog(KaspianBalanceResponse response);
}
