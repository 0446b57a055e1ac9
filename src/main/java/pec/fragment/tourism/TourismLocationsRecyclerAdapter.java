/*
 * Adapter that shows a list of AmountTypeDto rows, with one TourismLocationViewHolder per item
 * inflated from item_place.
 */
package pec.fragment.tourism;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

public class TourismLocationsRecyclerAdapter extends RecyclerView.Adapter<TourismLocationViewHolder> {

    private Context context;
    /**
     * Null until setData runs; getItemCount calls size on it, so setData must come before the
     * RecyclerView lays out.
     */
    private ArrayList<AmountTypeDto> items;

    public TourismLocationsRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list without copying and redraws every row; later edits to that list need
     * another notify call before they show.
     */
    public void setData(ArrayList<AmountTypeDto> amountTypes) {
        this.items = amountTypes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TourismLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place, parent, false);

        return new TourismLocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TourismLocationViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
