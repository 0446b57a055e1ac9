/*
 * Shows a list of KahrobaTransactionData rows in a RecyclerView. The adapter keeps the list it was
 * given rather than a copy, and getItemCount reads its size. For each row, onBindViewHolder fills
 * a card line (masked number or "-", bank logo and amount) and then the date.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.d.model.KahrobaTransactionData;

import java.util.ArrayList;

public class KahrobaTransactionAdapter extends RecyclerView.Adapter<KahrobaTransactionAdapter.TransactionViewHolder> {

    public ArrayList<KahrobaTransactionData> transactions;
    Context context;

    public KahrobaTransactionAdapter(Context context, ArrayList<KahrobaTransactionData> data) {

        this.context = context;
        this.transactions = data;
    }


    /**
     * Copies the row's date string into the view as is.
     */
    private void bindDate(TransactionViewHolder holder, int position) {
        holder.dateView.setText(transactions.get(position).date);
    }

    /**
     * Fills the card number, bank logo and amount for one row.
     */
    private void bindCardInfo(TransactionViewHolder holder, int position) {

        try {
            // A null card, an empty one or the literal text "null" shows as "-". The icon lookup
            // below still runs with that raw value.
            if (transactions.get(position).card == null || transactions.get(position).card.isEmpty() || transactions.get(position).card.equals("null"))
                holder.cardNumberView.setText("-");
            else
                holder.cardNumberView.setText(BankCardUtils.maskWithDashes(transactions.get(position).card));

            holder.logoView.setImageDrawable(context.getResources().getDrawable(BankCardUtils.getBankIcon(context, transactions.get(position).card)));
        } catch (Exception e) {
            e.printStackTrace();
            holder.cardNumberView.setText("-");
            holder.logoView.setImageDrawable(null);
        }
        // The amount is set outside the try block, so it is filled even when the card handling
        // fails.
        holder.amountView.setText(String.format("%s ریال", transactions.get(position).amount));
    }

    @Override
    public int getItemCount() {

        return transactions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, final int position) {
        bindCardInfo(holder, position);
        bindDate(holder, position);


    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater comes from the parent's context so the row uses the parent's theme.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        return new TransactionViewHolder(inflater.inflate(R.layout.kahroba_transactions_adapter_new, parent, false));


    }

    /**
     * Looks up each row view once when the holder is created, so binding does not search the view
     * tree again.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextViewPersian dateView, commentView;
        TextViewPersianBold cardNumberView, amountView;
        ImageView logoView;
        ImageView statusImage;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            rootView = (RelativeLayout) itemView.findViewById(R.id.main);
            statusImage = (ImageView) itemView.findViewById(R.id.statusImage);
            cardNumberView = (TextViewPersianBold) itemView.findViewById(R.id.card);
            logoView = (ImageView) itemView.findViewById(R.id.logo_imgview);
            dateView = (TextViewPersian) itemView.findViewById(R.id.date);
            commentView = (TextViewPersian) itemView.findViewById(R.id.comment);
            amountView = (TextViewPersianBold) itemView.findViewById(R.id.amount);
        }
    }

}
