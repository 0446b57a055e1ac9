/*
 * Extends BaseFragmentInterface with one callback that supplies database-model Card items for
 * autocomplete.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Card;
import pec.fragment.ref.BaseFragmentInterface;

public interface ResendFragmentInterface extends BaseFragmentInterface {

    void setAutoCompleteCards(ArrayList<Card> cards);
}
