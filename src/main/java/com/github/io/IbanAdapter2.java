/*
 * Backs a filterable list of Iban entries, showing each entry's number and name and narrowing the
 * list as the user types. The filter always searches allItems, a copy of the starting list taken
 * in the constructor, then replaces the adapter's contents with the matches. getCount and getView
 * read ibans, the same list handed to ArrayAdapter as its backing list, so they reflect whatever
 * the last published result left there. A search with no matches leaves the shown list unchanged.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Iban;

import java.util.ArrayList;

public class IbanAdapter2 extends ArrayAdapter<Iban> {

    /**
     * Snapshot taken once at construction; clear and addAll on the adapter leave it intact, so
     * later searches still see every original entry.
     */
    private final ArrayList<Iban> allItems;
    private final ArrayList<Iban> filteredItems;
    Filter filter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // A picked entry is turned into its number; a null or non-Iban value makes the cast or
            // field read throw and yields an empty string.
            try {
                return ((Iban) resultValue).number;
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results with count 0, which publishResults ignores.
            if (constraint != null) {
                // Each filter run builds its own list and returns it as the result values, so
                // published results never share a list with a later run.
                ArrayList<Iban> filteredItems = new ArrayList<>();
                for (Iban customer : allItems) {
                    // Hyphens are stripped from the typed text first: typing "12-34" matches names
                    // containing "1234" or numbers containing AmountFormatter.normalize("1234").
                    if (customer.name.contains(constraint.toString().replace("-", ""))
                            || customer.number.contains(AmountFormatter.normalize(constraint.toString().replace("-", "")))) {
                        filteredItems.add(customer);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Iban> filteredList = (ArrayList<Iban>) results.values;
            // Count 0 skips the swap, which also avoids using the null values of a null-constraint
            // result.
            if (results.count > 0) {
                IbanAdapter2.this.clear();
                IbanAdapter2.this.addAll(filteredList);
                IbanAdapter2.this.notifyDataSetChanged();
            }
        }
    };
    private int layoutRes;
    private ArrayList<Iban> ibans;

    public IbanAdapter2(@NonNull Context context, int resource, ArrayList<Iban> ibans) {
        super(context, resource, ibans);
        this.ibans = ibans;
        this.allItems = (ArrayList<Iban>) ibans.clone();
        this.filteredItems = new ArrayList<>();
        this.layoutRes = resource;
    }

    public String getNumberAt(int i) {
        return ibans.get(i).number;
    }

    @Override
    public int getCount() {
        return ibans.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(layoutRes, null);
        }
        // The position indexes ibans, the live list the filter rewrites, matching the size
        // getCount reports.
        Iban item = ibans.get(position);
        if (item != null) {
            TextViewPersian el1 = v.findViewById(R.id.number);
            // Both branches show the number; any exception while reading the flag or setting the
            // text is printed, and the name below is still filled in.
            try {
                if (!Boolean.valueOf(item.is_destination))
                    el1.setText(item.number);
                else {
                    el1.setText(item.number);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            el1 = v.findViewById(R.id.name);
            el1.setText(item.name);
        }
        return v;
    }
}
