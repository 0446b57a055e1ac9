/*
 * Backs a list of bank cards and their autocomplete filtering. The list passed to the constructor
 * is both the ArrayAdapter's data and the cards field, so the filter's clear and add calls change
 * what getView and getCardNumberAt read. originalCards keeps a shallow copy taken at construction,
 * and every filter pass searches it. getView shows each card masked to its last four digits, with
 * its name and a bank icon chosen from the number.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

@Deprecated
public class CardListAdapter extends ArrayAdapter<Card> {
    private ArrayList<Card> originalCards;
    private ArrayList<Card> cards;
    private ArrayList<Card> filteredCards;
    private int layoutResId;

    public CardListAdapter(Context context, int layoutResId, ArrayList<Card> cards) {
        super(context, layoutResId, cards);
        this.cards = cards;
        // The copy is taken before any filtering, so later prefix searches still see the full set
        // after publishResults has narrowed cards.
        this.originalCards = (ArrayList<Card>) cards.clone();
        this.filteredCards = new ArrayList<>();
        this.layoutResId = layoutResId;
    }

    /**
     * The position refers to the current, possibly filtered, list.
     */
    public String getCardNumberAt(int position) {
        return cards.get(position).number;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    Filter filter = new Filter() {

        @Override
        public String convertResultToString(Object resultValue) {
            // Picking a suggestion puts the full card number into the text field.
            return ((Card) resultValue).number;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            if (constraint != null) {
                ArrayList<Card> filteredCards = new ArrayList<>();
                for (Card currentCard : originalCards) {
                    // This is a case-insensitive prefix match on the raw number: "6037" keeps a
                    // card numbered "6037-9912-..." and drops "5022-6037-...".
                    if (currentCard.number.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        filteredCards.add(currentCard);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCards;
                filterResults.count = filteredCards.size();
                return filterResults;
            } else {
                // A null constraint gives a count of 0, which publishResults ignores.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Card> filteredList = (ArrayList<Card>) results.values;
            // Only a non-empty result replaces the list, so a prefix that matches no card leaves
            // the previous entries shown.
            if (results.count > 0) {
                clear();
                for (Card c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view ;
        Card card;
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(layoutResId, null);
        } else {
            view = convertView;
        }

        card = cards.get(position);

        if (card != null) {
            TextViewPersian number = view.findViewById(R.id.number);
            String cardNumberLastFour = BankCardUtils.getCardLastFour(card.number);
            number.setText("**** " + cardNumberLastFour);
            TextViewPersian name = view.findViewById(R.id.name);
            name.setText(card.name);
            ImageView iv = view.findViewById(R.id.image);
            // Dashes are removed and separators stripped before the bank icon lookup.
            int img = BankCardUtils.getBankIcon(getContext(), BankCardUtils.stripSeparators(card.number.replace("-", "")));
            iv.setImageResource(img);
        }
        return view;
    }
}
