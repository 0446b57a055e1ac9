/*
 * Backs a searchable list of IBAN entries whose rows show the number and name. The adapter
 * displays a live list that the filter narrows by number prefix, and getView fills each row from
 * it. The constructor keeps the caller's list as that live list and takes a clone as the full set
 * that every filtering pass searches. Positions passed to getIbanNumber and getView refer to the
 * live, possibly filtered list.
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
import com.telnono.lib.mpl.d.model.Iban;

import java.util.ArrayList;

public class IbanAdapter extends ArrayAdapter<Iban> {

    private ArrayList<Iban> ibans;
    private ArrayList<Iban> allIbans;
    private ArrayList<Iban> filteredIbans;

    private int layoutResId;

    public IbanAdapter(Context context, int layoutResId, ArrayList<Iban> ibans) {
        super(context, layoutResId, ibans);
        this.ibans = ibans;
        // The clone is shallow, so it holds the same Iban objects but is not touched when the live
        // list is cleared and refilled.
        this.allIbans = (ArrayList<Iban>) ibans.clone();
        this.filteredIbans = new ArrayList<>();
        this.layoutResId = layoutResId;
    }

    /**
     * Reads from the live list, so after filtering, pos 0 is the first match rather than the first
     * entry given to the constructor.
     */
    public String getIbanNumber(final int pos) {
        return ibans.get(pos).number;
    }

    @Override
    public int getCount() {
        return ibans.size();
    }

    @Override
    public Filter getFilter() {
        return ibanFilter;
    }

    Filter ibanFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            try {
                return ((Iban) resultValue).number;
            } catch (Exception e) {

            }
            return "";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            if (constraint != null) {

                // A new list is built on every call, so the returned values are never changed
                // by a later pass.
                ArrayList<Iban> filteredIbans = new ArrayList<>();
                for (Iban c : allIbans) {
                    // Dashes in the typed text are removed before the prefix check, so "12-34"
                    // becomes "1234" and matches the number "123456".
                    if (c.number.startsWith(constraint.toString().replace("-", "")))
                        filteredIbans.add(c);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredIbans;
                filterResults.count = filteredIbans.size();
                return filterResults;
            }
            // A null constraint yields a count of 0, which publishResults ignores.
            return new FilterResults();
        }
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            ArrayList<Iban> filteredList = (ArrayList<Iban>) results.values;
            // With zero matches the live list keeps its previous contents instead of being
            // emptied.
            if (results.count > 0) {
                clear();
                addAll(filteredList);
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView=convertView;
        if(rowView==null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Rows are inflated once and reused through convertView, so every row field is set
            // again on each call.
            rowView = inflater.inflate(layoutResId, null);

        }

        Iban i = ibans.get(position);
        if(i !=null) {
            TextViewPersian f = rowView.findViewById(R.id.number);
            try {
                boolean is_destination =  Boolean.parseBoolean(i.is_destination);
                if (is_destination) {
                    f.setText(i.number);
                }else {
                    f.setText(i.number);                }
            }catch (Exception e){
                e.printStackTrace();
            }
            f = rowView.findViewById(R.id.name);
            f.setText(i.name);
            ((ImageView) rowView.findViewById(R.id.tsm)).setVisibility(View.GONE);
        }

        return rowView;
    }

}
