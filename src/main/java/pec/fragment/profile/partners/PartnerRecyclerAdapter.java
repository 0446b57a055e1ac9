/*
 * Adapter that lists MockPartner rows and hands each row's binding to PartnerViewHolder, along
 * with its position and the mode fixed at construction. The list arrives later through setData,
 * which swaps the reference and redraws every row.
 */
package pec.fragment.profile.partners;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.fragment.profile.data.MockPartner;

public class PartnerRecyclerAdapter extends RecyclerView.Adapter<PartnerViewHolder> {

    private Context context;
    private ArrayList<MockPartner> partners;
    private int mode;

    public PartnerRecyclerAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * setData has to be called before the RecyclerView asks for a count, because partners stays
     * null until then and getItemCount reads its size.
     */
    public void setData(ArrayList<MockPartner> partners) {
        this.partners = partners;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PartnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_partner, viewGroup, false);
        return new PartnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PartnerViewHolder partnerViewHolder, int i) {
        // mode is passed unchanged to every row. How rows use it is decided inside
        // PartnerViewHolder.bind.
        partnerViewHolder.bind(partners.get(i), i, mode);
    }

    @Override
    public int getItemCount() {
        return partners.size();
    }
}
