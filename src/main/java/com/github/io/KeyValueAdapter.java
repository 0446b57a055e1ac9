/*
 * RecyclerView adapter that shows key/value pairs, one item_simple_model row each, with the key
 * and value text taken from the pair at that position. The constructor copies the given list, and
 * replaceItems swaps the whole content and redraws every row.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import java.util.ArrayList;

public class KeyValueAdapter extends RecyclerView.Adapter<KeyValueAdapter.KeyValueViewHolder> {
    ResultCallback3 listener;
    /**
     * Holds its own list; the constructor and replaceItems copy entries in, so later changes to a
     * caller's list do not appear until replaceItems is called.
     */
    public ArrayList<KeyValuePair> items = new ArrayList<>();
    private Context context;

    public KeyValueAdapter(Context context, ResultCallback3 listener, ArrayList<KeyValuePair> list) {
        this.context = context;
        this.listener = listener;
        this.items.addAll(list);
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        else return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(KeyValueViewHolder holder, int position) {
        // Delegates to the holder, which reads items at this position.
        holder.bindAt(holder, position);
    }

    @NonNull
    @Override
    public KeyValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeyValueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_simple_model, parent, false));
    }

    public class KeyValueViewHolder extends RecyclerView.ViewHolder {
        TextViewPersianBold keyText, valueText;

        public KeyValueViewHolder(View view) {
            super(view);
            keyText = view.findViewById(R.id.key);
            valueText = view.findViewById(R.id.value);
        }

        static void bindAt(KeyValueViewHolder holder, int position) {
            holder.bindItem(position);
        }

        /**
         * Reads the outer adapter's items, so pos must be within that list's current size.
         */
        private void bindItem(int pos) {
            keyText.setText(items.get(pos).getKey());
            valueText.setText(items.get(pos).getValue());
        }
    }

    public void replaceItems(ArrayList<KeyValuePair> newItems) {
        items.clear();
        items.addAll(newItems);
        // Full refresh: every row is rebound, since no per-item change is reported.
        notifyDataSetChanged();
    }
}
