/*
 * Binds each ParameterItem to an ItemChequeTypeBinding row. The list and the listener are fixed at
 * construction, and the list is read on every bind and every click.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One row per parameter type, showing its long title; a tap reports the type.
 */
public class ParameterAdapter extends RecyclerView.Adapter<ParameterAdapter.ViewHolder> {

    public interface OnParameterSelectedListener {
        void onParameterSelected(ParameterResponse.ParameterItem item);
    }

    private final ArrayList<ParameterResponse.ParameterItem> items;
    private final OnParameterSelectedListener listener;

    public ParameterAdapter(ArrayList<ParameterResponse.ParameterItem> items, OnParameterSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row itself.
        return new ViewHolder(ItemChequeTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.title.setText(items.get(position).longTitle);
        // The position is read when the row is tapped, not when it is bound, so after items move
        // the tap reports the item now at that row.
        holder.binding.container.setOnClickListener(v -> listener.onParameterSelected(items.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's binding, so bind can reach the title and the container without lookups.
         */
        final ItemChequeTypeBinding binding;

        ViewHolder(ItemChequeTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
