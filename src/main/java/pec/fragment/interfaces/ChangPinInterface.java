/*
 * View contract that adds only the autocomplete input of Card objects to BaseFragmentInterface.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Card;
import pec.fragment.ref.BaseFragmentInterface;

public interface ChangPinInterface extends BaseFragmentInterface {
    void setAutoCompleteCards(ArrayList<Card> cards);

}
