/*
 * View contract that shows a list of destination Card records and exposes refresh.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Card;
import pec.fragment.ref.BaseFragmentInterface;

public interface CardsDestinationCardsFragmentnterface extends BaseFragmentInterface {
    void showCards(ArrayList<Card> data);

    void refresh();
}
