/*
 * View contract for a card-to-card transfer form. It reads the source and destination card
 * numbers, amount, description and a save-destination flag, and fills both autocomplete lists and
 * a bank icon gallery. It also toggles a retry control and opens a results view with a
 * CardOwnerResponse.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.database.model.Card;
import pec.fragment.ref.BaseFragmentInterface;
import pec.webservice.models.CardOwnerResponse;

public interface CardToCardFragmentnterface extends BaseFragmentInterface {

    void showRetry();

    void hideRetry();

    void setSourceAutoCompleteCards(ArrayList<Card> cards);

    void setDestinationAutoCompleteCards(ArrayList<Card> cards);

    String destinationCardNumber();

    String sourceCardNumbr();

    boolean isSaveDestinationCard();

    String description();

    String amount();

    void showResultsFragment(CardOwnerResponse response);

    void hideKeyboard();

    void showGalleryBanks(ArrayList<Integer> bankIcons);
}
