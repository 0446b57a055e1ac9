/*
 * Shows an array of reason strings in RecyclerView rows built from ItemChequeTypeBinding. It
 * reports a tapped row's index to the listener, which can look the string up in the same array.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One row per reason; a tap reports the reason's index.
 */
public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private final String[] reasons;
    private final OnItemClickListener listener;

    public ReasonAdapter(Context context, String[] reasons, OnItemClickListener listener) {
        this.reasons = reasons;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemChequeTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.title.setText(reasons[position]);
        // The position is read with getAdapterPosition at click time instead of capturing
        // position, so the index stays correct after rows move. During a layout pass it can be
        // RecyclerView.NO_POSITION (-1), and the listener receives that value unchanged.
        holder.binding.container.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return reasons.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemChequeTypeBinding binding;

        ViewHolder(ItemChequeTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
