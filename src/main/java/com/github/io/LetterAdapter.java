/*
 * RecyclerView adapter that shows one cell per NamedItem. It reuses the cheque-type item binding
 * for each cell, sets the item's name as the cell title, and calls the listener with the NamedItem
 * of the tapped cell. The list and listener are stored at construction, and the adapter never
 * changes the list itself.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The plaque letters in a grid, one cell per letter; a tap reports the letter.
 */
public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.ViewHolder> {

    public interface OnLetterSelectedListener {
        void onLetterSelected(NamedItem result);
    }

    private final ArrayList<NamedItem> letters;
    /**
     * Called from every cell's click handler; the adapter does not check it for null.
     */
    private final OnLetterSelectedListener listener;

    public LetterAdapter(Context context, ArrayList<NamedItem> letters, OnLetterSelectedListener listener) {
        this.letters = letters;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but leaves attaching to the RecyclerView.
        return new ViewHolder(ItemChequeTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.title.setText(letters.get(position).getName());
        // The item is read at click time from holder.getAdapterPosition(), not from the bound
        // position. A recycled or moved cell therefore reports the item now at its place.
        holder.binding.container.setOnClickListener(v -> listener.onLetterSelected(letters.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        // The cell count follows the list passed in, so changes made to it by the caller show
        // after a notify call.
        return letters.size();
    }

    /**
     * Holds the binding so that each bind reaches the title and container without calling
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemChequeTypeBinding binding;

        ViewHolder(ItemChequeTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
