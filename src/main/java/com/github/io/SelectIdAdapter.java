/*
 * RecyclerView adapter that shows each BillItem's name in a row inflated from ItemSelectIdBinding
 * and passes the tapped item to an OnItemSelectListener. The list given to the constructor is
 * stored by reference and read on every count and bind.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class SelectIdAdapter extends RecyclerView.Adapter<SelectIdAdapter.ItemViewHolder> {
    /**
     * The empty initial list is replaced by the constructor's argument; a null argument there
     * makes getItemCount throw.
     */
    public ArrayList<BillItem> items = new ArrayList<>();
    private Context context;
    private OnItemSelectListener listener;

    public SelectIdAdapter(Context context, ArrayList<BillItem> items, OnItemSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position
    ) {
        // Rows are marked non-recyclable, so each holder stays with the position whose item its
        // click listener captured.
        holder.setIsRecyclable(false);

        ItemViewHolder.getBinding(holder).itemText.setText(items.get(position).name);


        ItemViewHolder.getBinding(holder).itemLayout.setOnClickListener(v -> {
            // With a null listener, taps do nothing.
            if (listener != null) {
                listener.onItemSelected(items.get(position));
            }

        });


    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the row view itself.
        ItemSelectIdBinding binding = ItemSelectIdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }


    public interface OnItemSelectListener {
        void onItemSelected(BillItem billItem);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectIdBinding binding;

        public ItemViewHolder(ItemSelectIdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemSelectIdBinding getBinding(ItemViewHolder viewHolder) {
            return viewHolder.binding;
        }

    }
}
