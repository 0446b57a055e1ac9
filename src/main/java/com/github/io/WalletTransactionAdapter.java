/*
 * Binds each Transaction5 to a row by position: it writes the title, the formatted amount and the
 * date, and hides the comment view. Each view is null-checked, so the row layout may lack any of
 * these ids without a crash.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

/**
 * The wallet's transaction rows (TransactionsFragment): the operation's title, its amount in rials and its date,
 * on the row layout of the transaction history (TransactionAdapter2). The list is kept by reference, so pages the
 * fragment appends show after notifyDataSetChanged.
 */
public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<Transaction5> transactions;

    public WalletTransactionAdapter(Context context, ArrayList<Transaction5> transactions) {
        this.context = context;
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, and leaves the row
        // detached because RecyclerView adds it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.transactions_adapter_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Transaction5 transaction = transactions.get(position);
        if (holder.titleView != null) holder.titleView.setText(transaction.processCodeTitle);
        // The AmountFormatter output is followed by a space and the rial word.
        if (holder.amountView != null) holder.amountView.setText(String.format("%s ریال", AmountFormatter.format(transaction.amount)));
        if (holder.dateView != null) holder.dateView.setText(transaction.transactionDateTime);
        // The comment view is hidden on every bind, so a recycled row never keeps a comment
        // visible.
        if (holder.commentView != null) holder.commentView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView amountView;
        final TextView dateView;
        final TextView commentView;

        /**
         * Lookups run once per holder. An id the layout lacks leaves that field null, which
         * onBindViewHolder tolerates.
         */
        ViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.titleView);
            amountView = v.findViewById(R.id.amount);
            dateView = v.findViewById(R.id.date);
            commentView = v.findViewById(R.id.comment);
        }
    }
}
