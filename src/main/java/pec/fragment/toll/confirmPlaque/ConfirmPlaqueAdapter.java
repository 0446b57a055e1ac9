/*
 * Lists tolls in a RecyclerView, one row per toll, with its title and its amount formatted with
 * currency. The adapter keeps the list it is given, so the row count and contents follow that
 * list.
 */
package pec.fragment.toll.confirmPlaque;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.CurrencyUtil;
import pec.webservice.responses.TollDataResponse;

public class ConfirmPlaqueAdapter extends RecyclerView.Adapter<ConfirmPlaqueAdapter.ViewHolder> {
    private Context context;
    private ArrayList<TollDataResponse.TollListResponse.Toll> tollList;

    /**
     * The list reference is stored as given; changes made to it later show up only after the
     * RecyclerView rebinds.
     */
    public ConfirmPlaqueAdapter(Context context, ArrayList<TollDataResponse.TollListResponse.Toll> tollList) {
        this.context = context;
        this.tollList = tollList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_confirm_plaque, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TollDataResponse.TollListResponse.Toll toll = tollList.get(position);
        holder.titleView.setText(toll.TollTitle);
        // The amount is formatted by CurrencyUtil.priceWithCurrency, with its flag set to true.
        holder.valueView.setText(CurrencyUtil.priceWithCurrency(toll.Amount, true));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and a null list would throw here.
        return tollList.size();
    }

    /**
     * Looks up the title and value text views once, when the row is created, so binding only sets
     * their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextViewPersian titleView, valueView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextViewPersian) itemView.findViewById(R.id.title);
            valueView = (TextViewPersian) itemView.findViewById(R.id.value);
        }

    }
}
