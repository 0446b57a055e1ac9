/*
 * Lists agencies in a RecyclerView and reports a tap on a row to a selection listener. Rows read
 * directly from the public agencies list, which starts empty and is filled by callers. Each bind
 * writes the title, code, address and phone into an ItemBindingBase3 row.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import com.telnono.lib.binding.R;

public class SelectAgencyAdapter extends RecyclerView.Adapter<SelectAgencyAdapter.AgencyViewHolder> {

    public interface OnAgencySelectListener {
        void onAgencySelected(Agency agency);
    }

    Context context;
    ItemsCallback callback;
    public ArrayList<Agency> agencies;
    OnAgencySelectListener listener;

    public SelectAgencyAdapter(Context context, ItemsCallback callback, OnAgencySelectListener listener) {
        this.context = context;
        this.callback = callback;
        // Starts empty, so getItemCount is 0 until callers add agencies.
        agencies = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return agencies.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull AgencyViewHolder holder, int position) {
        // Turns off recycling for this holder, so a scrolled-away row is not reused for another
        // position.
        holder.setIsRecyclable(false);

        holder.binding.titleText.setText(agencies.get(position).agencyTitle);
        holder.binding.codeText.setText(String.format("کد نمایندگی: %s", String.valueOf(agencies.get(position).agencyCode)));
        holder.binding.addressText.setText(String.format("نشانی: %s", agencies.get(position).agencyAddress));
        // A null phone number is shown as "-" after the label.
        holder.binding.phoneText.setText(String.format("تلفن: %s",
                agencies.get(position).tell == null ? "-" : agencies.get(position).tell));

        // The lambda captures this bind's position; a tap reads that index from agencies, so the
        // list must not shrink below it before the tap happens.
        holder.binding.selectView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgencySelected(agencies.get(position));
            }
        });
    }

    @Override
    public AgencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach false gives the row correct layout parameters while
        // leaving its insertion to the RecyclerView.
        ItemBindingBase3 binding = ItemBindingBase3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AgencyViewHolder(binding);
    }

    public class AgencyViewHolder extends RecyclerView.ViewHolder {
        private ItemBindingBase3 binding;

        public AgencyViewHolder(ItemBindingBase3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
