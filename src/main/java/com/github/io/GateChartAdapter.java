/*
 * Draws a horizontal chart of toll gates from a list of TollOption items, one row per item, and
 * keeps selection in the shared item objects. The adapter keeps the caller's list reference, so a
 * toggle changes the same objects the caller holds. After each toggle it calls back through
 * OnSelectionChangeListener so the owner can re-read the selection. Only the middle items can be
 * selected: the first and last rows get fixed start and end icons and no click handler.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.List;

class GateChartAdapter extends RecyclerView.Adapter<GateChartAdapter.ChartViewHolder> {
    /**
     * Fires after each tap on a middle item, once its selected flag and icon are already updated.
     */
    public interface OnSelectionChangeListener {
        void onSelectionChanged();
    }

    public class ChartViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private TextViewPersian upperText;
        private TextViewPersian lowerText;
        private ImageView mapImage;
        /**
         * The connector lines on each side, which bind hides on the outer side of the first and
         * last rows.
         */
        private View rightLine, leftLine;

        public ChartViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rvItem);
            upperText = itemView.findViewById(R.id.tvUpper);
            lowerText = itemView.findViewById(R.id.tvLower);
            mapImage = itemView.findViewById(R.id.ivMap);
            rightLine = itemView.findViewById(R.id.vRightLine);
            leftLine = itemView.findViewById(R.id.vLeftLine);

        }

    }

    /**
     * The same list the caller passed in, not a copy, so selected flags written here are visible
     * to the caller.
     */
    private List<TollResponse.TollItem.TollOption> items;
    private Context context;
    private OnSelectionChangeListener listener;

    GateChartAdapter(Context context, ArrayList<TollResponse.TollItem.TollOption> items, OnSelectionChangeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    private void toggleItemSelection(ChartViewHolder holder, int position) {
        // Flips the flag stored in the list item, so the state survives when the row is recycled
        // and bound again.
        if (items.get(position).selected) {
            items.get(position).selected = false;
        } else {
            items.get(position).selected = true;
        }
    }

    private void updateItemIcon(ChartViewHolder holder, int position) {
        // Picks the active or inactive middle icon from the item's stored flag.
        if (items.get(position).selected) {
            holder.mapImage.setImageResource(R.drawable.item_map_mid_active);
        } else {
            holder.mapImage.setImageResource(R.drawable.item_map_mid_deactive);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChartViewHolder holder, int position) {
        TollResponse.TollItem.TollOption item = items.get(position);

        // The title sits above the chart line on even rows and below it on odd rows, so the labels
        // alternate along the strip.
        if (position % 2 == 0) {
            holder.lowerText.setVisibility(View.GONE);
            holder.upperText.setVisibility(View.VISIBLE);
            holder.upperText.setText(item.tollTitle);
        } else {
            holder.upperText.setVisibility(View.GONE);
            holder.lowerText.setVisibility(View.VISIBLE);
            holder.lowerText.setText(item.tollTitle);
        }
        holder.upperText.setSelected(true);
        holder.lowerText.setSelected(true);
        // Resets both lines and the click listener first, because a recycled holder may still
        // carry the hidden line or listener from an end row.
        holder.rightLine.setVisibility(View.VISIBLE);
        holder.leftLine.setVisibility(View.VISIBLE);
        holder.itemLayout.setOnClickListener(null);

        // With three items, only position 1 is clickable, while position 0 gets the arrow and
        // position 2 gets the end icon. With one item, position 0 takes the arrow branch, since it
        // is tested first.
        if (position != 0 && position != items.size() - 1) {
            updateItemIcon(holder, position);
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, which is fine here because the
                    // adapter never inserts or removes rows.
                    toggleItemSelection(holder, position);
                    updateItemIcon(holder, position);
                    if (listener != null) {
                        listener.onSelectionChanged();
                    }
                }
            });
        } else if (position == 0) {
            holder.mapImage.setImageResource(R.drawable.item_map_arrow);
            holder.rightLine.setVisibility(View.GONE);
        } else {
            holder.mapImage.setImageResource(R.drawable.item_map_ends);
            holder.leftLine.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gate_chart, parent, false);
        return new ChartViewHolder(view);
    }
}
