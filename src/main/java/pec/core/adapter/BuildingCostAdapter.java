/*
 * Shows each PlacePrice's price as a grouped number with a currency suffix and reports row taps to
 * a listener with the tapped PlacePrice. Prices arrive as strings and are parsed to long on every
 * bind. Click handlers look items up by their current adapter position.
 */
package pec.core.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import pec.webservice.models.PlacePrice;

public class BuildingCostAdapter extends RecyclerView.Adapter<BuildingCostAdapter.ViewHolder> {

    private Context context;
    private List<PlacePrice> placePrices;
    private BuildingCostItemEventListener listener;


    public BuildingCostAdapter(List<PlacePrice> datum, BuildingCostItemEventListener listener) {
        this.placePrices = datum;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_insurance_simple_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Grouping puts separators every three digits, e.g. "1500000" becomes "1,500,000" with
        // default-locale symbols; a price that is not a whole number makes parseLong throw.
        DecimalFormat coin = new DecimalFormat("#,###,###,###,###");
        holder.priceText.setText(String.format(Locale.getDefault(), "%s ریال", coin.format(Long.parseLong(placePrices.get(position).getPrice()))));
    }

    @Override
    public int getItemCount() {
        return placePrices.size();
    }

    public interface BuildingCostItemEventListener {
        void onCostItemClicked(PlacePrice placeType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView priceText;

        public ViewHolder(View itemView) {
            super(itemView);
            // The price is written into the layout's title view, since the row layout is shared
            // with the other simple-text adapters.
            priceText = itemView.findViewById(R.id.tvTitle);
            final ViewHolder viewHolder = this;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Looks up the PlacePrice by adapter position when the tap happens and hands
                    // it to the stored listener.
                    viewHolder.getOuterAdapter().listener.onCostItemClicked(placePrices.get(viewHolder.getAdapterPosition()));
                }
            });
        }

        final BuildingCostAdapter getOuterAdapter() {
            return BuildingCostAdapter.this;
        }
    }

}
