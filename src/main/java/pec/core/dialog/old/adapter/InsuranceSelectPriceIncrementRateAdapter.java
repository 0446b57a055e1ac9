/*
 * Presents InsuranceLifeInfo titles as price-increment-rate choices in a dialog. The item list
 * begins empty and grows through setData. A row tap passes the item to onPriceIncrementSelected if
 * a listener was given, and the dialog is then dismissed.
 */
package pec.core.dialog.old.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.ParsianDialog;
import pec.core.model.responses.InsuranceLifeInfo;
import pec.fragment.interfaces.InsuranceLifeAddressInterface;

public class InsuranceSelectPriceIncrementRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Initially empty, so no rows appear before setData.
     */
    private ArrayList<InsuranceLifeInfo> items = new ArrayList<>();
    private final ParsianDialog dialog;
    private InsuranceLifeAddressInterface listener;

    public InsuranceSelectPriceIncrementRateAdapter(InsuranceLifeAddressInterface listener, ParsianDialog dialog) {

        this.listener = listener;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PriceIncrementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_select_price_increment_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PriceIncrementViewHolder priceIncrementViewHolder = (PriceIncrementViewHolder) holder;
        InsuranceLifeInfo info = items.get(position);
        priceIncrementViewHolder.textView.setText(info.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class PriceIncrementViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian textView;

        public PriceIncrementViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            // Set up once per holder; getAdapterPosition is resolved when the tap happens, so it
            // matches the row currently bound to this holder.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPriceIncrementSelected(items.get(getAdapterPosition()));
                }
                // The dialog closes on every tap, including when no listener was supplied.
                dialog.dismiss();
            });
        }
    }

    /**
     * Existing items are kept and the new ones appended, so repeated calls accumulate: 4 then 4
     * more gives 8 rows. The whole list is then rebound.
     */
    public void setData(ArrayList<InsuranceLifeInfo> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }
}
