/*
 * Declares view callbacks over BaseFragmentInterface for a transfer form. Deposits arrive both as
 * strings and as KaspianDepositModel objects, a confirmation step is shown, and the view has
 * local-password and dismiss actions.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.KaspianDepositModel;
import pec.core.model.KaspianIbanOwnerModel;
import pec.fragment.ref.BaseFragmentInterface;

public interface KaspianTransferPayaInterface extends BaseFragmentInterface {

    void fillDepositNumSpinner(ArrayList<String> deposits);

    void fillDepositList(ArrayList<KaspianDepositModel> deposits);

    /**
     * Only the owner arrives as a model; the deposit, IBAN, amount and description are plain
     * strings, so nothing here fixes their format.
     */
    void showConfirm(KaspianIbanOwnerModel owner, String deposit,
                     String iban, String amount, String description);

    void showLocalPassDialog();

    void dismiss();
}
