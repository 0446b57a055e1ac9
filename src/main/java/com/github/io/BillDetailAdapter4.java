/*
 * Shows a list of toll bill rows, each with a title, a code and an optional check box, where row 0
 * acts as a select-all switch for the others. Checked state lives in checkedStates keyed by
 * position, not in the items. Each click rewrites that state and then rebinds all rows through
 * notifyDataSetChanged. Each change is reported to the SelectionListener: the whole list when all
 * rows are selected, a clear signal when all are cleared, or the single toggled item.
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

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import com.telnono.lib.binding.R;

public class BillDetailAdapter4
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SelectionListener {
        void onSelectAll(ArrayList<TollResponse3.TollDetail> list);

        void onClearAll();

        void onItemToggled(TollResponse3.TollDetail item);
    }

    Context context;
    private final SelectionListener listener;
    ArrayList<TollResponse3.TollDetail> items;
    private boolean checkable;
    /**
     * One entry per row position; a missing key counts as unchecked.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();


    public BillDetailAdapter4(Context context, ArrayList<TollResponse3.TollDetail> items, boolean checkable, SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.checkable = checkable;
        this.listener = listener;

        // All rows start checked and the listener is told at once, so the listener must be
        // non-null here.
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, true);
        }
        listener.onSelectAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);

        BillViewHolder viewHolder = (BillViewHolder) holder;
        // checkedStates holds one key per item from the constructor on, so size minus one is the
        // last row; with 4 items, row 3 hides its divider.
        if (position == (checkedStates.size() - 1))
            viewHolder.divider.setVisibility(View.GONE);
        else
            viewHolder.divider.setVisibility(View.VISIBLE);

        // Every row but row 0 gets a fixed suffix after its title.
        if (position != 0)
            viewHolder.title.setText(items.get(position).getTitle() + " ریال ");
        else
            viewHolder.title.setText(items.get(position).getTitle());
        viewHolder.description.setText(items.get(position).getCode());

        if (!checkedStates.get(position, false)) {
            viewHolder.checkBox.setChecked(false);
        } else
            viewHolder.checkBox.setChecked(true);

        // INVISIBLE keeps the box's space, so rows line up the same whether or not the list is
        // checkable.
        if (checkable)
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        else
            viewHolder.checkBox.setVisibility(View.INVISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.item_car_park_bill_detail, parent, false);
        return new BillViewHolder(v);
    }

    private class BillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextViewPersian title;
        TextViewPersian description;
        CheckBox checkBox;
        LinearLayout mainLayout;
        View divider;

        public BillViewHolder(View view) {
            super(view);
            title = (TextViewPersian) view.findViewById(R.id.txtTitle);
            description = (TextViewPersian) view.findViewById(R.id.txtDescription);
            checkBox = (CheckBox) view.findViewById(R.id.check);
            mainLayout = (LinearLayout) view.findViewById(R.id.main);
            divider = view.findViewById(R.id.line);

            // Only checkable lists take clicks, and they go to the whole row rather than to the
            // box.
            if (checkable)
                mainLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            int position = getAdapterPosition();

            // the first row toggles all rows at once
            if (position == 0) {
                // Row 0 reads its own box as drawn: if it shows checked, every row is cleared;
                // otherwise every row is checked and the full list is reported.
                if (checkBox.isChecked()) {
                    for (int j = 0; j < items.size(); j++) {
                        checkedStates.put(j, false);
                    }
                    notifyDataSetChanged();
                    listener.onClearAll();
                    return;
                }
                for (int j = 0; j < items.size(); j++) {
                    checkedStates.put(j, true);
                }
                notifyDataSetChanged();
                listener.onSelectAll(items);
                return;
            }

            // Other rows flip their own entry and box; the box is set directly so it changes
            // before the rebind below.
            if (!checkedStates.get(position, false)) {
                checkBox.setChecked(true);
                checkedStates.put(position, true);
            } else {
                checkBox.setChecked(false);
                checkedStates.put(position, false);
            }

            // Keeps row 0 in step with the rest. The scan, which skips row 0 itself, unchecks
            // row 0 at the first unchecked entry.
            int size = checkedStates.size();
            // With 3 items where row 2 is unchecked, k=1 is checked and sets row 0 true, then k=2
            // is unchecked, so it sets row 0 false and stops.
            for (int k = 1; k < size; k++) {
                if (!checkedStates.get(k, false)) {
                    checkedStates.put(0, false);
                    break;
                }
                checkedStates.put(0, true);
            }

            notifyDataSetChanged();
            listener.onItemToggled(items.get(position));
        }
    }
}
