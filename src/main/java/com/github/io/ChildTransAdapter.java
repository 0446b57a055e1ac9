/*
 * Binds a child card's statement rows: each StatementSegment becomes an ItemTrDeBinding row that
 * shows its description, its document date and one amount with the rial suffix. The list is fixed
 * at construction and the row count is its size.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A child card's statement rows (ParentChildTransDetailFragment): each row shows the description,
 * the document date and the amount, a debit or a credit in rials.
 */
public class ChildTransAdapter extends RecyclerView.Adapter<ChildTransAdapter.ViewHolder> {

    private final Context context;
    private final ChildTransItemListener listener;
    private final ArrayList<StatementSegment> items;

    public ChildTransAdapter(Context context, ChildTransItemListener listener, ArrayList<StatementSegment> items) {
        this.context = context;
        this.listener = listener;
        // A null list becomes an empty one, so getItemCount returns 0 rather than failing. A
        // non-null list is held as passed, not copied.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent only
        // supplies the layout params.
        return new ViewHolder(ItemTrDeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatementSegment item = items.get(position);
        holder.binding.titleText.setText(item.description);
        holder.binding.valueText.setText(item.documentDate);
        // The debit wins whenever it is non-zero: debit 0 and credit 50000 shows 50000, while
        // debit 1200 and credit 300 shows 1200. Both print with no sign, so a debit and a credit
        // look alike.
        long amount = item.rialDebit != 0 ? item.rialDebit : item.rialCredit;
        // The amount is formatted by AmountFormatter, then a space and the rial string are
        // appended.
        holder.binding.amountText.setText(AmountFormatter.format(amount) + " " + context.getString(com.telnono.lib.binding.R.string.rial));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTrDeBinding binding;

        ViewHolder(ItemTrDeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
