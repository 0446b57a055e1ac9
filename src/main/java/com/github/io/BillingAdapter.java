/*
 * Shows a user's saved bills in a RecyclerView, one row per BillingItem, and runs the per-row
 * actions: open details, toggle auto-pay, rename, delete and drag to reorder. Each server action
 * follows the same path: show loading, send an ApiRequest, then on a result hide loading, change
 * the BillingItem, write it through billsDao and notify the adapter. The adapter and the DAO share
 * the billItems list and the bill configuration JSON, which is parsed in the constructor and again
 * in setItems. Drag callbacks reorder billItems in place and report the new order through
 * OrderChangeListener.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as both the adapter and the drag listener, so the touch helper's move events reorder this
 * adapter's own list directly.
 */
public class BillingAdapter extends RecyclerView.Adapter<BillingAdapter.BillViewHolder> implements ItemTouchCallback3.DragListener {

    /**
     * Receives the whole reordered list after every drag step, not only the moved item.
     */
    public interface OrderChangeListener {
        void onOrderChanged(ArrayList<BillingItem> payments);
    }

    /**
     * Holds the data-bound row layout so binding and the drag callbacks can reach its child views.
     */
    public class BillViewHolder extends RecyclerView.ViewHolder {
        private BillingMainListItemBinding binding;

        public BillViewHolder(BillingMainListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    Context context;
    BillingItemsListener view;
    /**
     * Backing list for the rows. setItems stores the caller's list itself, so moves and deletes
     * here also change that caller's list.
     */
    public ArrayList<BillingItem> billItems;
    private final HolderRecycleListener router;
    OrderChangeListener listener;
    private String json;
    /**
     * Parsed bill configuration; onBindViewHolder uses its supportedAutoPayList to decide which
     * rows show the auto-pay container.
     */
    private BillCategoryResponse settings;

    /**
     * Starts with an empty list and loads the bill configuration once here, so settings is already
     * set before any row is bound.
     */
    public BillingAdapter(Context context, BillingItemsListener view, HolderRecycleListener router, OrderChangeListener listener) {
        this.context = context;
        this.view = view;
        this.billItems = new ArrayList<>();
        this.router = router;
        this.listener = listener;

        json = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.BILL_CONFIG);
        settings = new Gson().fromJson(json, BillCategoryResponse.class);
    }

    /**
     * Deletes on the server first; the local DAO row and the list entry are removed only when a
     * result arrives.
     */
    private void confirmDelete(BillingItem item, int position) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.DELETE_BILL, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {

            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                DaoRegistry.getInstance(view.getContext2()).billsDao.deleteBillingItem(item.id);
                // Removes by the position captured when the row was bound, so that index must
                // still match the item when the response arrives.
                billItems.remove(position);
                notifyDataSetChanged();
                view.showEmptyState();
            }
        }));
        request.addParam("Id", item.server_id);
        request.send();
    }

    /**
     * Asks for confirmation in a dialog and turns auto-pay on only on confirm; cancel does
     * nothing. The context must be an AppCompatActivity for the cast to succeed.
     */
    private void confirmAutoPay(int position, BillingItem item){
        BillDetailDialog dialog = BillDetailDialog.newInstance(item);
        dialog.setListener(new DialogListener() {
            @Override
            public void onConfirm() {
                setAutoPay(position, item, true);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "check");
    }

    /**
     * Sends the new title and national code, and copies them onto the local item only after the
     * server responds, so a failed request leaves the row unchanged.
     */
    private void renameItem(int position, BillingItem item, String title, String nationalCode) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.EDIT_BILL, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {

            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                item.name = title;
                item.n_code = nationalCode;
                DaoRegistry.getInstance(view.getContext2()).billsDao.updateBillingItem(item);
                notifyItemChanged(position);
            }
        }));
        request.addParam("Id", item.server_id);
        request.addParam("Title", title);
        request.addParam("NationalCode", nationalCode);
        request.send();
    }

    /**
     * Moves an item by swapping neighbours one step at a time, so the items in between shift by
     * one. Example: from 1 to 4 swaps (1,2), (2,3), (3,4), which puts the old item 1 at index 4
     * and moves items 2 to 4 up to 1 to 3.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(billItems, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(billItems, i, i - 1);
            }
        }
        // Reports the order before notifying the view, passing the live list rather than a copy.
        listener.onOrderChanged(billItems);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onDragStarted(BillViewHolder itemViewHolder) {
        itemViewHolder.binding.layout.setBackgroundColor(Color.GRAY);
    }

    @Override
    public int getItemCount() {
        return billItems.size();
    }

    /**
     * Restores the row colour and rebinds every row, so click handlers, which capture the position
     * at bind time, pick up the new order after a drag.
     */
    @Override
    public void onDragFinished(BillViewHolder itemViewHolder) {
        try {
            itemViewHolder.binding.layout.setBackgroundColor(Color.WHITE);
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Chooses the visible views, icon and labels from the item type. Each click handler captures
     * position, so the actions it starts act on the index the row had when it was last bound.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {

        if(billItems.get(position).isAutoPay) {
            holder.binding.root.setVisibility(View.GONE);
            holder.binding.title.setVisibility(View.VISIBLE);
        }else {
            holder.binding.root.setVisibility(View.VISIBLE);
            holder.binding.title.setVisibility(View.GONE);
        }

        // The auto-pay container appears only when the configuration lists this item's billTypeId;
        // with a null list it is always hidden.
        if(settings.supportedAutoPayList != null && settings.supportedAutoPayList.contains(billItems.get(position).billTypeId)) {
            holder.binding.container.setVisibility(View.VISIBLE);
        }else {
            holder.binding.container.setVisibility(View.GONE);
        }

        String subtitle = "";

        // Mobile and phone bills both show the phone number and an operator logo chosen from it;
        // only the subtitle differs.
        if (billItems.get(position).type == AppConstants5.PaymentKind.MOBILE.getCode() || billItems.get(position).type == AppConstants5.PaymentKind.PHONE.getCode()) {
            holder.binding.persian.setText(billItems.get(position).phone);
            if (billItems.get(position).type == AppConstants5.PaymentKind.MOBILE.getCode()) {
                subtitle = "قبض موبایل";
                holder.binding.icon.setImageDrawable(context.getResources().getDrawable(UiHelper.getOperatorLogoRes(billItems.get(position).phone)));
            } else {
                holder.binding.icon.setImageDrawable(context.getResources().getDrawable(UiHelper.getOperatorLogoRes(billItems.get(position).phone)));
                subtitle = "قبض تلفن";
            }
        } else if (billItems.get(position).type == AppConstants5.PaymentKind.GHABZ.getCode()) {
            // A general bill prefers shenaseh. sh_gaz is used only when shenaseh is empty, and
            // then the row gets the gas icon and a fixed subtitle.
            if (!billItems.get(position).shenaseh.isEmpty()) {
                holder.binding.persian.setText(billItems.get(position).shenaseh);
                holder.binding.icon.setImageDrawable(context.getResources().getDrawable(Bill.getBillDrawable(billItems.get(position).shenaseh)));
                subtitle = Bill.getBillTypeName(context, billItems.get(position).shenaseh);
            } else if (!billItems.get(position).sh_gaz.isEmpty()) {
                holder.binding.persian.setText(billItems.get(position).sh_gaz);
                holder.binding.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.bill_gaz));
                subtitle = "قبض گاز";
            }
        } else if (billItems.get(position).type == AppConstants5.PaymentKind.OTHERS.getCode()) {
            subtitle = Bill.getBillTypeName(context, billItems.get(position).shenaseh);
            holder.binding.persian.setText(billItems.get(position).shenaseh);
            holder.binding.icon.setImageDrawable(context.getResources().getDrawable(Bill.getBillDrawable(billItems.get(position).shenaseh)));
        }

        // An empty name, or the literal text "null", counts as unnamed, and the row then shows the
        // type subtitle instead.
        if (billItems.get(position).name.equals("") || billItems.get(position).name.equals("null")) {
            holder.binding.bold.setText(subtitle);
        } else {
            holder.binding.bold.setText(billItems.get(position).name);
        }

        holder.binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(context, BillDetailFragment.newInstance(billItems.get(position), 0));
            }
        });

        // Tapping the subtitle goes through the confirmation dialog before setAutoPay is called
        // with true.
        holder.binding.subtitle.setOnClickListener(view -> {
            confirmAutoPay(position, billItems.get(position));
        });

        holder.binding.image.setOnClickListener(view -> {

            BillOptionsDialog options = BillOptionsDialog.newInstance(billItems.get(position));
            // The menu listener gets this adapter and the row position, which matches the static
            // deleteAt and updateItem helpers below that reach the private flows.
            options.setListener(new BillMenuListener(this, position));
            options.show((((AppCompatActivity) context).getSupportFragmentManager()), "bill_menu");

        });

    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BillingMainListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_billing_main_list_new,
                parent,
                false);

        return new BillViewHolder(binding);

    }

    /**
     * Replaces the list by reference and parses the configuration again, so rows rebound by
     * notifyDataSetChanged use the current settings.
     */
    public void setItems(ArrayList<BillingItem> items) {
        this.billItems = items;

        json = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.BILL_CONFIG);
        settings = new Gson().fromJson(json, BillCategoryResponse.class);

        notifyDataSetChanged();
    }

    /**
     * Package-level static entry point to the private delete flow, for code that holds only an
     * adapter reference.
     */
    static void deleteAt(BillingAdapter adapter, BillingItem item, int position) {
        adapter.confirmDelete(item, position);
    }

    static void updateItem(BillingAdapter adapter, int position, BillingItem item, String title, String nationalCode){
        adapter.renameItem(position, item, title, nationalCode);
    }

    /**
     * Sends the current name as Title with the new flag, and sets isAutoPay locally and in the DAO
     * only after a result.
     */
    public void setAutoPay(final int position, final BillingItem item, final boolean isChecked) {

        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.EDIT_BILL, new ErrorResponseListener(view.getContext2(), new ResultCallback6<Object>() {

            @Override
            public void onStart() {
                view.hideLoading();
            }
            @Override
            public void onResult(ApiResponse<Object> response) {
                view.hideLoading();
                item.isAutoPay = isChecked;
                DaoRegistry.getInstance(view.getContext2()).billsDao.updateBillingItem(item);
                notifyItemChanged(position);
            }
        }));
        request.addParam("Id", item.server_id);
        request.addParam("Title", item.name);
        request.addParam("IsAutoPay", isChecked);
        request.send();
    }
}
