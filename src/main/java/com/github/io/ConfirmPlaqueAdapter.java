/*
 * Shows a list of toll options in a RecyclerView, one row per list entry, with the option's title
 * and its amount formatted through PriceFormatter. The adapter stores the caller's list without
 * copying it, so each row shows whatever that list holds at the moment the row binds.
 */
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

public class ConfirmPlaqueAdapter extends RecyclerView.Adapter<ConfirmPlaqueAdapter.PlaqueViewHolder> {

    private Context context;

    private ArrayList<TollResponse.TollItem.TollOption> items;

    public ConfirmPlaqueAdapter(Context context, ArrayList<TollResponse.TollItem.TollOption> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list throws here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PlaqueViewHolder holder, final int position) {
        TollResponse.TollItem.TollOption option = items.get(position);

        holder.titleView.setText(option.tollTitle);
        // The true flag is passed straight to PriceFormatter.format along with the amount.
        holder.valueView.setText(PriceFormatter.format(option.amount, true));

        // Type 1 gets a gray title; every other type value, 0 included, gets orange.
        if (option.type == 1) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.darker_gray));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.orange));
        }

    }

    @NonNull
    @Override
    public PlaqueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_confirm_plaque, parent, false);

        return new PlaqueViewHolder(view);
    }

    public class PlaqueViewHolder extends RecyclerView.ViewHolder {

        private TextViewPersian titleView;
        private TextViewPersian valueView;

        public PlaqueViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            valueView = itemView.findViewById(R.id.value);
        }

    }

}
