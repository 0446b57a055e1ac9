/*
 * Shows a list of cheque types in a RecyclerView, one row per item, and reports taps back to the
 * caller. Each row is inflated from ItemChequeTypeBinding, its title is set from the item's code
 * and title joined by " - ", and a tap on its container goes to the OnItemClickListener given at
 * construction, along with the item and its position.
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

public class ChequeTypeAdapter extends RecyclerView.Adapter<ChequeTypeAdapter.ChequeTypeViewHolder> {

    private OnItemClickListener listener;
    private Context context;
    public ArrayList<ChequeTypeList.ChequeType> items = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(ChequeTypeList.ChequeType item, int position);
    }


    public ChequeTypeAdapter(Context context, ArrayList<ChequeTypeList.ChequeType> items, OnItemClickListener listener) {
        this.context = context;
        // Keeps the caller's list itself, not a copy, so later changes to that list show up once
        // the adapter is notified; a null list makes getItemCount throw.
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChequeTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChequeTypeBinding binding = ItemChequeTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ChequeTypeViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ChequeTypeViewHolder holder, int position) {

        // Stops RecyclerView from recycling this holder for other positions.
        holder.setIsRecyclable(false);

        holder.binding.title.setText(items.get(position).code + " - " + items.get(position).title);
        // The lambda captures the position from this bind call, and a null listener makes taps do
        // nothing.
        holder.binding.container.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(items.get(position), position);
            }
        });
    }

    public class ChequeTypeViewHolder extends RecyclerView.ViewHolder {
        private ItemChequeTypeBinding binding;

        public ChequeTypeViewHolder(ItemChequeTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
