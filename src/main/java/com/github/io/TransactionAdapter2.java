/*
 * Shows a list of Transaction records in a RecyclerView, with one inflated row per entry.
 * onBindViewHolder fills each row through four helpers: the title, comment and amount text, the
 * date line, the status icon, and a click handler. The click handler opens a screen chosen from
 * the transaction's ver, type and status. The public transactions list drives both the item count
 * and the binding. selections is a separate list of flags that initSelections sizes to match it.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.d.model.Transaction;

import java.util.ArrayList;

public class TransactionAdapter2 extends RecyclerView.Adapter<TransactionAdapter2.TransactionViewHolder> {

    Context context;
    public ArrayList<Transaction> transactions;
    public ArrayList<Boolean> selections;
    int lastPosition;

    public TransactionAdapter2(Context context) {
        this.context = context;
        transactions = new ArrayList<>();

        // This runs while transactions is still empty, so selections starts as an empty list.
        initSelections();

    }

    @Override
    @NonNull
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Create a new View
        View transactionView = layoutInflater.inflate(R.layout.transactions_adapter_new, parent, false);

        return new TransactionViewHolder(transactionView);

    }

    private void bindTexts(TransactionViewHolder holder, final int position) {
        // Each field is bound in its own try block, so a failure in one, such as a null type, is
        // logged and the rest of the row still binds.
        try {
            // A title that is null, empty or the literal text "null" falls back to the transaction
            // type.
            if (transactions.get(position).title != null && !transactions.get(position).title.isEmpty()
                    && !transactions.get(position).title.equals("null")) {
                // Only the part before the first underscore is shown, so "Charge_123" displays as
                // "Charge".
                String titleTmp = transactions.get(position).title.split("_")[0];
                holder.titleView.setText(titleTmp);

            } else {
                // Asterisks are stripped from the type, so "*Bill*" displays as "Bill".
                holder.titleView.setText(transactions.get(position).type.replace("*", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Without a usable comment the view is set to GONE rather than left blank, so it takes
            // no space in the row.
            if (transactions.get(position).comment != null && !transactions.get(position).comment.isEmpty()
                    && !transactions.get(position).comment.equals("null")) {

                holder.commentView.setText(transactions.get(position).comment);
                holder.commentView.setVisibility(View.VISIBLE);
            } else {
                holder.commentView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A zero amount shows empty text; any other value is formatted and followed by the
            // rial suffix. Setting the text in both cases stops a recycled row from keeping an
            // earlier amount.
            if (transactions.get(position).amount != 0)
                holder.amountView.setText(String.format("%s ریال", AmountFormatter.format(Double.valueOf(transactions.get(position).amount))));
            else
                holder.amountView.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindDate(TransactionViewHolder holder, final int position) {
        // Date and time are joined with one space, and String.format writes a null field as
        // "null".
        holder.dateView.setText(String.format("%s %s", transactions.get(position).date, transactions.get(position).time));
    }

    private void bindStatusIcon(TransactionViewHolder holder, final int position) {
        // A recycled row may still carry the tint set for status 1, so the filter is cleared
        // before the icon is chosen.
        holder.statusImage.clearColorFilter();
        // Status 0 gets the up icon, status 1 the down icon tinted with transaction_status_un, and
        // any other value the untinted down icon.
        if (transactions.get(position).status == 0) {
            holder.statusImage.setImageResource(R.drawable.tr_up);
        } else if (transactions.get(position).status == 1) {
            holder.statusImage.setImageResource(R.drawable.tr_down);
            holder.statusImage.setColorFilter(context.getResources().getColor(R.color.transaction_status_un));
        } else {
            holder.statusImage.setImageResource(R.drawable.tr_down);
        }
    }

    private void bindDetailClick(TransactionViewHolder holder, final int position) {
        // The listener reads the list when the row is clicked, using the position captured when
        // the row was bound.
        holder.mainLayout.setOnClickListener(v -> {
            // The branches are tested in order, so any record with ver above 1 opens the generic
            // details screen, even a tourism or toll record.
            if (transactions.get(position).ver > 1) {
                TransactionDetailsFragment transactionFragment = new TransactionDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("transaction", transactions.get(position));
                transactionFragment.setArguments(bundle);
                FragmentNavigator.showFragment(context, transactionFragment);
            } else if (transactions.get(position).type.equals(context.getString(R.string.tourism))
                    && transactions.get(position).status == 0) {
                Gson gson = new Gson();
                // Parsing other_fields_json as a JSON string value unwraps the stored text into
                // the ticket payload that the result screen receives.
                String ticketSmartJsonT = gson.fromJson(transactions.get(position).other_fields_json, String.class);
                FragmentNavigator.showFragment(context,
                        TicketResultFragment.newInstance(true, ticketSmartJsonT, transactions.get(position)));
            } else if (transactions.get(position).type.equals(context.getString(R.string.toll_transaction))
                    && transactions.get(position).status == 0) {
                TollContainerPOJO tollContainerPOJO = null;
                // A parse failure is swallowed, and the receipt screen then receives null in place
                // of the toll data.
                try {
                    tollContainerPOJO = new Gson().fromJson(transactions.get(position).other_fields_json, TollContainerPOJO.class);
                } catch (Exception e) {
                }
                FragmentNavigator.showFragment(context,
                        TollReceiptFragment.newInstance(true, tollContainerPOJO, transactions.get(position)));
            } else {
                // Records matched by no earlier branch come here, including tourism or toll
                // records whose status is not 0. The transaction is passed under the key
                // "transaction".
                TransactionDetailsFragment transactionFragment = new TransactionDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("transaction", transactions.get(position));
                transactionFragment.setArguments(bundle);
                FragmentNavigator.showFragment(context, transactionFragment);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, final int position) {
        bindTexts(holder, position);
        bindDate(holder, position);
        bindStatusIcon(holder, position);
        bindDetailClick(holder, position);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        TextViewPersian titleView;
        TextViewPersian commentView;
        TextViewPersian dateView;
        ImageView statusImage;
        TextViewPersianBold amountView;

        /**
         * Each child view is looked up once at creation, so binding does not search the view tree
         * again.
         */
        public TransactionViewHolder(View v) {
            super(v);
            mainLayout = v.findViewById(R.id.main);
            statusImage = v.findViewById(R.id.statusImage);
            titleView = v.findViewById(R.id.titleView);
            dateView = v.findViewById(R.id.date);
            commentView = v.findViewById(R.id.comment);
            amountView = v.findViewById(R.id.amount);
        }


    }

    /**
     * Replaces selections with a new list holding false for every current transaction, so both
     * lists have the same length after this call.
     */
    public void initSelections() {
        selections = new ArrayList<>();
        for (int i = 0; i < transactions.size(); i++) {
            selections.add(false);
        }
    }
}
