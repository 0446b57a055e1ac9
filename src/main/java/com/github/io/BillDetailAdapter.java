/*
 * Shows toll bill items as checkbox rows, with row 0 acting as a select-all toggle for the rows
 * below it. Selection is kept in one SparseBooleanArray keyed by adapter position. The constructor
 * fills it with true and the view holder's click handler rewrites it. After each change the whole
 * list is rebound and the SelectionListener hears one of three events: all selected, none
 * selected, or one item toggled.
 */
package com.github.io;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class BillDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<TollResponse2.TollDetail> items;
    /**
     * Absent keys read as unselected; the constructor sets every index from 0 to items.size()-1,
     * so its size matches the item count.
     */
    SparseBooleanArray selectedPositions;
    private final SelectionListener listener;
    private boolean multiSelect;

    public BillDetailAdapter(Context context, ArrayList<TollResponse2.TollDetail> items, boolean multiSelect, SelectionListener listener) {
        this.selectedPositions = new SparseBooleanArray();
        this.context = context;
        this.items = items;
        this.multiSelect = multiSelect;
        this.listener = listener;

        for(int i = 0; i < items.size(); ++i) {
            this.selectedPositions.put(i, true);
        }

        // Every row starts selected, so the listener is told at once, before any row is bound; a
        // null listener fails here.
        listener.onAllSelected(items);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are kept out of the recycle pool, so a bound row is not reused for another
        // position.
        holder.setIsRecyclable(false);
        BillDetailViewHolder viewHolder = (BillDetailViewHolder)holder;
        // The last row hides its divider, judged from the selection array's size; with 4 items,
        // row 3 has none.
        if (position == this.selectedPositions.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        // Row 0 is the select-all header and shows its title as is; other rows append the rial
        // currency suffix.
        if (position != 0) {
            viewHolder.titleView.setText(this.items.get(position).getTitle() + " ریال ");
        } else {
            viewHolder.titleView.setText(this.items.get(position).getTitle());
        }

        viewHolder.descriptionView.setText(this.items.get(position).getCode());
        if (!this.selectedPositions.get(position, false)) {
            viewHolder.checkBox.setChecked(false);
        } else {
            viewHolder.checkBox.setChecked(true);
        }

        // In single-select mode the checkbox is hidden, and the holder registers no click listener
        // either.
        if (this.multiSelect) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)parent.getContext().getSystemService("layout_inflater");
        return new BillDetailAdapter.BillDetailViewHolder(inflater.inflate(R.layout.item_car_bill_detail, parent, false));
    }

    /**
     * Static accessors the inner view holder uses to reach the adapter's private fields.
     */
    static boolean isMultiSelect(BillDetailAdapter adapter) {
        return adapter.multiSelect;
    }

    static BillDetailAdapter.SelectionListener getListener(BillDetailAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Callbacks fired after each selection change; onAllSelected also fires once from the
     * constructor.
     */
    public interface SelectionListener {
        void onItemToggled(TollResponse2.TollDetail item);

        void onAllSelected(ArrayList<TollResponse2.TollDetail> items);

        void onNoneSelected();
    }

    private class BillDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextViewPersian titleView;
        TextViewPersian descriptionView;
        CheckBox checkBox;
        LinearLayout mainLayout;
        View divider;

        public BillDetailViewHolder(View v) {
            super(v);
            this.titleView = (TextViewPersian)v.findViewById(R.id.txtTitle);
            this.descriptionView = (TextViewPersian)v.findViewById(R.id.txtDescription);
            this.checkBox = (CheckBox)v.findViewById(R.id.check);
            this.mainLayout = (LinearLayout)v.findViewById(R.id.main);
            this.divider = v.findViewById(R.id.line);
            // The click target is the whole row layout, attached only if multi-select was on when
            // the holder was created.
            if (BillDetailAdapter.isMultiSelect(BillDetailAdapter.this)) {
                this.mainLayout.setOnClickListener(this);
            }

        }

        @Override
        public void onClick(View v) {
            int i;
            // A position of -1 means the holder has no current adapter position, so the click is
            // dropped.
            if (this.getAdapterPosition() != -1) {
                int itemPosition = this.getAdapterPosition();
                if (itemPosition == 0) {
                    // The header's current checkbox state sets the direction: checked clears every
                    // row including itself, unchecked selects every row.
                    if (this.checkBox.isChecked()) {
                        for(i = 0; i < BillDetailAdapter.this.items.size(); ++i) {
                            BillDetailAdapter.this.selectedPositions.put(i, false);
                        }

                        BillDetailAdapter.this.notifyDataSetChanged();
                        BillDetailAdapter.getListener(BillDetailAdapter.this).onNoneSelected();
                    } else {
                        for(i = 0; i < BillDetailAdapter.this.items.size(); ++i) {
                            BillDetailAdapter.this.selectedPositions.put(i, true);
                        }

                        BillDetailAdapter.this.notifyDataSetChanged();
                        BillDetailAdapter.getListener(BillDetailAdapter.this).onAllSelected(BillDetailAdapter.this.items);
                    }
                } else {
                    // A non-header row flips its own entry and checkbox, then the header entry is
                    // recomputed below.
                    if (!BillDetailAdapter.this.selectedPositions.get(itemPosition, false)) {
                        this.checkBox.setChecked(true);
                        BillDetailAdapter.this.selectedPositions.put(itemPosition, true);
                    } else {
                        this.checkBox.setChecked(false);
                        BillDetailAdapter.this.selectedPositions.put(itemPosition, false);
                    }

                    // Row 0 is the select-all row: it is checked only while every other row is.
                    for(i = 1; i < BillDetailAdapter.this.selectedPositions.size(); ++i) {
                        // Example: rows 1 to 3 were selected and row 2 was just cleared; row 1
                        // sets the header true, then row 2 sets it false and stops the scan.
                        if (!BillDetailAdapter.this.selectedPositions.get(i, false)) {
                            BillDetailAdapter.this.selectedPositions.put(0, false);
                            break;
                        }

                        BillDetailAdapter.this.selectedPositions.put(0, true);
                    }

                    BillDetailAdapter.this.notifyDataSetChanged();
                    // The listener receives the toggled item but not whether it was selected or
                    // cleared.
                    BillDetailAdapter.getListener(BillDetailAdapter.this).onItemToggled(BillDetailAdapter.this.items.get(itemPosition));
                }

            }
        }
    }
}
