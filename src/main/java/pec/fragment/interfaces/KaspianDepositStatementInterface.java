/*
 * Extends BaseFragmentInterface with the spinner, local-password and dismiss callbacks also
 * declared by the other deposit views. It adds a success dialog fed KaspianDepositBillDetails and
 * an autocomplete filled from KaspianCard items.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.responses.KaspianCard;
import pec.core.model.responses.KaspianDepositBillDetails;
import pec.fragment.ref.BaseFragmentInterface;

public interface KaspianDepositStatementInterface extends BaseFragmentInterface {

    void fillDepositNumSpinner(ArrayList<String> deposits);

    void showLocalPassDialog();

    void dismiss();

    void showSuccessDialog(KaspianDepositBillDetails details);

    void setAutoCompleteCards(ArrayList<KaspianCard> cards);
}
