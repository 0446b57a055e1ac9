/*
 * RecyclerView adapter that shows an IdTitleItem list by title, one inflated data-binding row per
 * item. A tap on a row passes that item to the listener given to the constructor. The list is held
 * by reference in the public items field, so changes to it appear only after the usual notify
 * calls.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.databinding.ItemCreditSegmentBinding;

import java.util.ArrayList;

public class SegmentAdapter extends RecyclerView.Adapter<SegmentAdapter.SegmentViewHolder> {
    Context context;
    OnSegmentClickListener listener;
    public ArrayList<IdTitleItem> items;


    public SegmentAdapter(Context context, ArrayList<IdTitleItem> items, OnSegmentClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        if (items != null)
            return this.items.size();
        else return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull SegmentViewHolder holder, final int position) {
        holder.getBinding().nameTv.setText(this.items.get(position).title);
        // The click handler captures the bound position and reads items at click time, so a row
        // rebound after a list change hands over the item at its new position.
        holder.getBinding().main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSegmentClick(items.get(position));
            }
        });
    }

    @NonNull
    @Override
    public SegmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCreditSegmentBinding binding=
                DataBindingUtil.inflate(layoutInflater, R.layout.item_credit_segment,parent, false);
        return new SegmentAdapter.SegmentViewHolder(binding);
    }

    /**
     * اینترفیس ساده برای callback کلیک روی segment
     */
    public interface OnSegmentClickListener {
        /**
         * Receives the tapped item itself, not its position.
         */
        void onSegmentClick(IdTitleItem segment);
    }
    /**
     * Keeps the row binding so onBindViewHolder reaches nameTv and main without view lookups.
     */
    public class SegmentViewHolder extends RecyclerView.ViewHolder {

        private ItemCreditSegmentBinding binding;

        public SegmentViewHolder(ItemCreditSegmentBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

        }

        public ItemCreditSegmentBinding getBinding() {
            return binding;
        }
    }
}
