/*
 * Feeds a RecyclerView with rows that show the key and value of each AdditionalDatum in items.
 * onCreateViewHolder inflates the item_label_value layout through data binding and wraps the
 * binding in a LabelValueViewHolder. onBindViewHolder then writes the item at the given position
 * into that holder's label and value views.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.AdditionalDatum;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class LabelValueAdapter extends RecyclerView.Adapter<LabelValueAdapter.LabelValueViewHolder> {

    Context context;

    /**
     * Public and possibly null; callers may replace it directly, after which the adapter must be
     * told of the change.
     */
    public ArrayList<AdditionalDatum> items;

    public LabelValueAdapter(Context context, ArrayList<AdditionalDatum> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked to index into it.
        if (items != null)
            return items.size();
        else return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public

    void onBindViewHolder(final LabelValueViewHolder holder, int position) {

        // Key goes to the label view and value to the value view; a position outside items throws
        // from get.
        holder.getBinding().label.setText(items.get(position).getKey());
        holder.getBinding().value.setText(items.get(position).getValue());

    }

    @Override
    public LabelValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because the RecyclerView attaches the row view itself.
        LabelValueRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                com.telnono.lib.binding.R.layout.item_label_value, parent, false);

        return new LabelValueViewHolder(binding);

    }

    public interface ItemSelectListener {
        void onItemSelected(IdTitleItem idTitleItem);
    }

    public class LabelValueViewHolder extends RecyclerView.ViewHolder {

        private LabelValueRowBinding binding;

        public LabelValueViewHolder(LabelValueRowBinding itemLabelValueBinding) {
            super(itemLabelValueBinding.getRoot());

            this.binding = itemLabelValueBinding;


        }

        public LabelValueRowBinding getBinding() {
            return binding;
        }
    }
}
