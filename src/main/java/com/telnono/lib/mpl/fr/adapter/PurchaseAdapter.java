package com.telnono.lib.mpl.fr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.io.ChargeFragment2;
import com.github.io.CharityPriceFragment;
import com.github.io.FragmentNavigator;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.dialog.old.Dialogs;
import com.telnono.lib.mpl.co.interfaces.SmartDialogButtonClickListener;
import com.telnono.lib.mpl.co.model.old.OperatorType;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseCharge;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseCharity;
import com.telnono.lib.mpl.d.json_fields.repeat_purchase_data.RepeatPurchaseJsonHelper;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.stats.TransactionType;
import com.telnono.lib.mpl.fr.listener.ViewBinder;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists saved purchases for repeating: name, type, price and (charge: operator, charity: title).
 * The delete icon asks first, then removes the row from the store and the list; the submit text
 * opens the repeat screen (charge with the whole purchase, charity with its termNo and price).
 */
public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.ViewHolder> {

    public ArrayList<Purchase> items;
    private final ViewBinder fragment;
    private final Context context;

    public PurchaseAdapter(Context context, ViewBinder fragment, ArrayList<Purchase> items) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchases, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Context appContext = fragment.getAppContext();
        Purchase purchase = items.get(position);
        String price = "0";
        String desc = "";
        try {
            if (purchase.type_id == 1) {
                RepeatPurchaseCharge charge = RepeatPurchaseJsonHelper.getChargeFromJson(new JSONObject(purchase.data));
                price = charge.price;
                int operatorId = Integer.parseInt(charge.operatorId);
                for (OperatorType operator : OperatorType.values()) {
                    if (operator.value == operatorId) desc = appContext.getString(operator.name);
                }
            } else if (purchase.type_id == 6) {
                RepeatPurchaseCharity charity = RepeatPurchaseJsonHelper.getCharityFromJson(new JSONObject(purchase.data));
                desc = charity.title;
                price = charity.price;
            }
        } catch (Exception e) {
        }
        holder.priceText.setText(String.format("%s ریال", price));
        holder.typeText.setText(appContext.getString(TransactionType.getType(purchase.type_id).name));
        holder.descText.setText(desc);
        holder.nameText.setText(purchase.name);
        holder.deleteIcon.setOnClickListener(v -> confirmRemove(position));
        holder.submitButton.setOnClickListener(v -> openDetails(position));
    }

    private void confirmRemove(final int position) {
        new Dialogs(context).showDelete("از حذف این ردیف اطمینان دارید؟", new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener() {
                Dao.getInstance(context).Purchase.delete(items.get(position).id);
                items.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void OnOkButtonClickedListener(String data, String data2) {
            }

            @Override
            public void OnOkButtonClickedListener(String data, Card data2) {
            }

            @Override
            public void OnCancelButtonClickedListener() {
            }
        });
    }

    private void openDetails(int position) {
        Purchase purchase = items.get(position);
        if (purchase.type_id == 1) {
            FragmentNavigator.showFragment(fragment.getAppContext(), ChargeFragment2.newInstance(purchase));
        } else if (purchase.type_id == 6) {
            try {
                JSONObject json = new JSONObject(purchase.data);
                FragmentNavigator.showFragment(fragment.getAppContext(),
                        CharityPriceFragment.newInstance(json.getString("termNo"), json.getString("price")));
            } catch (Exception e) {
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, typeText, priceText, descText, submitButton;
        ImageView deleteIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtName);
            typeText = itemView.findViewById(R.id.txtType);
            descText = itemView.findViewById(R.id.txtDesc);
            priceText = itemView.findViewById(R.id.txtPrice);
            submitButton = itemView.findViewById(R.id.submit);
            deleteIcon = itemView.findViewById(R.id.delete);
        }
    }
}
