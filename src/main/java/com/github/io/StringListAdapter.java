/*
 * RecyclerView adapter that shows each string of items as a row title through
 * ItemChequeTypeBinding and reports row clicks, with the string and its position, to the optional
 * listener.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.ItemViewHolder> {

    private Context context;
    /**
     * The constructor replaces this default with the caller's list itself, not a copy, so row
     * count and text follow that list.
     */
    public ArrayList<String> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public StringListAdapter(Context context, ArrayList<String> items, OnItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final StringListAdapter.ItemViewHolder holder, final int position) {
        // Marks this holder as not recyclable, so RecyclerView will not reuse its view for another
        // position.
        holder.setIsRecyclable(false);

        ItemViewHolder.getBinding(holder).title.setText(this.items.get(position));

        // The click looks up the string at the position given at bind time, and a null listener
        // makes the click a no-op.
        ItemViewHolder.getBinding(holder).container.setOnClickListener((View v) -> {
            if (itemClickListener != null)
                itemClickListener.onItemSelected(items.get(position), position);
        });
    }


    @Override
    public StringListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemChequeTypeBinding binding = ItemChequeTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ItemViewHolder(binding);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemChequeTypeBinding binding;

        public ItemViewHolder(ItemChequeTypeBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }

        /**
         * Static accessor for the private binding, used by onBindViewHolder to reach the title and
         * container views.
         */
        static ItemChequeTypeBinding getBinding(ItemViewHolder holder) {
            return holder.binding;
        }
    }

    public interface OnItemClickListener {
        void onItemSelected(String item, int position);
    }
}
