/*
 * Binds a list of Purchase records to RecyclerView rows, one row per purchase. onCreateViewHolder
 * inflates item_purchase into a PurchaseViewHolder that caches the row's views. onBindViewHolder
 * styles and fills those views by transaction type, decoding the purchase's JSON data into a
 * charity, charge or traffic-plan object. The adapter reads the caller's list directly, so binding
 * and getItemCount reflect whatever that list holds. Tapping a row passes its Purchase to the
 * listener given at construction.
 */
package pec.core.adapter.refactor;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import runtime.ResourceTracker;

import org.json.JSONObject;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.PurchaseItemClickListener;
import pec.core.tools.Util;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharge;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import pec.database.json_fields.repeat_purchase_data.RepeatPurchaseTrafficPlan;
import pec.database.model.Purchase;
import pec.database.stats.TransactionType;

public class PurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called from every row's click handler, so it must be set before any row can be tapped.
     */
    PurchaseItemClickListener itemClickListener;
    private Context context;
    /**
     * Shared with the caller; positions given to onBindViewHolder index straight into it.
     */
    private ArrayList<Purchase> purchases;

    //Provide a suitable constructor (depends on the kind of dataset)
    public PurchaseAdapter(Context context, ArrayList<Purchase> purchases, PurchaseItemClickListener<Purchase> itemClickListener) {
        this.context = context;
        this.purchases = purchases;
        this.itemClickListener = itemClickListener;
    }

    // Create new views (invoked by the Layout Manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView but leaves attaching it to the RecyclerView.
        View itemView = inflater.inflate(R.layout.item_purchase, parent, false);

        return new PurchaseViewHolder(itemView);
    }

    // Replace the contents of a view (invoked by the Layout Manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        final Purchase purchase = purchases.get(position);


        // The cast holds because onCreateViewHolder only ever returns a PurchaseViewHolder.
        PurchaseViewHolder holder = (PurchaseViewHolder) viewholder;


        //بخش خیریه
        if (purchase.type_id == TransactionType.CHARITY.id) {
            // Charity rows use the charity text colour for both name and value, and
            // ResourceTracker is told before each resource lookup.
            ResourceTracker.onResourceUsed(R.color.charity_text_color, "pec.core.adapter.refactor.PurchaseAdapter");
            holder.nameView.setTextColor(context.getResources().getColor(R.color.charity_text_color));
            ResourceTracker.onResourceUsed(R.color.charity_text_color, "pec.core.adapter.refactor.PurchaseAdapter");
            holder.valueView.setTextColor(context.getResources().getColor(R.color.charity_text_color));
            RepeatPurchaseCharity charity = new RepeatPurchaseCharity();
            // If data is not valid JSON or cannot be mapped, the exception is dropped and the new
            // default RepeatPurchaseCharity is kept, so the row still binds.
            try {
                charity = RepeatPurchaseJsonHelper.getCharityFromJson(new JSONObject(purchase.data));
            } catch (Exception e) {
            }
            ResourceTracker.onResourceUsed(R.string.notification_title2, "pec.core.adapter.refactor.PurchaseAdapter");
            // The value line is the price followed by the notification_title2 string, so a price
            // of "10000" shows as "10000 " and then that string.
            holder.valueView.setText(charity.price + " " + context.getString(R.string.notification_title2));

            // Only charity rows show the alarm icon. The charge and traffic-plan branches hide it,
            // which also resets a recycled row that last showed a charity.
            holder.alarmImage.setVisibility(View.VISIBLE);
            holder.alarmImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (purchase.type_id == TransactionType.CHARGE.id) {
            //بخش شارژ
            ResourceTracker.onResourceUsed(R.color.about_back_color, "pec.core.adapter.refactor.PurchaseAdapter");
            holder.nameView.setTextColor(context.getResources().getColor(R.color.about_back_color));
            ResourceTracker.onResourceUsed(R.color.about_back_color, "pec.core.adapter.refactor.PurchaseAdapter");
            holder.valueView.setTextColor(context.getResources().getColor(R.color.about_back_color));
            holder.alarmImage.setVisibility(View.GONE);
            RepeatPurchaseCharge charge = new RepeatPurchaseCharge();
            try {
                charge = RepeatPurchaseJsonHelper.getChargeFromJson(new JSONObject(purchase.data));
            } catch (Exception e) {
            }
            //وقتی که برای نوع شارژ مبلغ و شماره همراه وجود ندارد. مبلغ و شماره موبایل در بخش کف شارژ نمایش داده نمیشود
            if (charge.chargeTypeId != null && !charge.number.equals("") && !charge.price.equals("null")) {
                // Shown only when chargeTypeId is set, number is non-empty and price is not the
                // literal text "null". A price of "5000" shows "5000 " plus notification_title2,
                // while a price of "null" hides the line.
                holder.valueView.setVisibility(View.VISIBLE);
                //مقدار قبض
                ResourceTracker.onResourceUsed(R.string.notification_title2, "pec.core.adapter.refactor.PurchaseAdapter");
                holder.valueView.setText(charge.price + " " + context.getString(R.string.notification_title2));
            } else {
                // Rows are recycled, so the line is hidden here and a later bind that passes the
                // check sets it back to VISIBLE.
                holder.valueView.setVisibility(View.GONE);
            }
        } else if (purchase.type_id == TransactionType.TRAFFIC_PLAN_PURCHASE.id) {
            ResourceTracker.onResourceUsed(R.color.about_back_color, "pec.core.adapter.refactor.PurchaseAdapter");
            holder.nameView.setTextColor(context.getResources().getColor(R.color.about_back_color));
            ResourceTracker.onResourceUsed(R.color.about_back_color, "pec.core.adapter.refactor.PurchaseAdapter");
            holder.valueView.setTextColor(context.getResources().getColor(R.color.about_back_color));
            holder.alarmImage.setVisibility(View.GONE);
            RepeatPurchaseTrafficPlan trafficPlan = new RepeatPurchaseTrafficPlan();
            try {
                trafficPlan = RepeatPurchaseJsonHelper.getTrafficPlanFromJson(new JSONObject(purchase.data));
            } catch (Exception e) {
            }
            // The value line is shown only when firstNumber is set, secondNumber is non-empty, and
            // iranNumber, typeId and numberPlate are not the text "null". This branch sets
            // visibility only, not text.
            if (trafficPlan.firstNumber != null && !trafficPlan.secondNumber.equals("") && !trafficPlan.iranNumber.equals("null")
                    && !trafficPlan.typeId.equals("null") && !trafficPlan.numberPlate.equals("null")) {
                holder.valueView.setVisibility(View.VISIBLE);
            } else {
                holder.valueView.setVisibility(View.GONE);
            }
        }

        // The name is set after the type branches, whatever type_id holds.
        holder.nameView.setText(purchase.name);


        // The ripple background is applied only when Util.System.checkAndroidVersion(19) returns
        // true; otherwise the layout's background stays.
        if (Util.System.checkAndroidVersion(19)) {
            holder.parentLayout.setBackgroundResource(R.drawable.ripple_dark);
        }
        // A new listener is attached on each bind and captures this position's Purchase, so a
        // recycled row reports the purchase it now shows.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.OnItemClickListener(purchase);
            }
        });
    }

    // Return the size of your dataset (invoked by the Layout Manager)
    @Override
    public int getItemCount() {
        // Reads the live list size, so the caller must notify the adapter after changing the list.
        return purchases.size();
    }

    // Provide a static class with a reference to each item's views
    static final class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public TextViewPersian nameView;
        public TextViewPersian valueView;
        public LinearLayout parentLayout;
        ImageView alarmImage;

        public PurchaseViewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated row. The casts require item_purchase to declare parent
            // as a LinearLayout, txtName and txtValue as TextViewPersian, and alarmImage as an
            // ImageView.
            parentLayout = (LinearLayout) itemView.findViewById(R.id.parent);
            nameView = (TextViewPersian) itemView.findViewById(R.id.txtName);
            valueView = (TextViewPersian) itemView.findViewById(R.id.txtValue);
            alarmImage = (ImageView) itemView.findViewById(R.id.alarmImage);
        }
    }
}
