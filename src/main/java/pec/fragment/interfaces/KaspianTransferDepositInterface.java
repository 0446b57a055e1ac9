/*
 * Declares view callbacks over BaseFragmentInterface that receive deposits in two forms,
 * KaspianDepositModel objects for a list and plain strings for a spinner, plus local-password and
 * dismiss.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.KaspianDepositModel;
import pec.fragment.ref.BaseFragmentInterface;

public interface KaspianTransferDepositInterface extends BaseFragmentInterface {

    void fillDepositList(ArrayList<KaspianDepositModel> deposits);

    void showLocalPassDialog();

    void fillDepositNumSpinner(ArrayList<String> deposits);

    void dismiss();
}
