/*
 * Binds a list of AchReportDetail items into a RecyclerView that uses a single view-holder type.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills it from the item at that
 * position. The issue date is formatted twice through DateUtil, once for the date and once for the
 * time. lookupValue is separate from binding: it reads a JSON array of TitledItem from
 * configuration and maps a Latin title to its title.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.AchReportDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows one row per AchReportDetail transaction: amount, Jalali date and time, receiver and status. Tapping
 * a row opens that transaction's result screen.
 */
public class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	Context context;
	/**
	 * Kept by reference, so getItemCount and binding see whatever the caller's list holds at that
	 * moment.
	 */
	ArrayList<AchReportDetail> transactions;

	public TransactionListAdapter(ArrayList<AchReportDetail> transactions, Context context) {
		this.transactions = transactions;
		this.context = context;
	}

	public class TransactionViewHolder extends RecyclerView.ViewHolder{

		TextViewPersian amountView, dateView, timeView, statusView, nameView;
		RelativeLayout rootView;

		public TransactionViewHolder(View v) {
			super(v);

			amountView = v.findViewById(R.id.tvAmount);
			dateView = v.findViewById(R.id.tvDate);
			timeView = v.findViewById(R.id.tvTime);
			rootView = v.findViewById(R.id.root);
			statusView = v.findViewById(R.id.tvStatus);
			nameView = v.findViewById(R.id.tvName);

		}

	}

	/**
	 * Each call parses with a new Gson and caches nothing.
	 */
	private ArrayList<TitledItem> parseTransactions(String response) {
		ArrayList<TitledItem> list = new ArrayList<>();
		Gson gson = new Gson();

		TitledItem[] data = gson.fromJson(response, TitledItem[].class);
		for (TitledItem dto : data) {
			list.add(dto);
		}

		return list;
	}

	@Override
	public int getItemCount() {
		return transactions.size();
	}

	/**
	 * Reads and parses the configuration on every call. Matching is exact and case-sensitive, the
	 * first match wins, and null means no match.
	 */
	public String lookupValue(String key) {

		String response = DaoRegistry.getInstance(context)
				.configurationDao
				.get(PrefKeys.CONFIG_BANK_API);
		ArrayList<TitledItem> titledItems = parseTransactions(response);

		for (TitledItem titledItem : titledItems) {
			if (titledItem.getLatinTitle().equals(key)) {
				return titledItem.getTitle();
			}
		}

		return null;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		// A "Z" is appended to the issue date before formatting. The time view keeps this result
		// from its first space onward, space included.
		String time = DateUtil.formatCalendarAsJalali(transactions.get(position).getIssueDate().concat("Z"), true);
		// The false flag gives the date alone. DecimalFormat groups the amount in threes, so
		// 1500000 shows as 1,500,000 ریال. The casts rely on the single holder type made by
		// onCreateViewHolder.
		String date = DateUtil.formatCalendarAsJalali(transactions.get(position).getIssueDate().concat("Z"), false);

		((TransactionViewHolder)holder).amountView
				.setText(String.format(
						Locale.getDefault(),
						"%s ریال",
						new DecimalFormat("#,###,###,###,###").format(transactions.get(position).getAmount())
				)
		);

		((TransactionViewHolder)holder).dateView
				.setText(date);

		((TransactionViewHolder)holder).nameView.setText(
				String.format("گیرنده: %s", transactions.get(position).getIbanOwnerName())
		);

		((TransactionViewHolder)holder).timeView.setText(time.substring(time.indexOf(" ")));
		((TransactionViewHolder)holder).statusView.setText(transactions.get(position).getStatus());

		((TransactionViewHolder)holder).rootView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// position is captured at bind time, and the item is read when the row is tapped.
				FragmentNavigator.showFragment(
						context,
						TransactionResultFragment.newInstance(transactions.get(position))
				);

			}

		});

	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		// Passing attachToRoot false lets RecyclerView attach the row itself.
		View cell = LayoutInflater.from(context)
				.inflate(R.layout.kaspian_item_ach_transaction,
						parent, false);

		return new TransactionViewHolder(cell);

	}

}
