/*
 * View contract that accepts Card objects for autocompletion and exposes an argument-free init
 * hook.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Card;
import pec.fragment.ref.BaseFragmentInterface;

public interface BlockingInterface extends BaseFragmentInterface {
    void setAutoCompleteCards(ArrayList<Card> cards);

    void init();
}
