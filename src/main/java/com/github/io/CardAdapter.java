/*
 * An ArrayAdapter of saved bank cards. Each row shows a formatted number, the card name, a bank
 * icon and a tsm marker, and the list narrows by number prefix as the user types. The constructor
 * keeps the given list as cards, which is the same list handed to ArrayAdapter, plus a shallow
 * clone in originalCards that every filter pass searches. publishResults replaces the adapter's
 * contents with the matches, and getCount and getView then read cards. Row taps reach the
 * IndexListener as positions, which callers map back to cards through getCardId or getCardNumber.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardAdapter extends ArrayAdapter<Card> {

    private ArrayList<Card> cards;
    private ArrayList<Card> originalCards;
    private ArrayList<Card> filteredCards;
    private int layoutResId;
    private final IndexListener callback;

    public CardAdapter(Context context, int resource, ArrayList<Card> objects, IndexListener callback) {
        super(context, resource, objects);
        this.cards = objects;
        // Shallow copy taken once here. Later clear and addAll calls on the adapter do not touch
        // it, so each filter pass searches the full starting set of cards, and a shorter query
        // after a longer one widens the list again.
        originalCards = (ArrayList<Card>) objects.clone();
        filteredCards = new ArrayList<>();
        this.layoutResId = resource;
        this.callback = callback;
    }

    /**
     * The index is a position in the current, possibly filtered, list, the same positions the
     * callback reports; an index at or past getCount throws IndexOutOfBoundsException.
     */
    public int getCardId(int index) {
        return cards.get(index).id;
    }

    public String getCardNumber(int index) {
        return cards.get(index).number;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    Filter filter = new Filter() {

        // Supplies the text put into the input when a suggestion is chosen; a result that is not a
        // Card yields an empty string instead of throwing.
        @Override
        public String convertResultToString(Object resultValue) {
            String str = "";
            try {
                str = ((Card) (resultValue)).number;
            } catch (Exception e) {
            }
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Dashes are removed from the typed text but not from card.number. For example, typed
            // "6037-99" becomes "603799", which matches a stored "6037991234567890" but not a
            // stored number that itself contains dashes.
            if (constraint != null) {
                // Each pass builds its own list, so it replaces the previous matches instead of
                // adding to them.
                ArrayList<Card> filteredCards = new ArrayList<>();
                for (Card card : originalCards) {
                    if (card.number.startsWith(constraint.toString().replace("-", "")))
                        filteredCards.add(card);
                }


                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCards;
                filterResults.count = filteredCards.size();
                return filterResults;
            } else {

                // A null constraint returns empty results with count 0, which publishResults
                // ignores, so the list stays as it was last shown.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Card> filteredList = (ArrayList<Card>) results.values;

            // Only non-empty results are applied; when nothing matches, the previous list stays on
            // screen instead of going blank.
            if (results.count > 0) {
                clear();
                addAll(filteredList);
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; inflating with a null parent skips the parent's
        // layout params.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResId, null);
        }
        Card card = cards.get(position);

        if (card != null) {

            TextViewPersian cardNumberTextView = (TextViewPersian) convertView.findViewById(R.id.number);
            try {
                // is_destination is a string. Anything other than "true" in any case shows the
                // masked number, while destination cards show the full number with dashes.
                if (!Boolean.parseBoolean(card.is_destination)) {
                    cardNumberTextView.setText(BankCardUtils.maskAndFormat(card.number));
                } else {
                    cardNumberTextView.setText(BankCardUtils.formatWithDashes(card.number));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            View linearLayout = (LinearLayout) convertView.findViewById(R.id.main);

            TextViewPersian cardName = (TextViewPersian) convertView.findViewById(R.id.name);
            cardName.setText(card.name);

            final ImageView deleteImageView = (ImageView) convertView.findViewById(R.id.delete);
            ImageView icon = (ImageView) convertView.findViewById(R.id.image);
            // Dashes and separators are stripped before the bank icon is chosen from the number.
            icon.setImageResource(BankCardUtils.getBankIcon(getContext(), BankCardUtils.stripSeparators(card.number.replace("-", ""))));

            ImageView tsmImageView = (ImageView) convertView.findViewById(R.id.tsm);

            if (card.tsm) {
                tsmImageView.setVisibility(View.VISIBLE);
            } else {
                tsmImageView.setVisibility(View.GONE);
            }

            // Listeners are set again on each bind so the captured position matches the row's
            // current card. The delete icon reports onIndexSelected, while the row body and the
            // icon report onIndexChanged.
            if (callback != null) {
                deleteImageView.setOnClickListener(v -> callback.onIndexSelected(position));
                linearLayout.setOnClickListener(v -> callback.onIndexChanged(position));
                icon.setOnClickListener(v -> callback.onIndexChanged(position));
            }

        }

        return convertView;
    }
}
