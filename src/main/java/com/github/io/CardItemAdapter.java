/*
 * Feeds Deposit entries into a list or drop-down and narrows them by number prefix. The base class
 * shares the items list, which getView, getCount and getItemText read and publishResults rewrites
 * through clear and addAll. originalItems is a separate copy taken at construction and is the only
 * list the filter searches, so earlier narrowing never shrinks later searches. Filter runs
 * performFiltering on a worker thread, then publishResults on the UI thread.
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

import java.util.ArrayList;

public class CardItemAdapter extends ArrayAdapter<Deposit>
{
        private ArrayList<Deposit> items;
        private ArrayList<Deposit> originalItems;
        private ArrayList<Deposit> filteredItems;
        private int layoutResource;

        public CardItemAdapter(Context context, int layoutResource, ArrayList<Deposit> items)
        {
            super(context, layoutResource, items);
            this.items = items;

            // A shallow copy: the Deposit objects are shared, but clearing items later leaves this
            // list whole, so the full set stays searchable.
            this.originalItems = (ArrayList<Deposit>) items.clone();
            this.filteredItems = new ArrayList<>();
            this.layoutResource = layoutResource;
        }

        public String getItemText(int whichItem)
        {
            // Reads the current, possibly narrowed list, so a position means the row shown now.
            return items.get(whichItem).getNumber();
        }
        @Override
        public int getCount()
        {
            return items.size();
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        Filter filter = new Filter()
        {


            @Override
            public String convertResultToString(Object resultValue)
            {
                // Gives the number as the text a completion view writes into its field when this
                // result is picked.
                return ((Deposit) resultValue).getNumber();
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                if (constraint != null)
                {
                    // A new list is made on every run, and results.values points at it rather
                    // than at a copy.
                    filteredItems = new ArrayList<>();

                    for (Deposit item : originalItems)
                    {
                        // Case-insensitive prefix match on the number: constraint "12" keeps
                        // "1234" but not "3412".
                        if (item.getNumber().toLowerCase().startsWith(constraint.toString().toLowerCase()))
                            filteredItems.add(item);
                    }
                    FilterResults results = new FilterResults();
                    results.values = filteredItems;
                    results.count = filteredItems.size();
                    return results;
                }
                else
                    return new FilterResults();
            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                ArrayList<Deposit> filtered = (ArrayList<Deposit>) results.values;

                // With no match or a null constraint the shown rows stay as the previous result;
                // values is only read in this branch, where it is set.
                if (results.count > 0)
                {
                    // clear and addAll rewrite items itself, since the base class holds that same
                    // list.
                    clear();
                    addAll(filtered);

                    notifyDataSetChanged();
                }

            }
        };

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // Inflates a row only when no recycled view is offered; a recycled one is refilled
            // below.
            if (view == null) {
                LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = vi.inflate(layoutResource, null);
            }

            Deposit value = items.get(position);

            if (value != null)
            {
                TextViewPersian number = (TextViewPersian) view.findViewById(R.id.number);
                number.setText(value.getNumber());


                TextViewPersian name = (TextViewPersian) view.findViewById(R.id.name);
                name.setText(value.getName());

                ImageView image = (ImageView) view.findViewById(R.id.image);
            }

            return view;
        }


}
