/*
 * Feeds SourceItem entries into a list or drop-down, showing each value with its comment, and
 * narrows them by value prefix. The base class shares the items list, which getView, getCount and
 * getItemText read and publishResults rewrites. originalItems, a copy taken at construction, is
 * what the filter searches, so each search starts from the full set. A search with no match
 * empties the shown list.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class NamedItemAdapter extends ArrayAdapter<SourceItem>
{
    private ArrayList<SourceItem> items;
    private ArrayList<SourceItem> originalItems;
    private ArrayList<SourceItem> filteredItems;
    private int layoutResource;

    public NamedItemAdapter(Context context, int layoutResource, ArrayList<SourceItem> items)
    {
        super(context, layoutResource, items);
        this.items = items;

        // Shallow copy: clearing items in publishResults leaves this list whole.
        this.originalItems = (ArrayList<SourceItem>) items.clone();
        this.filteredItems = new ArrayList<>();
        this.layoutResource = layoutResource;
    }

    public String getItemText(int whichItem)
    {
        return items.get(whichItem).getValue();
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

    private Filter filter = new Filter()
    {


        @Override
        public String convertResultToString(Object resultValue)
        {
            return ((SourceItem) resultValue).getValue();
        }
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            if (constraint != null)
            {
                // Each run fills its own list, so a run on the worker thread never touches the
                // list that publishResults is still reading on the UI thread.
                ArrayList<SourceItem> filteredItems = new ArrayList<>();

                for (SourceItem item : originalItems)
                {
                    // Both sides are lower-cased, so "ab" keeps values starting "AB1" or "ab2" but
                    // not "xab".
                    if (item.getValue().toLowerCase().startsWith(constraint.toString().toLowerCase()))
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
            ArrayList<SourceItem> filtered = (ArrayList<SourceItem>) results.values;

            if (results.count > 0)
            {
                clear();
                addAll(filtered);

                notifyDataSetChanged();
            }
            else
            {
                clear();
                notifyDataSetChanged();

            }
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(layoutResource, null);
        }

        // Positions index the current, possibly filtered list.
        SourceItem value = items.get(position);

        if (value != null)
        {
            TextViewPersian number = (TextViewPersian) view.findViewById(R.id.number);
            number.setText(value.getValue());


            TextViewPersian name = (TextViewPersian) view.findViewById(R.id.name);
            name.setText(value.getComment());
            // Set visible on every bind, so a recycled row always shows its comment.
            name.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
