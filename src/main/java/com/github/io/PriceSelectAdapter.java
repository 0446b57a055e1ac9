/*
 * Shows a list of integer prices in a RecyclerView and tracks one selected row by index, with -1
 * meaning none. Binding styles each row as selected or unselected. A click restyles the row at
 * once, refreshes the previously selected row, stores the new index and reports the price to the
 * listener. updatePrices swaps the list and clears the selection, while select sets the index
 * without calling the listener.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class PriceSelectAdapter extends RecyclerView.Adapter<PriceSelectAdapter.PriceViewHolder> {

    private Context context;
    private ArrayList<Integer> prices;
    private int selectedIndex = -1;


    PriceSelectListener listener;

    public PriceSelectAdapter(Context context, ArrayList<Integer> prices, PriceSelectListener listener) {
        this.context = context;
        this.prices = prices;
        this.listener = listener;
    }

    public interface PriceSelectListener {
        void onPriceSelected(int amount);
    }


    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        if (prices != null)
            return prices.size();
        return 0;
    }
    /**
     * Returns -1 when nothing is selected.
     */
    public int getSelectedPrice() {
        if (selectedIndex != -1) {
            return prices.get(selectedIndex);
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        holder.bind(prices.get(position));

    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_charge_price, parent, false);

        return new PriceViewHolder(view);
    }

    public void updatePrices(final ArrayList<Integer> prices){
        this.prices = new ArrayList<>();
        this.prices = prices;
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    public void select(int index){
        selectedIndex = index;
        notifyDataSetChanged();
    }

    class PriceViewHolder extends RecyclerView.ViewHolder {
        private TextView priceText;
        private LinearLayout layout;

        PriceViewHolder(View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.price);
            layout = itemView.findViewById(R.id.lay);
        }

        void bind(final int price) {
            // Both unselected branches set their styles explicitly because a recycled view may
            // still carry the selected look from an earlier row.
            if (selectedIndex == -1) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.bg_unselectes_box));
                priceText.setTextColor(context.getResources().getColor(R.color.dark_gray));
            } else {
                // getAdapterPosition gives the row's current position, which is then compared with
                // the stored index.
                if (selectedIndex == getAdapterPosition()) {
                    layout.setBackground(context.getResources().getDrawable(R.drawable.bg_selected_box));
                    priceText.setTextColor(context.getResources().getColor(R.color.primary_1));
                } else {
                    layout.setBackground(context.getResources().getDrawable(R.drawable.bg_unselectes_box));
                    priceText.setTextColor(context.getResources().getColor(R.color.dark_gray));
                }

            }
            // Formats the amount and appends a fixed currency label after it.
            priceText.setText(String.format("%s ریال", AmountFormatter.format(price)));

            // A new listener is set on each bind, replacing the one from the view's previous row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layout.setBackground(context.getResources().getDrawable(R.drawable.bg_selected_box));
                    priceText.setTextColor(context.getResources().getColor(R.color.primary_1));
                    // Clicking the row that is already selected restyles it but neither notifies
                    // again nor calls the listener.
                    if (selectedIndex != getAdapterPosition()) {
                        // The old row rebinds on a later layout pass, after selectedIndex has
                        // changed below, so it then draws as unselected.
                        notifyItemChanged(selectedIndex);
                        selectedIndex = getAdapterPosition();
                        listener.onPriceSelected(prices.get(selectedIndex));
                    }
                }
            });
        }
    }
}
