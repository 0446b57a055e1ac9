/*
 * Lists saved repeat purchases, one row per Purchase, and reports a tapped row to the
 * PurchaseListener. onBindViewHolder picks a row binder by type_id: charity, charge or traffic
 * plan. Each binder sets the row's colors, parses purchase.data as JSON through
 * RepeatPurchaseJsonHelper and decides whether the value text is shown. Rows of any other type get
 * only a title and click listener.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseCharge;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseTrafficPlan;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.stats.TransactionType;

import java.util.ArrayList;

import org.json.JSONObject;

public class PurchaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    /**
     * Holds the row views, looked up once by id from the item_purchase layout.
     */
    private static class PurchaseViewHolder extends RecyclerView.ViewHolder{
        public TextViewPersian title,value;
        public LinearLayout container;
        ImageView alarmImage;
        public PurchaseViewHolder(View v) {
            super(v);
            container =  v.findViewById(R.id.parent);
            title =  v.findViewById(R.id.txtName);
            value =  v.findViewById(R.id.txtValue);
            alarmImage = v.findViewById(R.id.alarmImage);
        }
    }

    /**
     * The caller's list is kept, not copied, and getItemCount and binding read it directly.
     */
    ArrayList<Purchase> purchases;
    Context context;
    PurchaseListener listener;
    public PurchaseListAdapter(Context context, ArrayList<Purchase> purchases, PurchaseListener<Purchase> listener) {
        this.context  = context;
        this.purchases = purchases;
        this.listener = listener;
    }

    /**
     * Charge rows use the bill color and hide the alarm icon. If parsing throws, the empty
     * RepeatPurchaseCharge built here is kept, so the checks below run against its default fields.
     */
    private void bindChargeRow(Purchase purchase, PurchaseViewHolder holder) {

        holder.title.setTextColor(context.getResources().getColor(R.color.bill_back_color));
        holder.value.setTextColor(context.getResources().getColor(R.color.bill_back_color));
        holder.alarmImage.setVisibility(View.GONE);

        RepeatPurchaseCharge charge = new RepeatPurchaseCharge();
        try {
            charge = RepeatPurchaseJsonHelper.getChargeFromJson(new JSONObject(purchase.data));
        }
        catch (Exception e){}

        // The price is shown only when a charge type is set, the number is non-empty and the price
        // is not the text null; for example, price 50000 is shown as "50000 " followed by the rial
        // string.
        if (charge.chargeTypeId != null && !charge.number.equals("")
                && !charge.price.equals("null")){
            holder.value.setVisibility(View.VISIBLE);
            holder.value.setText(charge.price + " " + context.getString(R.string.rial));
        } else {
            holder.value.setVisibility(View.GONE);
        }
    }

    /**
     * Charity rows use their own text color and always show both the value and the alarm icon. A
     * parse failure leaves the default RepeatPurchaseCharity in place.
     */
    private void bindCharityRow(Purchase purchase, PurchaseViewHolder holder) {

        holder.title.setTextColor(context.getResources().getColor(R.color.charity_text_color));
        holder.value.setTextColor(context.getResources().getColor(R.color.charity_text_color));

        RepeatPurchaseCharity charity = new RepeatPurchaseCharity();
        try {
            charity = RepeatPurchaseJsonHelper.getCharityFromJson(new JSONObject(purchase.data));
        }
        catch (Exception e){}
        holder.value.setText(charity.price + " " + context.getString(R.string.rial));
        holder.alarmImage.setVisibility(View.VISIBLE);

        holder.alarmImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Traffic plan rows match charge rows in color and in the hidden alarm icon. The value view is
     * shown only when all five plan fields pass the checks below, and this method changes only its
     * visibility.
     */
    private void bindTrafficPlanRow(Purchase purchase, PurchaseViewHolder holder) {

        holder.title.setTextColor(context.getResources().getColor(R.color.bill_back_color));
        holder.value.setTextColor(context.getResources().getColor(R.color.bill_back_color));
        holder.alarmImage.setVisibility(View.GONE);

        RepeatPurchaseTrafficPlan plan = new RepeatPurchaseTrafficPlan();
        try {
            plan = RepeatPurchaseJsonHelper.getTrafficPlanFromJson(new JSONObject(purchase.data));
        }
        catch (Exception e){}

        if ( plan.firstNumber != null && !plan.secondNumber.equals("") && !plan.iranNumber.equals("null")
        && !plan.typeId.equals("null") && !plan.numberPlate.equals("null")) {
            holder.value.setVisibility(View.VISIBLE);
        } else {
            holder.value.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return purchases.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final Purchase purchase = purchases.get(position);

        PurchaseViewHolder vh = (PurchaseViewHolder)holder;
        // Every binder resets colors and alarm visibility, because a holder is reused across rows
        // of different types.
        if (purchase.type_id == TransactionType.CHARITY.id){
            bindCharityRow(purchase, vh);
        } else if (purchase.type_id == TransactionType.CHARGE.id){
            bindChargeRow(purchase, vh);
        } else if (purchase.type_id == TransactionType.TRAFFIC_PLAN_PURCHASE.id){
            bindTrafficPlanRow(purchase, vh);
        }

        // The title and click listener are set for every type, including types that no binder
        // matched.
        vh.title.setText(purchase.name);

        // The listener receives the purchase captured for this position at bind time.
        vh.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(purchase);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so one layout serves every row.
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new PurchaseViewHolder(layoutInflater.inflate(R.layout.item_purchase, parent, false));
    }

}
