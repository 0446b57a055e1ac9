/*
 * Fragment view contract that takes Card objects for autocompletion and shows a success dialog
 * listing GiftCardBalanceResponse results.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.core.model.responses.GiftCardBalanceResponse;
import pec.database.model.Card;
import pec.fragment.ref.BaseFragmentInterface;

public interface BalanceInterface extends BaseFragmentInterface {

    void setAutoCompleteCards(ArrayList<Card> cards);

    void showSuccessDialog(ArrayList<GiftCardBalanceResponse> balanceResponses);
}
