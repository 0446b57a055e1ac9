/*
 * Offers deposit numbers as suggestions in an auto-complete field: the Filter matches typed text,
 * ignoring case, against the start of each deposit number across the full allDeposits clone, and
 * getView shows each number with the deposit title. The constructor list is also ArrayAdapter's
 * list and is held in deposits, so clear and addAll in publishResults change what getCount,
 * getView and getNumber return.
 */
package pec.core.adapter.refactor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.KaspianDepositModel;

public class KaspianTransferDepositAutoCompleteAdapter
		extends ArrayAdapter<KaspianDepositModel>
{
	private Filter filter = new Filter()
	{
		// Selecting a suggestion fills the field with that deposit's number.
		public CharSequence convertResultToString(Object resultValue)
		{
			return ((KaspianDepositModel) resultValue).getDepositNumber();
		}

		protected FilterResults performFiltering(CharSequence constraint)
		{
			if (constraint != null)
			{
				filteredDeposits = new ArrayList<KaspianDepositModel>();

				for (KaspianDepositModel deposit : KaspianTransferDepositAutoCompleteAdapter.this.allDeposits)
				{
					// Prefix match: "10" keeps "1001-2" but not "2100-1".
					if (deposit.getDepositNumber().toLowerCase().startsWith(constraint.toString().toLowerCase()))
						filteredDeposits.add(deposit);
				}

				FilterResults filterResults = new FilterResults();
				filterResults.values = filteredDeposits;
				filterResults.count = filteredDeposits.size();
				return filterResults;
			}
			else return new FilterResults();
		}

		protected void publishResults(CharSequence constraint, FilterResults results)
		{
			ArrayList<KaspianDepositModel> filteredList = (ArrayList<KaspianDepositModel>) results.values;
			// Only a non-empty result replaces the list; zero matches or a null constraint leave
			// the previous suggestions in place.
			if (results != null && results.count > 0)
			{
				KaspianTransferDepositAutoCompleteAdapter.this.clear();
				KaspianTransferDepositAutoCompleteAdapter.this.addAll(filteredList);
				notifyDataSetChanged();
			}
		}
	};
	private ArrayList<KaspianDepositModel> deposits, filteredDeposits, allDeposits;
	private int layoutResId;

	public KaspianTransferDepositAutoCompleteAdapter(Context context, int resource, ArrayList<KaspianDepositModel> objects)
	{
		super(context, resource, objects);
		this.deposits = objects;
		// Shallow clone kept as the fixed search source while deposits shrinks and grows with each
		// filter run.
		this.allDeposits = (ArrayList<KaspianDepositModel>) objects.clone();
		this.filteredDeposits = new ArrayList();
		this.layoutResId = resource;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View v = convertView;
		if (v == null)
		{
			v = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutResId, null);
		}
		// Reads the filtered list, so position must come from the rows now shown.
		KaspianDepositModel deposit = this.deposits.get(position);
		if (deposit != null)
		{
			((TextViewPersian) v.findViewById(R.id.number)).setText(deposit.getDepositNumber());
			((TextViewPersian) v.findViewById(R.id.name)).setText(deposit.getDepositTitle());
			v.findViewById(R.id.image);
		}
		return v;
	}

	public Filter getFilter()
	{
		return this.filter;
	}

	public String getNumber(int position)
	{
		return this.deposits.get(position).getDepositNumber();
	}

	public int getCount()
	{
		return this.deposits.size();
	}
}
