/*
 * Feeds an auto-complete field with charity entries: the Filter keeps every entry whose title
 * contains the typed text, ignoring case, and getView shows the title for each row. The
 * constructor list is shared with ArrayAdapter and held in items, so clear and add in
 * publishResults change what getView, getTermNo and getTitle read. allItems is a shallow clone
 * kept as the search source.
 */
package pec.core.adapter.refactor;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.database.model.CharityListObject;

public class CharityAutoCompleteAdapter
extends ArrayAdapter<CharityListObject>
{
	private Filter filter = new Filter()
	{
		// Picking a suggestion writes the charity's title into the text field.
		@Override
		public CharSequence convertResultToString(Object value)
		{
			return ((CharityListObject) value).title;
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint)
		{
			if (constraint != null)
			{
				filteredItems = new ArrayList<CharityListObject>();

				for (CharityListObject item : allItems)
				{
					// Substring match rather than prefix: typing "ab" keeps both "Abc" and "Crab".
					if (item.title.toLowerCase().contains(constraint.toString().toLowerCase()))
						filteredItems.add(item);
				}

				FilterResults filterResults = new FilterResults();
				filterResults.values = filteredItems;
				filterResults.count = filteredItems.size();
				return filterResults;
			}
			else
				return new FilterResults();
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults
				results)
		{
			ArrayList<CharityListObject> filteredList = (ArrayList<CharityListObject>) results.values;
			// With zero matches, or a null constraint, the shown list is left unchanged rather
			// than emptied.
			if (results != null && results.count > 0)
			{
				clear();
				for (CharityListObject o : filteredList)
				{
					add(o);
				}
				notifyDataSetChanged();
			}
		}
	};
	private ArrayList<CharityListObject> items;

	private ArrayList<CharityListObject> allItems;
	private ArrayList<CharityListObject>
			filteredItems;
	private int layoutResId;

	public CharityAutoCompleteAdapter(@NonNull Context context, @LayoutRes int resource,
								  @NonNull ArrayList<CharityListObject> objects)
	{
		super(context, resource, objects);
		items = objects;
		allItems = (ArrayList<CharityListObject>) objects.clone();
		filteredItems = new ArrayList<CharityListObject>();
		layoutResId = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v = convertView;
		if (v == null)
		{
			LayoutInflater vi;
			vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(layoutResId, null);
		}
		CharityListObject item = items.get(position);
		if (item != null)
		{
			TextViewPersian name = v.findViewById(R.id.name);
			name.setText(items.get(position).title);
		}
		return v;
	}

	@Override
	public Filter getFilter()
	{
		return filter;
	}

	/**
	 * Reads from the filtered list, so position must come from the rows currently shown.
	 */
	public int getTermNo(int position)
	{
		return items.get(position).term_no;
	}

	public String getTitle(int position)
	{
		return items.get(position).title;
	}
}
