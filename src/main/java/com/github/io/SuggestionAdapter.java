/*
 * Feeds deposit suggestions to an adapter view, filtering by a case-insensitive prefix of the
 * deposit number. backup is a copy of the starting list taken at construction, so each filter run
 * searches all deposits. items is the same list ArrayAdapter works on, which clear and addAll in
 * publishResults replace with the matches. getCount, getView and getItemName all read items, so
 * they see only the current matches.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.DecimalFormat;
import java.util.ArrayList;
import com.telnono.lib.binding.R;

public class SuggestionAdapter extends ArrayAdapter<Deposit> {

    private ArrayList<Deposit> items;
    private ArrayList<Deposit> backup;
    private ArrayList<Deposit> filtered;
    private int layoutRes;

    private Filter filter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // A chosen suggestion turns into its deposit number as text.
            return ((Deposit) resultValue).getDepositNumber();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Filter runs this off the main thread, which is why it reads backup and not items.
            // With constraint "12", deposit "1234" matches but "3124" does not.
            if (constraint != null) {
                // A new list on every run, so the results of the last run are never changed.
                ArrayList<Deposit> filtered = new ArrayList<>();
                for (Deposit deposit : backup) {
                    if (deposit.getDepositNumber().toLowerCase().startsWith(constraint.toString().toLowerCase()))
                        filtered.add(deposit);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                filterResults.count = filtered.size();
                return filterResults;
            } else {
                // A null constraint gives a count of 0, so publishResults empties the list.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Deposit> filteredList = (ArrayList<Deposit>) results.values;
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

    public SuggestionAdapter(Context context, int textViewResourceId, ArrayList<Deposit> objects) {
        super(context, textViewResourceId, objects);
        items = objects;
        // A shallow copy, taken before any filtering empties the shared list.
        backup = (ArrayList<Deposit>) objects.clone();
        filtered = new ArrayList<>();
        layoutRes = textViewResourceId;
    }

    /**
     * The index is a position among the current matches, not in the starting list.
     */
    public String getItemName(int index) {
        return items.get(index).getDepositNumber();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi;
            vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(layoutRes, null);
        }
        Deposit o = items.get(position);
        if (o != null) {
            TextView textAmount = (TextViewPersian) v.findViewById(R.id.amount);
            TextView textDeposit = (TextViewPersian) v.findViewById(R.id.DepositNumber);
            TextView textDepositAlias = (TextViewPersian) v.findViewById(R.id.DepositAlias);
            // The balance goes through text to a double and is printed with comma groups and no
            // decimals, so 1234567 shows as 1,234,567.
            textAmount.setText(String.format("%s",
                    new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(items.get(position).getBalance())))));
            textDeposit.setText(o.getDepositNumber());
            // The alias is cleared when absent because a reused view may still show another
            // deposit's alias.
            if (o.getAlias() != null && !o.getAlias().isEmpty())
                textDepositAlias.setText(o.getAlias());
            else textDepositAlias.setText("");

        }
        return v;
    }
}
