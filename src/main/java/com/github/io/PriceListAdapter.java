/*
 * Shows a list of PlacePrice entries in a RecyclerView, one text row per entry, with the price
 * grouped by thousands and followed by the rial label. Tapping a row passes that row's entry to
 * the listener given at construction. The adapter keeps the list reference it was given rather
 * than a copy.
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

import com.telnono.lib.mpl.ws.models.PlacePrice;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.ItemViewHolder> {
    private List<PlacePrice> items;
    private OnItemClickListener listener;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(PlacePrice item);
    }

    public PriceListAdapter(List<PlacePrice> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While a row is being removed or before layout, this returns NO_POSITION
                    // (-1), so the check keeps items.get from failing.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onItemClick(items.get(position));
                }
            });
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is overwritten on each new row view and only used to inflate it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_insurance_simple_text, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Groups digits in threes using default-locale symbols, e.g. "1234567" becomes
        // "1,234,567".
        DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");
        // A price that is null or not a plain whole number throws a NumberFormatException here.
        String yourFormattedString = formatter.format(Long.parseLong(items.get(position).price));
        holder.titleView.setText(String.format(Locale.getDefault(), "%s ریال", yourFormattedString));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
