/*
 * Shows installments in a RecyclerView, one text row per item. onCreateViewHolder inflates every
 * row from one layout, and onBindViewHolder fills each row from the item at the same position in
 * the list given at construction.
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
import com.telnono.lib.mpl.co.model.Installments;

import java.util.ArrayList;

public class InstallmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Installments> installments;
    private Context context;

    public InstallmentsAdapter(Context context, ArrayList<Installments> installments) {
        this.context = context;
        // The list reference is kept as given, so changes to it must be followed by a notify call
        // before the RecyclerView shows them.
        this.installments = installments;
    }

    /**
     * The int parameter is the view type, not a position, and is not used; false keeps the
     * inflater from attaching the row, which RecyclerView does itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            return new ItemViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_insurance_search_car_dialog, parent, false));
    }

    private void bindItem(ItemViewHolder holder, Installments installment) {
        holder.carNameView.setText(installment.getInstallmentText());
    }

    @Override
    public int getItemCount() {
        return installments.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView carNameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.carNameView = itemView.findViewById(R.id.tvCarName);
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       if (holder instanceof ItemViewHolder) {
            bindItem((ItemViewHolder) holder,installments.get(position));

        }
    }

}
