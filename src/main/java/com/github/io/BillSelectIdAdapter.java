/*
 * Adapts a list of CardItem entries to RecyclerView rows that show each item's title and hand a
 * tapped item to a listener. Rows are inflated from item_select_id_ti through data binding and
 * kept in SelectIdViewHolder.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class BillSelectIdAdapter extends RecyclerView.Adapter<BillSelectIdAdapter.SelectIdViewHolder> {
    public ArrayList<CardItem> items = new ArrayList<>();
    private OnItemClickListener listener;
    private Context context;

    public BillSelectIdAdapter(Context context, ArrayList<CardItem> items, OnItemClickListener onItemClickListener) {
        this.context = context;
        // Keeps the caller's list itself, so later changes to that list reach the rows only after
        // the adapter is notified.
        this.items = items;
        this.listener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final SelectIdViewHolder viewHolder,
                                 final int position
    ) {
        // Holders are kept out of the recycle pool, so a bound row is not reused for another
        // position.
        viewHolder.setIsRecyclable(false);
        viewHolder.binding.label.setText(items.get(position).title);

        viewHolder.binding.container.setOnClickListener(v -> {
            // Clicks are ignored when no listener was given; otherwise the item at the bound
            // position is read when the click happens.
            if (listener != null) {
                listener.onItemClick(items.get(position));
            }
        });
    }

    @Override
    public SelectIdViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemSelectIdBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_select_id_ti,
                viewGroup, false);
        return new SelectIdViewHolder(binding);
    }

    public interface OnItemClickListener {
        void onItemClick(CardItem i);
    }

    public class SelectIdViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectIdBinding2 binding;

        public SelectIdViewHolder(ItemSelectIdBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
