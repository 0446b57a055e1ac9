/*
 * Renders QrType entries in RecyclerView rows using the platform's one-line list layout, and
 * reports a tapped entry to a Listener. The list is stored by reference, so the owner must call
 * the notify methods after changing it.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The QR code kinds (qrTypeDao) CameraScanFragment lists under a typed merchant code: one title per row; a tap
 * hands the kind to the listener, which submits the code with that kind's id.
 */
public class QrTypeAdapter extends RecyclerView.Adapter<QrTypeAdapter.ViewHolder> {

    public interface Listener {
        void onItemSelected(QrType item);
    }

    private final Context context;
    private final ArrayList<QrType> items;
    private final Listener listener;

    public QrTypeAdapter(Context context, ArrayList<QrType> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // android.R.layout.simple_list_item_1 contains a single TextView with id
        // android.R.id.text1, which the ViewHolder looks up.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QrType item = items.get(position);
        holder.titleText.setText(item.title);
        // The lambda captures the item bound at this moment. Each rebind replaces the listener, so
        // a recycled row always reports its current item.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;

        ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(android.R.id.text1);
        }
    }
}
