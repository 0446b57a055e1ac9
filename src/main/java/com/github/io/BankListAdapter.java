/*
 * Shows bank deposit cards in a list and narrows them as the user types a card number. The
 * constructor keeps a clone of the starting cards as the fixed source for filtering. The list
 * passed in stays the one the superclass displays. The filter matches number prefixes against the
 * clone and writes the matches back into the displayed list, which getCount and getView then read
 * by position.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class BankListAdapter extends ArrayAdapter<Deposit> {

    private ArrayList<Deposit> bankItems;
    private ArrayList<Deposit> allItems; // unfiltered copy used as the filtering source
    private ArrayList<Deposit> filteredItems;
    private int layoutResId;

    private Filter filter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((Deposit) resultValue).getNumber();
        }

        @Override
        protected Filter.FilterResults performFiltering(CharSequence cardNumber) {
            if (cardNumber != null) {
                ArrayList<Deposit> filteredItems = new ArrayList<>();
                for (Deposit card : allItems) {
                    // Dashes are stripped from the typed text so it can be compared with the bare
                    // number. For example, typing 1234-56 keeps only cards whose number starts
                    // with 123456.
                    if (card.getNumber().toLowerCase().startsWith(cardNumber.toString().replace("-", "").toLowerCase()))
                        filteredItems.add(card);
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
                return filterResults;
            } else {
                // A null constraint gives empty results with count 0, so publishResults removes
                // every card from the list.
                return new Filter.FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            ArrayList<Deposit> filteredList = (ArrayList<Deposit>) results.values;
            // clear and addAll change the adapter's backing list, which is the same list held in
            // bankItems, so getCount and getView see the new contents.
            if (results.count > 0) {
                clear();
                addAll(filteredList);
                notifyDataSetChanged();
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };

    public BankListAdapter(Context context, int layoutResId, ArrayList<Deposit> items) {
        super(context, layoutResId, items);
        this.bankItems = items;
        // A shallow clone, so clearing the shown list during filtering does not lose the cards
        // that later queries must search.
        this.allItems = (ArrayList<Deposit>) items.clone();
        this.filteredItems = new ArrayList<>();
        this.layoutResId = layoutResId;
    }

    public String getItemTitle(int position) {
        return bankItems.get(position).getNumber();
    }

    @Override
    public int getCount() {
        return bankItems.size();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(layoutResId, null);
        }

        Deposit item = bankItems.get(position);

        if (item != null) {
            TextViewPersian number = (TextViewPersian) v.findViewById(R.id.number);
            ImageView bankImage = (ImageView) v.findViewById(R.id.image);
            String shaparak = item.getNumber();

            // Shown with dashes, while convertResultToString hands back the unformatted number.
            number.setText(BankCardUtils.formatWithDashes(item.getNumber()));

            TextViewPersian bankName = (TextViewPersian) v.findViewById(R.id.name);
            // The name is otherwise reset to empty text, since a recycled row would still show the
            // previous card's name.
            if (item.getName() != null && !item.getName().isEmpty())
                bankName.setText(item.getName());
            else
                bankName.setText("");

            bankImage.setImageResource(BankCardUtils.getBankIcon(v.getContext(),shaparak));
        }
        return v;
    }
}
