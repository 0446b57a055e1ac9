/*
 * Each bind reads the type, quantity and formatted amount from the Voucher at that position and
 * wires the row's check box and buttons to that same object. The lambdas capture the item, so a
 * click edits the voucher that was bound, not whatever the position holds later. The list is held
 * by reference, so the owner must call the notify methods itself after changing it.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

/**
 * One list of tourism tickets (TourismLocationFragment; B's copy of version A's tourism location
 * adapter): type, count and price per row, a check box and +/- buttons. Rows edit their Voucher in
 * place and report every change, so the owner recomputes the total from the same objects. The
 * count never drops below 1.
 */
public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.ViewHolder> {

    public interface OnItemChangeListener {
        void onItemChanged(Voucher item);
    }

    private final ArrayList<Voucher> items;
    private final OnItemChangeListener listener;

    public VoucherAdapter(ArrayList<Voucher> items, OnItemChangeListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tourism_location, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Voucher item = items.get(position);
        holder.titleView.setText(item.getVoucherType());
        holder.countView.setText(String.valueOf(item.quantity));
        holder.balanceView.setText(PriceFormatter.format(item.getAmount(), true));
        // Clearing the listener first stops setChecked from firing the listener left over from a
        // recycled row. That listener would write this row's state into the previously bound
        // voucher and report a change the user never made.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.selected);
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.selected = checked;
            listener.onItemChanged(item);
        });
        holder.increaseButton.setOnClickListener(v -> {
            // There is no upper bound. Each tap adds one and refreshes only the count text;
            // balanceView keeps the text set at bind time.
            item.quantity++;
            holder.countView.setText(String.valueOf(item.quantity));
            listener.onItemChanged(item);
        });
        holder.decreaseButton.setOnClickListener(v -> {
            // Example: a tap at quantity 2 drops it to 1 and reports the change; a tap at 1
            // changes nothing and calls no listener.
            if (item.quantity >= 2) {
                item.quantity--;
                holder.countView.setText(String.valueOf(item.quantity));
                listener.onItemChanged(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each findViewById lookup runs once per holder. descreaseImgBtn is the layout's id as
     * spelled.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView, countView, balanceView;
        final ImageView increaseButton, decreaseButton;
        final CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            checkBox = itemView.findViewById(R.id.checkbox);
            countView = itemView.findViewById(R.id.countValue);
            increaseButton = itemView.findViewById(R.id.increaseImgBtn);
            decreaseButton = itemView.findViewById(R.id.descreaseImgBtn);
            balanceView = itemView.findViewById(R.id.balanceValue);
        }
    }
}
