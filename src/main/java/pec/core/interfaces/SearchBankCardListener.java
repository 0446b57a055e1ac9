/*
 * Callback that passes the chosen database Card to onBankCardHasBeenSelected.
 */
package pec.core.interfaces;

import pec.database.model.Card;

public interface SearchBankCardListener {
    public void onBankCardHasBeenSelected(Card selectedCard);
}
