/*
 * Shows a tourism ticket's vouchers in a RecyclerView. setPlaces swaps in the list and redraws
 * every row, and each row uses the cheque-type item binding's title to show one voucher.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The places (vouchers) of a tourism ticket, one row each: the voucher type and its count.
 */
public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setPlaces is called. The list given later is held
     * by reference, not copied, and must not be null, since getItemCount calls size on it.
     */
    private ArrayList<Voucher> places = new ArrayList<>();

    public PlaceAdapter(Context context) {
    }

    public void setPlaces(ArrayList<Voucher> places) {
        this.places = places;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemChequeTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Voucher place = places.get(position);
        // A voucher of type "Adult" with quantity 2 shows as "Adult (2)".
        holder.binding.title.setText(place.voucherType + " (" + place.quantity + ")");
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemChequeTypeBinding binding;

        ViewHolder(ItemChequeTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
