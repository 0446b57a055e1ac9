/*
 * Lists toll items as rows with a checkbox and keeps each row's checked state in a sparse array
 * keyed by position, which starts with every row selected. When the adapter is checkable, row 0
 * works as a select-all switch that sets every entry at once, and any other row toggles itself and
 * then recomputes row 0. Each change rebinds all rows with notifyDataSetChanged and is reported to
 * the SelectionListener through onCleared, onSelectAll or onItemToggled.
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

public class BillDetailAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean checkable;
    private final SelectionListener listener;
    Context context;
    ArrayList<ResultInfo.TollItem> items;
    /**
     * Keys are adapter positions, and an absent key reads as unchecked. The constructor fills
     * every position, so size() equals the item count.
     */
    SparseBooleanArray selection = new SparseBooleanArray();

    public BillDetailAdapter2(
            Context context,
            ArrayList<ResultInfo.TollItem> items,
            boolean isCheckable,
            SelectionListener listener) {
        this.context = context;
        this.items = items;
        checkable = isCheckable;
        this.listener = listener;

        // Marks every row selected and notifies the listener at once, so the listener must be
        // non-null and ready for onSelectAll before construction returns.
        for (int i = 0; i < items.size(); i++)
            selection.put(i, true);
        this.listener.onSelectAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is pinned against recycling, and every bind sets the checkbox state and
        // visibility again from the fields.
        holder.setIsRecyclable(false);
        final BillViewHolder h = (BillViewHolder) holder;
        h.title.setText(items.get(position).getTitle());
        h.description.setText(items.get(position).getDescription());

        if (!selection.get(position, false))
            h.checkBox.setChecked(false);
        else
            h.checkBox.setChecked(true);
        // INVISIBLE keeps the checkbox's space in the row, so rows line up whether or not
        // selection is enabled.
        if (checkable)
            h.checkBox.setVisibility(View.VISIBLE);
        else
            h.checkBox.setVisibility(View.INVISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new BillViewHolder(inflater.inflate(R.layout.item_car_park_bill_detail, parent, false));
    }

    public interface SelectionListener {

        void onCleared();

        void onSelectAll(ArrayList<ResultInfo.TollItem> listParkBills);

        void onItemToggled(ResultInfo.TollItem listParkBill);
    }

    private class BillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextViewPersian title, description;
        CheckBox checkBox;
        LinearLayout mainLayout;

        public BillViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            description = itemView.findViewById(R.id.txtDescription);

            checkBox = itemView.findViewById(R.id.check);
            mainLayout = itemView.findViewById(R.id.main);
            // Taps are handled only when the adapter was built checkable; otherwise rows ignore
            // them.
            if (checkable)
                mainLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) { // هنگام کلیک روی هر یک از عناصر آداپتور اتفاق می افتد

            // -1 means the holder has no current adapter position, for example while its row is
            // being removed, so the tap is dropped.
            if (this.getAdapterPosition() == -1)
                return;
            int adapterPosition = this.getAdapterPosition();
            if (adapterPosition == 0) {
                // The choice reads the row 0 checkbox as drawn, not the selection array. Checked
                // clears every entry including row 0; unchecked selects every entry and passes the
                // whole list, row 0's item included, to onSelectAll.
                if (checkBox.isChecked()) {
                    for (int i = 0; i < items.size(); i++)
                        selection.put(i, false);
                    notifyDataSetChanged();
                    listener.onCleared();
                } else {
                    for (int i = 0; i < items.size(); i++)
                        selection.put(i, true);
                    notifyDataSetChanged();
                    listener.onSelectAll(items);
                }
            } else {
                // Flips this row's own checkbox directly, so it changes before the full rebind
                // below.
                if (!selection.get(adapterPosition, false)) {
                    checkBox.setChecked(true);
                    selection.put(adapterPosition, true);
                } else {
                    checkBox.setChecked(false);
                    selection.put(adapterPosition, false);
                }

                // the first row is checked only while every other row is checked
                for (int i = 1; i < selection.size(); i++)
                    if (!selection.get(i, false)) {
                        // Example with three rows all selected: tapping row 2 leaves {1:true,
                        // 2:false}, so row 0 is set true at i=1, then false at i=2, and the loop
                        // stops. Tapping row 2 again makes every entry true, so row 0 ends
                        // checked.
                        selection.put(0, false);
                        break;
                    } else
                        selection.put(0, true);

                notifyDataSetChanged();
                // Only the tapped item is reported, with no checked flag, so a listener that needs
                // the new state must track the toggles itself.
                listener.onItemToggled(items.get(adapterPosition));
            }
        }

    }

}
