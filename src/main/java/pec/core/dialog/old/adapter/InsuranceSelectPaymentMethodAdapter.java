/*
 * Lists InsuranceLifeInfo titles as payment-method choices for a dialog. Rows stay empty until
 * setData supplies items. A tap forwards the tapped item to onPaymentMethodSelected when a
 * listener is set, and the dialog is closed afterward.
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

public class InsuranceSelectPaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty at construction; getItemCount returns 0 until setData adds items.
     */
    private ArrayList<InsuranceLifeInfo> items = new ArrayList<>();
    private final ParsianDialog dialog;
    private InsuranceLifeAddressInterface listener;

    public InsuranceSelectPaymentMethodAdapter(InsuranceLifeAddressInterface listener, ParsianDialog dialog) {

        this.listener = listener;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentMethodViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_select_payment_method_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) holder;
        InsuranceLifeInfo info = items.get(position);
        paymentMethodViewHolder.textView.setText(info.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian textView;

        public PaymentMethodViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            // Registered once when the holder is created; the position is looked up on each click,
            // so a recycled holder reports the item it is bound to now.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPaymentMethodSelected(items.get(getAdapterPosition()));
                }
                // Runs whether or not the listener is null, so a tap always closes the dialog.
                dialog.dismiss();
            });
        }
    }

    /**
     * Adds to the existing items instead of replacing them: an existing 2 plus 3 new gives 5 rows.
     * notifyDataSetChanged then redraws them all.
     */
    public void setData(ArrayList<InsuranceLifeInfo> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }
}
