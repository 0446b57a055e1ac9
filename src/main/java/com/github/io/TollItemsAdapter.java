package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

/**
 * Checklist of the tolls of a route (GatePlaqueFragment, mode 0; TollPaymentFragment, mode 1).
 * Ticking or unticking flips selected on the options themselves, then tells the listener, which
 * syncs the gate chart and the total.
 */
public class TollItemsAdapter extends RecyclerView.Adapter<TollItemsAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<TollResponse.TollItem.TollOption> items;
    private final GateChartAdapter.OnSelectionChangeListener listener;
    private final int mode;
    /** Raised while a row is bound, so setChecked on a recycled row does not flip another toll. */
    private boolean binding = false;

    public TollItemsAdapter(Context context, ArrayList<TollResponse.TollItem.TollOption> items,
                            GateChartAdapter.OnSelectionChangeListener listener, int mode) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gate_plaque_toll, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TollResponse.TollItem.TollOption option = items.get(position);
        holder.titleView.setText(option.tollTitle);
        holder.amountView.setText(PriceFormatter.format(option.amount, true));
        binding = true;
        holder.checkBox.setChecked(option.selected);
        binding = false;
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (!binding) {
                option.selected = checked;
                listener.onSelectionChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView amountView;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            amountView = itemView.findViewById(R.id.amount);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
