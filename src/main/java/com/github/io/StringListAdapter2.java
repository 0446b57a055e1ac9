/*
 * Shows a list of strings where one entry is selected, tracked by a parallel list of Boolean flags
 * that the caller supplies and that is changed in place. Entry 0 acts as the default: tapping the
 * selected entry moves the selection back to entry 0. Selected entries other than 0 also show a
 * close view. Every selection change is reported to OnItemSelectedListener, and then all rows are
 * rebound.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter2 extends RecyclerView.Adapter<StringListAdapter2.ItemViewHolder> {
    private List<String> items; // Main data items
    /**
     * Indexed in step with items and must be at least as long as items; selectItem writes one flag
     * for each item.
     */
    ArrayList<Boolean> selectedFlags;

    private Context context;
    private OnItemSelectedListener selectListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }


    /**
     * Both lists are kept by reference, so the caller sees selection changes in selectedStatus.
     */
    public StringListAdapter2(Context context, ArrayList<String> items, ArrayList<Boolean> selectedStatus, OnItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.selectListener = listener;
        this.selectedFlags = selectedStatus;
    }

    @Override
    public @NonNull
    ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bolton_type, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Sets exactly one flag; for example, with three items, selectItem(1) gives [false, true,
     * false]. A position outside the range clears every flag, but the listener is still called.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            if (i == position) {
                selectedFlags.set(i, true);
            } else {
                selectedFlags.set(i, false);
            }

        }
        // Call the listener when an item is selected
        selectListener.onItemSelected(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // Selected rows get the orange background and light text; unselected rows get the white
        // background and dark gray text.
        if (selectedFlags.get(position)) {
            holder.getRootLayout().setBackgroundResource(R.drawable.background_orange);
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.white_night));
            // Entry 0 never shows the close view, because it is where the selection returns when
            // deselected.
            holder.getCloseButton().setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.getRootLayout().setBackgroundResource(R.drawable.background_white_package);
            holder.getTitleView().setTextColor(context.getResources().getColor(R.color.dark_gray));
            holder.getCloseButton().setVisibility(View.GONE);
        }

        holder.getTitleView().setText(items.get(position));
        holder.getRootLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected entry, for example entry 2, selects entry 0 instead.
                // Tapping entry 0 while it is selected selects it again.
                if (selectedFlags.get(position))
                    selectItem(0);
                else
                    selectItem(position);

                // A full rebind is needed because both the old and the new selected rows change
                // appearance.
                notifyDataSetChanged();

            }
        });


    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextViewPersian titleView;
        private View closeButton;
        private RelativeLayout rootLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rvItem);
            titleView = itemView.findViewById(R.id.bolton_item);
            closeButton = itemView.findViewById(R.id.close);
        }

        public TextViewPersian getTitleView() {
            return titleView;
        }

        public View getCloseButton() {
            return closeButton;
        }

        public RelativeLayout getRootLayout() {
            return rootLayout;
        }
    }
}
