/*
 * Feeds a card dropdown. Each Card shows its formatted number, name, alias and bank icon. cards is
 * the same list object given to ArrayAdapter, so clear and addAll in publishResults change what
 * getCount and getView see. allCards keeps the list as it was at construction, and every filter
 * pass searches it.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class CardListAdapter4 extends ArrayAdapter<Card> {

    private ArrayList<Card> cards;
    private ArrayList<Card> filteredCards;
    private ArrayList<Card> allCards;

    private int layoutResId;

    public CardListAdapter4(Context context, int resource, ArrayList<Card> objects) {
        super(context, resource, objects);
        cards = objects;
        // A shallow copy: a new list holding the same Card objects, taken once, so cards added to
        // the adapter later are never searched.
        allCards = (ArrayList<Card>) cards.clone();
        filteredCards = new ArrayList<Card>();
        layoutResId = resource;
    }


    /**
     * Indexes the current list, which may already be filtered.
     */
    public String getCardNumber(int position) {
        return cards.get(position).number;
    }


    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Filter getFilter() {
        return cardFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled row is reused; otherwise the layout is inflated with no parent.
            v = vi.inflate(layoutResId, null);
        }

        Card card = cards.get(position);
        if (card != null) {

            TextView tt1 = (TextViewPersian) v.findViewById(R.id.number);
            try {
                // Cards not flagged as destination go through maskAndFormat; destination cards go
                // through formatWithDashes. A formatting exception is logged and leaves the label
                // unchanged.
                if (!Boolean.valueOf(card.is_destination)) {
                    tt1.setText(BankCardUtils.maskAndFormat(card.number));
                } else {
                    tt1.setText(BankCardUtils.formatWithDashes(card.number));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            TextView tt2 = (TextViewPersian) v.findViewById(R.id.name);
            tt2.setText(card.name);

            TextView tt3 = (TextViewPersian) v.findViewById(R.id.alias);
            tt3.setText(card.alias);

            // The alias is hidden when empty or the literal text "null"; a null alias throws here.
            if (card.alias.isEmpty() || card.alias.equals("null")) {
                tt3.setVisibility(View.GONE);
            } else
                tt3.setVisibility(View.VISIBLE);

            ImageView imageView = v.findViewById(R.id.image);
            // Dashes are removed before stripSeparators, and the result picks the bank icon
            // resource.
            int resourceId = BankCardUtils.getBankIcon(getContext(), BankCardUtils.stripSeparators(card.number.replace("-","")));

            imageView.setImageResource(resourceId);

        }

        return v;
    }


    Filter cardFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            String str = "";
            try {
                str = ((Card) resultValue).number;
            } catch (Exception e) {

            }
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results, which publishResults ignores, so the list
            // stays as it is.
            if (constraint != null) {
                filteredCards = new ArrayList<Card>();
                for (Card card : allCards) {
                    // Name and alias are matched against the typed text with dashes removed. The
                    // number is matched against that text after AmountFormatter.normalize. For
                    // example, "6037-99" is tested as normalize("603799").
                    if (card.name.contains(constraint.toString().replace("-","")) || card.alias.contains(constraint.toString().replace("-","")))
                        filteredCards.add(card);
                    else if (card.number.contains(AmountFormatter.normalize(constraint.toString().replace("-",""))))
                        filteredCards.add(card);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCards;
                filterResults.count = filteredCards.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Card> filteredList = (ArrayList<Card>) results.values;
            // With zero matches the list is left unchanged rather than emptied, so the previous
            // rows remain.
            if (results.count > 0) {
                clear();
                addAll(filteredList);
                notifyDataSetChanged();
            }
        }
    };


}
