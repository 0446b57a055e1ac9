/*
 * Shows phone numbers in rows that hold the number and an operator icon chosen from it, and
 * narrows the rows to numbers that start with the typed text. The list passed in backs both the
 * ArrayAdapter and phoneNumbers, while originalNumbers keeps a shallow copy of the starting
 * numbers to search against. numberFilter builds matches in performFiltering, and publishResults
 * swaps them into the shared list, which getCount, getItem and getView then read.
 */
package com.github.io;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.OperatorType;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * Adapter listing phone numbers with their operator icon, filtered by number prefix.
 */
@Deprecated
public class PhoneNumberAdapter extends ArrayAdapter<String> {

    private ResultCallback2 listener;
    private ArrayList<String> phoneNumbers;
    private ArrayList<String> filteredNumbers;
    private ArrayList<String> originalNumbers;
    private String[] numberArray;
    private Context context;
    private int layoutResId;

    public PhoneNumberAdapter(Context context, ArrayList<String> phoneInfo, ResultCallback2 listener) {
        super(context, R.layout.item_phones, R.id.txtPhoneNumber, phoneInfo);
        this.layoutResId = R.layout.item_phones;
        phoneNumbers = phoneInfo;
        // The copy is taken before any filtering, so later clear calls on the shared list do not
        // empty the set that performFiltering searches.
        originalNumbers = (ArrayList<String>) phoneInfo.clone();
        filteredNumbers = new ArrayList<>();

        this.context = context;
        this.listener = listener;
    }


    @Override
    public String getItem(int position) {
        return phoneNumbers.get(position);
    }

    @Override
    public int getCount() {
        return phoneNumbers.size();
    }

    public String getNumber(int position) {
        return phoneNumbers.get(position);
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The adapter's context must be an Activity, or this cast throws. The inflated card-layout
        // row is returned with no data set on it.
        LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
        View view = inflater.inflate(R.layout.item_cards, parent, false);

        return view;
    }


    /**
     * A single Filter instance is kept and returned by every getFilter call.
     */
    Filter numberFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            String str = "";
            try {

                // Any result that is not a String falls into the catch and converts to an empty
                // string.
                str = (String) resultValue;
            } catch (Exception ex) {
                str = "";
            }
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Matching is a plain prefix test against the full copy: with constraint 091, a number
            // beginning 0912 matches and one beginning 0935 does not. A null constraint yields
            // empty results whose count is 0.
            if (constraint != null) {
                ArrayList<String> filteredNumbers = new ArrayList<>();
                //do search and add matches to the list
                for (String str : originalNumbers) {
                    if (str.startsWith(constraint.toString()))
                        filteredNumbers.add(str);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredNumbers;
                filterResults.count = filteredNumbers.size();
                return filterResults;
            } else {
                return new FilterResults();
            }

        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            ArrayList<String> filteredList = (ArrayList<String>) results.values;
            // When nothing matches, the rows keep the previous results. Otherwise clear and addAll
            // replace the contents of the list shared with phoneNumbers, so getCount changes with
            // them.
            if (results.count > 0) {
                clear();
                addAll(filteredList);
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public Filter getFilter() {
        return numberFilter;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) getContext())
                .getLayoutInflater();

        // A fresh row is inflated on each call, with convertView ignored, so the row's text and
        // icon are always set from the current list.
        View view = inflater.inflate(layoutResId, parent, false);
        TextViewPersian txtPhoneNumber = view.findViewById(R.id.txtPhoneNumber);
        ImageView imgOperator = view.findViewById(R.id.imgOperator);
        TextViewPersian delete = view.findViewById(R.id.delete);
        txtPhoneNumber.setText(phoneNumbers.get(pos).toString());
        // OperatorType.getDrawable picks the icon from the number string itself.
        imgOperator.setImageResource(OperatorType.getDrawable(String.valueOf(phoneNumbers.get(pos))));

        return view;
    }
}
