/*
 * Feeds a RecyclerView from a list of package items. onCreateViewHolder inflates
 * item_package_list, and the holder caches its three text views. onBindViewHolder fills those
 * views from the item at the position and sets the row's click handler. The colour resource and
 * the listener are fixed at construction and used for every row.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

/**
 * The internet packages of one operator (ThreeGSelectTypeFragment): title, description and price
 * per row, the price in the operator's colour. A tap hands the package to the listener. The
 * screen passed second is not kept.
 */
public class PackageListAdapter extends RecyclerView.Adapter<PackageListAdapter.PackageViewHolder> {

    public interface PackageClickListener {
        void onPackageSelected(PackageModel.PackageItem packageItem);
    }

    private final Context context;
    private final ArrayList<PackageModel.PackageItem> items;
    private final int colorRes;
    private final PackageClickListener listener;

    /**
     * colorRes must name a colour resource, since every bind resolves it with
     * getResources().getColor. The list is stored as given, not copied, so later changes to it
     * appear once the adapter is notified.
     */
    public PackageListAdapter(Context context, CardManagerView view, ArrayList<PackageModel.PackageItem> items, int colorRes, PackageClickListener listener) {
        this.context = context;
        this.items = items;
        this.colorRes = colorRes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
        PackageModel.PackageItem item = items.get(position);
        holder.title.setText(item.title);
        holder.description.setText(item.description);
        holder.price.setText(PriceFormatter.format(item.price, true));
        holder.price.setTextColor(context.getResources().getColor(colorRes));
        // The lambda captures the item bound here, so a tap reports the package that was at this
        // position when the row was last bound.
        holder.itemView.setOnClickListener(v -> listener.onPackageSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PackageViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final TextView price;

        PackageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            price = itemView.findViewById(R.id.price);
        }
    }
}
