/*
 * Shows TurnOver records in a RecyclerView, one row per record, all with a single view type. The
 * constructor empties the given list and keeps it rather than copying it, so the adapter and the
 * caller share one list that the caller fills later. onCreateViewHolder stores the parent's
 * Context, which each bind needs to inflate its detail view, so a holder must be created before
 * any bind runs. Each bind rebuilds the row's inner layout from scratch, choosing an icon by
 * title, hiding the separator on the last row and hiding an empty description.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.co.model.TurnOver;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Every position reports this type, so the check in onBindViewHolder always passes and
     * onCreateViewHolder only ever receives 4.
     */
    private final int viewType = 4;
    private ArrayList<TurnOver> transactions;

    public TransactionAdapter(ArrayList<TurnOver> transactions) {
        // The list is cleared, not copied, so any items the caller adds to it afterwards become
        // the rows shown.
        transactions.clear();
        this.transactions = transactions;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == viewType) {
            TransactionViewHolder.bind((TransactionViewHolder) holder, transactions.get(position), position  );
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for bindTransaction, which inflates with this Context; it is null until the first
        // holder is created.
        context = parent.getContext();
        if (viewType == 4) {
            return new TransactionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction_result, parent, false));
        }
        return null;
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        private TextViewPersian titleView;
        private LinearLayout transactionLayout;

        public TransactionViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.tvTitle);
            transactionLayout = v.findViewById(R.id.transactionLayout);
        }

        static void bind(TransactionViewHolder holder, TurnOver item, int pos) {
            holder.bindTransaction(item ,pos);
        }

        private void bindTransaction(TurnOver item, int pos) {

            // Holders are reused, so the previous record's detail view is removed before the new
            // one is added; without this, detail views would stack up in one row.
            transactionLayout.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.transaction_detail_item, null, false);

            if (item.getTitle().equals("واریز")) {
                ((ImageView) view.findViewById(R.id.transaction_icon)).setImageResource(R.drawable.pch_green);
            } else {
                ((ImageView) view.findViewById(R.id.transaction_icon)).setImageResource(R.drawable.pch_red);
            }


            // With 5 records, only position 4 hides its separator, so no line trails the final
            // row.
            if (pos == transactions.size() - 1) {
                ((ImageView) view.findViewById(R.id.sep)).setVisibility(View.GONE);
            } else {
                ((ImageView) view.findViewById(R.id.sep)).setVisibility(View.VISIBLE);
            }

            // Groups digits in threes, so an amount of -1250000 is shown as 1,250,000 with
            // default-locale separators once Math.abs drops the sign.
            DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");

            ((TextViewPersianBold) view.findViewById(R.id.amount)).setText(String.format(Locale.getDefault(), "%s ریال", formatter.format(Math.abs(item.getAmount()))));
            ((TextViewPersian) view.findViewById(R.id.descriptionTv)).setText(item.getDescription());

            // A null or empty description hides its view, so it takes up no blank space in the
            // row.
            if (item.getDescription() == null || item.getDescription().equals("")) {
                ((TextViewPersian) view.findViewById(R.id.descriptionTv)).setVisibility(View.GONE);
            } else {
                ((TextViewPersian) view.findViewById(R.id.descriptionTv)).setVisibility(View.VISIBLE);
            }


            ((TextViewPersian) view.findViewById(R.id.timeTv)).setText("تاریخ " + item.getPersianDateTime());
            transactionLayout.addView(view);
        }

    }
}
