package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

/**
 * Rows of a wallet's transactions (WALLET_TRANSACTIONS replies) for WalletCardsFragment and TransactionsFragment:
 * the operation's title, the amount in rials and the date. The list is kept by reference, so the screens add
 * pages to it and call notifyDataSetChanged.
 */
public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Transaction5> items;

    public WalletTransactionAdapter(Context context, ArrayList<Transaction5> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Transaction5 item = items.get(position);
        holder.titleText.setText(item.processCodeTitle);
        holder.amountText.setText(AmountFormatter.format(item.amount) + " ریال");
        holder.dateText.setText(item.transactionDateTime);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextViewPersian titleText;
        final TextViewPersian amountText;
        final TextViewPersian dateText;

        ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.titleText);
            amountText = view.findViewById(R.id.amountText);
            dateText = view.findViewById(R.id.dateText);
        }
    }
}
