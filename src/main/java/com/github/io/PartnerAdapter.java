/*
 * Shows MockPartner entries in a RecyclerView, inflating item_profile_partner for each holder.
 * Each holder is bound with its partner, its position and the display mode fixed at construction.
 * setPartners replaces the list and redraws every row.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.fr.pr.data.MockPartner;

import java.util.ArrayList;

public class PartnerAdapter extends RecyclerView.Adapter<PartnerViewHolder> {

    private ArrayList<MockPartner> partners;
    private Context context;
    private int displayMode;

    public PartnerAdapter(Context context, int displayMode) {
        this.context = context;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        // partners stays null until setPartners is called, so the list must be set before the
        // RecyclerView asks for the count.
        return partners.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PartnerViewHolder holder, int position) {
        MockPartner partner = partners.get(position);
        holder.bind(partner, position, displayMode);
    }

    @NonNull
    @Override
    public PartnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profile_partner, parent, false);
        return new PartnerViewHolder(view);
    }

    public void setPartners(ArrayList<MockPartner> partners) {
        // The list is kept by reference, so later edits to it need another notify call to appear.
        this.partners = partners;
        notifyDataSetChanged();
    }
}
