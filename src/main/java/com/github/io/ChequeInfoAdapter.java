/*
 * Shows a list of cheque-request summaries, one card per entry, where each card holds its own
 * nested vertical list of labelled text rows built from a summary's fields. Rows are rebuilt on
 * every bind and handed to a new ItemSimpleAdapter. The list passed to the constructor is kept by
 * reference, so replaceItems and the view share that same list object.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class ChequeInfoAdapter extends RecyclerView.Adapter<ChequeInfoAdapter.ChequeInfoViewHolder> {

    /**
     * Replaced by the constructor argument, not copied, so changes the caller makes to that list
     * appear here, and replaceItems clears and refills the caller's list.
     */
    public ArrayList<ReceiptModel.CardSummary> items = new ArrayList<>();
    private Context context;
    private String label;
    public ChequeInfoAdapter(Context context, ArrayList<ReceiptModel.CardSummary> items, String label) {
        this.context = context;
        this.label = label;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ChequeInfoViewHolder holder, int position) {
        // Each bind creates a new inner layout manager and adapter for this holder's nested list;
        // turning off recycling stops the holder from being reused for another position.
        holder.setIsRecyclable(false);
        BaseChequeBinding binding = ChequeInfoViewHolder.getBinding(holder);
        // This local list shadows the items field, so summary data is read through this.items
        // while rows go into the local list.
        ArrayList<KeyValuePair> items = new ArrayList<>();
        items.add(new KeyValuePair("کد درخواست", String.valueOf(this.items.get(position).requestCode)));
        items.add(new KeyValuePair("شماره حساب", this.items.get(position).accountNumber));
        items.add(new KeyValuePair("تعداد برگه چک", String.valueOf(this.items.get(position).leafCount)));
        items.add(new KeyValuePair("کد شعبه", String.valueOf(this.items.get(position).branchCode)));
        items.add(new KeyValuePair("وضعیت", this.items.get(position).status));
        // The request date is turned into a string before formatting, so a numeric or object date
        // goes through String.valueOf first.
        items.add(new KeyValuePair("تاریخ درخواست", DateUtils.formatDateTime(String.valueOf(this.items.get(position).requestDate))));
        // The reason row is added only when a reason is present and non-empty, so a card has
        // either six or seven rows.
        if(this.items.get(position).reason != null&&!this.items.get(position).reason.isEmpty()){
            items.add(new KeyValuePair("دلیل", String.valueOf(this.items.get(position).reason)));
        }

        // With nested scrolling off, the inner list does not scroll on its own and moves with the
        // outer list.
        binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ItemSimpleAdapter reportListAdapter = new ItemSimpleAdapter(items);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(reportListAdapter);
        binding.detailsButton.setVisibility(View.GONE);


    }

    @Override
    public ChequeInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        BaseChequeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_hb_cheque_sheets_item, viewGroup, false);
        return new ChequeInfoViewHolder(binding);
    }

    public void replaceItems(ArrayList<ReceiptModel.CardSummary> items) {
        this.items.clear();
        this.items.addAll(items);
        // A full data-set refresh rebinds every visible card, which rebuilds each nested row list.
        this.notifyDataSetChanged();
    }

    public static class ChequeInfoViewHolder extends RecyclerView.ViewHolder {
        private BaseChequeBinding binding;
        public ChequeInfoViewHolder(BaseChequeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static BaseChequeBinding getBinding(ChequeInfoViewHolder holder) {
            return holder.binding;
        }
    }
}
