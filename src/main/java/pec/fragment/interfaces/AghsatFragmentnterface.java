/*
 * Fragment view contract: the view returns a card number as a String and accepts Card objects for
 * autocompletion.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Card;
import pec.fragment.ref.BaseFragmentInterface;

public interface AghsatFragmentnterface extends BaseFragmentInterface {
    String getCardNumber();

    void setAutoCompleteCards(ArrayList<Card> cards);
}
