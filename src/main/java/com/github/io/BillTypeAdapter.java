package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The payable bills of an inquiry (BillData's bill types, or a billing detail's items), one row
 * each with its title and amount. Tapping a row selects it and reports it; selectFirstItem does the
 * same for the first row when the reply holds a single bill.
 */
public class BillTypeAdapter extends RecyclerView.Adapter<BillTypeAdapter.TypeViewHolder> {

    private final Context context;
    private final ArrayList<BillPaymentItem> items;
    private final OnItemSelectedListener listener;
    private int selectedPosition = -1;

    public interface OnItemSelectedListener {
        void onItemSelected(BillPaymentItem item);
    }

    public BillTypeAdapter(Context context, ArrayList<BillPaymentItem> items, OnItemSelectedListener listener) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
        this.listener = listener;
    }

    public void selectFirstItem() {
        if (!items.isEmpty()) {
            select(0);
        }
    }

    private void select(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        listener.onItemSelected(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_activated_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        BillPaymentItem item = items.get(position);
        holder.titleText.setText(String.format("%s - %s ریال", item.title, AmountFormatter.format(item.amount)));
        holder.itemView.setActivated(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;

        TypeViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView;
        }
    }
}
