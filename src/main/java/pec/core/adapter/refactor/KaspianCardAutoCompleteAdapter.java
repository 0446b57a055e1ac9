/*
 * Supplies deposit suggestions for an auto-complete field: the Filter keeps deposits whose number
 * starts with the typed text, ignoring case, and getView shows each number with the deposit's
 * group. deposits is the same list ArrayAdapter edits on clear and addAll, so getCount, getView
 * and getNumber follow the last published result. allDeposits is a shallow clone searched on each
 * run.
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
import pec.core.model.KaspianDepositModel;

public class KaspianCardAutoCompleteAdapter
		extends ArrayAdapter<KaspianDepositModel>
{
	private Filter filter = new Filter()
	{
		// The chosen deposit's number is what lands in the text field.
		@Override
		public CharSequence convertResultToString(Object value)
		{
			return ((KaspianDepositModel) value).getDepositNumber();
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint)
		{
			if ((constraint != null))
			{
				filteredDeposits = new ArrayList<KaspianDepositModel>();

				for (KaspianDepositModel deposit : allDeposits)
				{
					// Typing "10" keeps "1001-2" and drops "2100-1"; the search always runs over
					// allDeposits.
					if (deposit.getDepositNumber().toLowerCase().startsWith(constraint.toString().toLowerCase()))
						filteredDeposits.add(deposit);
				}

				FilterResults filterResults = new FilterResults();
				filterResults.values = filteredDeposits;
				filterResults.count = filteredDeposits.size();
				return filterResults;
			}
			else
			{
				return new FilterResults();
			}
		}

		@Override
		protected void publishResults(CharSequence constraint,
									  FilterResults
											  results)
		{
			ArrayList<KaspianDepositModel> filteredList = (ArrayList<KaspianDepositModel>) results.values;
			// Zero matches, including a null constraint, clear the shown list, so no stale
			// deposits remain in the dropdown.
			if (results != null && results.count > 0)
			{
				clear();
				addAll(filteredList);
				notifyDataSetChanged();
			}
			else
			{
				clear();
				notifyDataSetChanged();
			}

		}
	};
	private ArrayList<KaspianDepositModel> deposits, filteredDeposits, allDeposits;
	private int layoutResId;

	public KaspianCardAutoCompleteAdapter(@NonNull Context context, @LayoutRes int resource,
										  @NonNull ArrayList<KaspianDepositModel> objects)
	{
		super(context, resource, objects);
		deposits = objects;
		// Shallow clone: it holds the same deposit objects in a separate list that clear() leaves
		// intact.
		allDeposits = (ArrayList<KaspianDepositModel>) objects.clone();
		filteredDeposits = new ArrayList<KaspianDepositModel>();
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
		// position indexes the filtered deposits list.
		KaspianDepositModel deposit = deposits.get(position);
		if (deposit != null)
		{
			TextViewPersian number = (TextViewPersian) v.findViewById(R.id.number);
			number.setText(deposit.getDepositNumber());
			TextViewPersian name = (TextViewPersian) v.findViewById(R.id.name);
			name.setText(deposit.getGroup());
		}
		return v;
	}

	@Override
	public Filter getFilter()
	{
		return filter;
	}

	/**
	 * Position must refer to the currently shown, filtered rows.
	 */
	public String getNumber(int position)
	{
		return deposits.get(position).getDepositNumber();
	}


	@Override
	public int getCount()
	{
		return deposits.size();
	}
}
