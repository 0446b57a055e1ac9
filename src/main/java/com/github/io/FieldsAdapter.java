/*
 * Binds two parallel lists into label/value rows: row i shows keys[i] and values[i]. Callers write
 * the public lists directly and then notify the adapter. The row count follows keys alone.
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
 * Shows label/value rows of a receipt, pairing keys and values by index. Callers fill the public
 * lists and then notify the adapter; the row count follows keys.
 */
public class FieldsAdapter extends RecyclerView.Adapter<FieldsAdapter.ViewHolder> {

    private final Context context;
    public ArrayList<String> keys;
    /**
     * Must hold at least as many entries as keys; if it is shorter, binding a row past its end
     * throws IndexOutOfBoundsException.
     */
    public ArrayList<String> values;

    public FieldsAdapter(Context context) {
        this.context = context;
        this.keys = new ArrayList<>();
        this.values = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the row itself.
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.response_fields_adapter, viewGroup, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.titleView.setText(keys.get(i));
        viewHolder.valueView.setText(values.get(i));
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView valueView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused each time the row is recycled and bound.
            titleView = itemView.findViewById(R.id.titleView);
            valueView = itemView.findViewById(R.id.valueView);
        }
    }
}
