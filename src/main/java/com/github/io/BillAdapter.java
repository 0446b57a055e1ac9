/*
 * Shows a list of bill entries in a RecyclerView, where each row is either a title/value text pair
 * or a button that opens the entry's link in a browser. The adapter keeps the list and token given
 * to its constructor. onCreateViewHolder inflates the row layout, and the holder looks up its
 * three text views once. onBindViewHolder then picks which views to show for each item.
 */
package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {

    private ArrayList<BillData.BillItem> items;
    private Context context;
    private final String token;

    public BillAdapter(Context context, String token, ArrayList<BillData.BillItem> data) {
        this.context = context;
        this.items = data;
        this.token = token;
    }

    @Override
    @NonNull
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.telnono.lib.binding.R.layout.detail_bill_list_item, parent, false);
        return new BillViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
        final BillData.BillItem billItem = items.get(position);
        // Rows are recycled, so a null link hides every view and drops the old click listener
        // rather than leaving a previous item's content showing.
        if (billItem.link == null) {
            holder.keyView.setVisibility(View.GONE);
            holder.valueView.setVisibility(View.GONE);
            holder.buttonView.setVisibility(View.GONE);
            holder.buttonView.setOnClickListener(null);
            return;
        }
        // Any link without the substring "http" is treated as plain text, so a link of "12345"
        // appears in the value view next to its title.
        if (!billItem.link.contains("http")) {
            holder.keyView.setText(billItem.title);
            holder.valueView.setText(billItem.link);

            holder.keyView.setVisibility(View.VISIBLE);
            holder.valueView.setVisibility(View.VISIBLE);
            holder.buttonView.setVisibility(View.GONE);
        } else {
            holder.buttonView.setText(billItem.title);
            holder.keyView.setVisibility(View.GONE);
            holder.valueView.setVisibility(View.GONE);
            holder.buttonView.setVisibility(View.VISIBLE);
            // The lambda captures this item, so each rebind replaces the listener with one for the
            // current entry.
            holder.buttonView.setOnClickListener(view -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                final String link = billItem.link + "&token=" + token;
                browserIntent.setData(Uri.parse(link));
                context.startActivity(browserIntent);
            });
        }

    }

    public class BillViewHolder extends RecyclerView.ViewHolder {

        private TextViewPersian keyView;
        private TextViewPersian valueView;
        private TextViewPersian buttonView;

        public BillViewHolder(View view) {
            super(view);
            keyView = view.findViewById(com.telnono.lib.binding.R.id.key);
            valueView = view.findViewById(com.telnono.lib.binding.R.id.value);
            buttonView = view.findViewById(com.telnono.lib.binding.R.id.btn);
        }
    }

    public interface ItemSelectionListener {
        void onItemSelected(BillData bill);
    }
}
