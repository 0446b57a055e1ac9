/*
 * Binds each vehicle type's title and radio icon from its selected flag. A tap moves the single
 * selection to that type in the shared list and redraws every row. The listener then gets the
 * chosen type, so it can read the updated flags straight away.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

/** Single-choice list of vehicle types; a tap reports the type to the listener. */
public class VehicleTypeAdapter extends RecyclerView.Adapter<VehicleTypeAdapter.ViewHolder> {
    private final Context context;
    /**
     * This is the caller's list, and the selected flags are changed in place, so the caller sees
     * the choice as well.
     */
    private final ArrayList<VehicleCatalog.VehicleType> types;
    private final OnItemClickListener listener;

    public VehicleTypeAdapter(Context context, ArrayList<VehicleCatalog.VehicleType> types, OnItemClickListener listener) {
        this.context = context;
        this.types = types;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_car_type_plaque, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final VehicleCatalog.VehicleType type = types.get(position);
        holder.titleView.setText(type.title);
        holder.radioImage.setImageResource(type.selected ? R.drawable.item_radiobutton_active_blue : R.drawable.item_radiobutton_deactive_blue);
        // For example, with three types and the first one selected, tapping the third leaves the
        // flags false, false, true.
        holder.itemView.setOnClickListener(v -> {
            for (VehicleCatalog.VehicleType t : types) {
                t.selected = false;
            }
            type.selected = true;
            // Every row is rebound, because the row that was selected before also needs its icon
            // reset.
            notifyDataSetChanged();
            // The listener is called with no null check, so one must always be supplied.
            listener.onItemClick(type);
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final ImageView radioImage;

        ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            radioImage = view.findViewById(R.id.imgSelected);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(VehicleCatalog.VehicleType type);
    }
}
