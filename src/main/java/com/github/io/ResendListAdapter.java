/*
 * Shows card requests in a RecyclerView, one row per CardRequestInfo in items. Each row shows the
 * spaced card number, the request title and the agency title. The items list starts empty and is
 * public, so callers fill it and notify the adapter themselves. A tap on a row's value text
 * reports that row's item to the OnItemClickListener, if one was given.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class ResendListAdapter extends RecyclerView.Adapter<ResendListAdapter.ItemViewHolder> {

    public ArrayList<CardRequestInfo> items;
    OnItemClickListener listener;


    Context context;
    ResendView presenter;

    public interface OnItemClickListener {
        void onItemClick(CardRequestInfo item);
    }

    public ResendListAdapter(Context context, ResendView presenter, OnItemClickListener listener) {
        this.context = context;
        this.presenter = presenter;
        items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemResendMainListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_resend_main_list, parent, false);
        return new ItemViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for other
        // positions.
        holder.setIsRecyclable(false);

        holder.binding.titleText.setText(BankCardUtils.formatWithSpaces(items.get(position).cardNumber));
        holder.binding.statusText.setText(items.get(position).requestTitle);
        holder.binding.labelText.setText(items.get(position).agencyTitle);
        // The click reads items at the bound position when tapped, and a null listener ignores the
        // tap.
        holder.binding.valueText.setOnClickListener(view -> {
            if (listener != null)
                listener.onItemClick(items.get(position));
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemResendMainListBinding binding;

        public ItemViewHolder(ItemResendMainListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
