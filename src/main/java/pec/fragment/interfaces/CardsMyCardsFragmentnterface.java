/*
 * View contract that shows a list of Card records and exposes refresh, with the same shape as the
 * destination-cards contract.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Card;
import pec.fragment.ref.BaseFragmentInterface;

public interface CardsMyCardsFragmentnterface extends BaseFragmentInterface {
    void showCards(ArrayList<Card> cards);

    void refresh();
}
