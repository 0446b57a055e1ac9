/*
 * Fills a RecyclerView list of saved bills from a list of BillingItem. onCreateViewHolder inflates
 * the item_bill_new layout into a binding held by BillViewHolder. onBindViewHolder picks a title,
 * number and icon from the item's type and reports row clicks to the OnBillClickListener. The item
 * list is shared with the caller and read again on every bind and click.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.co.model.old.Bill;

import java.util.ArrayList;
import com.telnono.lib.binding.R;

public class BillingAdapter3 extends RecyclerView.Adapter<BillingAdapter3.BillViewHolder> {

    /**
     * The constructor replaces this empty list with its argument, so the adapter reads the
     * caller's own list object. Changes to it appear only after RecyclerView is notified.
     */
    public ArrayList<BillingItem> items = new ArrayList<>();
    private Context context;
    /**
     * May be null, in which case clicks do nothing.
     */
    private OnBillClickListener listener;

    public class BillViewHolder extends RecyclerView.ViewHolder {
        private ItemBillNewBinding binding;

        public BillViewHolder(@NonNull ItemBillNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnBillClickListener {
        void onBillClicked(BillingItem item);
    }

    public BillingAdapter3(Context context, ArrayList<BillingItem> items, OnBillClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull BillViewHolder holder,  int position) {
        // Stays empty if the type matches no branch below. It also stays empty for GHABZ when both
        // shenaseh and sh_gaz are empty, and then the number and icon are left unset too.
        String title2 = "";
        // Marks the holder non-recyclable, so views that a branch below leaves unset are never
        // carried over from another item's bind.
        holder.setIsRecyclable(false);

        // MOBILE and PHONE both show the phone number and the logo looked up from it. Only the
        // fixed title differs.
        if (items.get(position).type == AppConstants5.PaymentKind.MOBILE.getCode() || items.get(position).type == AppConstants5.PaymentKind.PHONE.getCode()) {
            if (items.get(position).type == AppConstants5.PaymentKind.MOBILE.getCode()){
                title2 = "قبض موبایل";
                holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable( UiHelper.getOperatorLogoRes(items.get(position).phone)));
            }else {
                title2 = "قبض تلفن";
                holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable( UiHelper.getOperatorLogoRes(items.get(position).phone)));
            }
            holder.binding.numberText.setText(items.get(position).phone);

        } else if (items.get(position).type == AppConstants5.PaymentKind.GHABZ.getCode()) {

            // shenaseh takes priority. sh_gaz is used only when shenaseh is empty, and then it
            // gets a fixed gas icon and title.
            if (!items.get(position).shenaseh.isEmpty()){
                holder.binding.numberText.setText(items.get(position).shenaseh);
                holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable(Bill.getBillDrawable(items.get(position).shenaseh)));
                title2 = Bill.getBillTypeName(context, items.get(position).shenaseh);
            } else if (!items.get(position).sh_gaz.isEmpty()) {
                holder.binding.numberText.setText(items.get(position).sh_gaz);
                holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.bill_gaz));
                title2 = "قبض گاز";
            }

        } else if (items.get(position).type == AppConstants5.PaymentKind.OTHERS.getCode()) {
            title2 = Bill.getBillTypeName(context, items.get(position).shenaseh);
            holder.binding.numberText.setText(items.get(position).shenaseh);
            holder.binding.iconImage.setImageDrawable(context.getResources().getDrawable(Bill.getBillDrawable(items.get(position).shenaseh)));}

        // A non-empty item name overrides the derived title. name must not be null here.
        if (items.get(position).name.isEmpty()){
            holder.binding.titleText.setText(title2);
        }else {
            holder.binding.titleText.setText(items.get(position).name);
        }

        // The holder's current position and its item are read from items only when clicked.
        holder.binding.clickArea.setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            if (listener != null && currentPosition != RecyclerView.NO_POSITION) {
                listener.onBillClicked(items.get(currentPosition));
            }
        });
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemBillNewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bill_new, parent, false);
        return new BillViewHolder(itemBinding);
    }
}
