package util;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import pec.database.model.Card;

/**
 * Suggestions of CardNumberView: the saved cards' plain numbers, in the order of the cards list, so
 * a suggestion's index is also its card's index.
 */
public class CardNumberAdapter extends ArrayAdapter<String> {

    private final ArrayList<Card> cards;

    public CardNumberAdapter(Context context, ArrayList<String> pureNumbers, ArrayList<Card> cards) {
        super(context, android.R.layout.simple_dropdown_item_1line, pureNumbers);
        this.cards = cards;
    }

    public Card getCard(int position) {
        return cards.get(position);
    }
}
