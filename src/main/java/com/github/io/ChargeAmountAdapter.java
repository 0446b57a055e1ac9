/*
 * Shows a list of PaymentItem amounts as selectable rows and keeps one selected index. A tap
 * records the row's index, redraws every row so only that row is highlighted, and passes the row's
 * amount to the Listener. setItems resets the index to -1, and getSelectedItem turns the index
 * back into an item.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

/**
 * The preset top-up amounts of ChargeFragment2, one row each on item_wallet_charge_price as
 * PriceSelectAdapter draws its prices. Tapping a row selects it and hands its amount to the
 * screen, which shows it in the amount field; -1 means no selection.
 */
public class ChargeAmountAdapter extends RecyclerView.Adapter<ChargeAmountAdapter.AmountViewHolder> {

    private final Context context;
    private ArrayList<PaymentItem> items;
    private final Listener listener;
    /**
     * -1 means nothing is selected; getSelectedItem maps it, and any index outside the current
     * list, to null.
     */
    private int selectedPosition = -1;

    public interface Listener {
        void setAmount(int amount);
    }

    public ChargeAmountAdapter(Context context, ArrayList<PaymentItem> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** A new list drops the previous selection. */
    public void setItems(ArrayList<PaymentItem> items) {
        this.items = items;
        // The index is cleared before the redraw so an old index cannot highlight a row of the new
        // list; an index of 3 would otherwise mark the fourth new amount.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws all rows, not just the two that changed, so the previously selected row loses
        // its highlight too.
        notifyDataSetChanged();
    }

    /** The selected preset, or null when none is selected. */
    public PaymentItem getSelectedItem() {
        if (items == null || selectedPosition < 0 || selectedPosition >= items.size()) {
            return null;
        }
        return items.get(selectedPosition);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AmountViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet_charge_price, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {
        PaymentItem item = items.get(position);
        // Selection decides both the box drawable and the text colour set below.
        boolean selected = position == selectedPosition;
        holder.layout.setBackground(context.getResources().getDrawable(selected ? R.drawable.bg_selected_box : R.drawable.bg_unselectes_box));
        holder.priceText.setTextColor(context.getResources().getColor(selected ? R.color.primary_1 : R.color.dark_gray));
        holder.priceText.setText(String.format("%s ریال", AmountFormatter.format(item.amount)));
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at tap time rather than using the bound position, since the row
            // may have moved since it was bound. With row 2 selected, a tap on row 0 stores 0,
            // redraws every row so row 0 is highlighted, and hands items.get(0).amount to the
            // listener.
            int index = holder.getAdapterPosition();
            setSelectedPosition(index);
            listener.setAmount(items.get(index).amount);
        });
    }

    static class AmountViewHolder extends RecyclerView.ViewHolder {
        final TextView priceText;
        final LinearLayout layout;

        AmountViewHolder(View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.price);
            layout = itemView.findViewById(R.id.lay);
        }
    }
}
