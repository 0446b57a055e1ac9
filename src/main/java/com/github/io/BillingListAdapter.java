/*
 * Shows a drag-reorderable list of billing items in a RecyclerView, and sends edit, delete and
 * auto-pay requests for them to the server. A cached bill configuration is read from the
 * configuration DAO as JSON and parsed with Gson; onBindViewHolder uses it to decide whether a row
 * shows the auto-pay container. Drag callbacks reorder the items list in place and report the new
 * order to the OrderListener. Each server call shows loading on the BillingItemsListener, and its
 * onResult callback updates the local bills DAO and refreshes the affected rows.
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

@Deprecated
public class BillingListAdapter extends RecyclerView.Adapter<BillingListAdapter.BillingViewHolder> implements DragItemTouchCallback.DragListener {
    Context context;
    /**
     * Supplies the context for DAO and request calls and drives the loading and empty-state UI.
     */
    BillingItemsListener view;
    /**
     * Public and replaced as a whole by setItems; onItemMove reorders it in place and passes this
     * same instance to orderListener.
     */
    public ArrayList<BillingItem> items;
    private final HolderRecycleListener itemListener;
    private String cachedJson;
    /**
     * Parsed from cachedJson; onBindViewHolder reads its supportedAutoPayList to decide whether
     * the auto-pay container is visible.
     */
    private BillCategoryResponse config;
    OrderListener orderListener;

    public BillingListAdapter(Context context, BillingItemsListener view,
                              HolderRecycleListener itemListener,
                              OrderListener orderListener) {
        this.context = context;
        this.view = view;
        this.items = new ArrayList<>();
        this.itemListener = itemListener;
        this.orderListener = orderListener;

        // Loaded here so that rows bound before the first setItems call already have a config;
        // setItems loads it again.
        cachedJson = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.BILL_CONFIG);
        config = new Gson().fromJson(cachedJson, BillCategoryResponse.class);

    }

    /**
     * Static forwarders give code in the same package access to the private delete and edit
     * methods.
     */
    static void deleteItemWithArgs(BillingListAdapter adapter, BillingItem item, int position) {
        adapter.deleteBillingItem(item, position);
    }

    static void editItemWithArgs(BillingListAdapter adapter, int position, BillingItem item, String title, String code) {
        adapter.editBillingItem(position, item, title, code);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {


        // Adjacent swaps shift the item one slot at a time, so the others keep their order; moving
        // 1 to 4 swaps (1,2), (2,3), (3,4), and the items at 2..4 each move up by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        // Called after the list has been changed, so the listener receives the new order.
        orderListener.onItemsReordered(items);

        // Animates a single move and does not rebind, so click listeners on moved rows keep the
        // positions they captured until onDragEnd.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onDragEnd(BillingViewHolder holder) {
        // Restores the normal background and rebinds every row, so the listeners from
        // onBindViewHolder capture positions that match the reordered list.
        try {
            holder.binding.layout.setBackgroundColor(Color.WHITE);
            notifyDataSetChanged();

        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onDragStart(BillingViewHolder holder) {
        // Grey marks the row being dragged; onDragEnd sets it back to white.
        holder.binding.layout.setBackgroundColor(Color.GRAY);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull BillingViewHolder holder,
                                 int position) {

        // An empty name or the literal text "null" is shown as a blank title.
        if (items.get(position).name.equals("") || items.get(position).name.equals("null"))
            holder.binding.bold.setText("");
        else
            holder.binding.bold.setText(items.get(position).name);

        // Auto-pay items show the title view; all other items show the subtitle, which can be
        // tapped to turn auto-pay on.
        if (items.get(position).isAutoPay) {
            holder.binding.subtitle.setVisibility(View.GONE);
            holder.binding.title.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitle.setVisibility(View.VISIBLE);
            holder.binding.title.setVisibility(View.GONE);
        }

        // check supported list for auto pay
        if (config.supportedAutoPayList != null && config.supportedAutoPayList.contains(items.get(position).billTypeId)) {
            holder.binding.container.setVisibility(View.VISIBLE);
        } else {
            holder.binding.container.setVisibility(View.GONE);
        }

        // Both phone kinds show the phone number, and the icon is an operator logo chosen from
        // that number.
        if (items.get(position).type == AppConstants5.PaymentKind.MOBILE.getCode() || items.get(position).type == AppConstants5.PaymentKind.PHONE.getCode()) {
            holder.binding.persian.setText(items.get(position).phone);
            if (items.get(position).type == AppConstants5.PaymentKind.MOBILE.getCode()) {
                holder.binding.icon.setImageDrawable(context.getResources().getDrawable(UiHelper.getOperatorLogoRes(items.get(position).phone)));

            } else
                holder.binding.icon.setImageDrawable(context.getResources().getDrawable(UiHelper.getOperatorLogoRes(items.get(position).phone)));

        } else if (items.get(position).type == AppConstants5.PaymentKind.GHABZ.getCode()) {
            // Prefers shenaseh, then sh_gaz with the fixed gas icon. When both are empty, the text
            // and icon are cleared so a recycled holder does not keep the previous row's values.
            if (!items.get(position).shenaseh.isEmpty()) {
                holder.binding.persian.setText(items.get(position).shenaseh);
                holder.binding.icon.setImageDrawable(context.getResources().getDrawable(Bill.getBillDrawable(items.get(position).shenaseh)));
            } else if (!items.get(position).sh_gaz.isEmpty()) {
                holder.binding.persian.setText(items.get(position).sh_gaz);
                holder.binding.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.bill_gaz));
            } else {
                holder.binding.persian.setText("");
                holder.binding.icon.setImageDrawable(null);
            }
        } else if (items.get(position).type == AppConstants5.PaymentKind.OTHERS.getCode()) {
            holder.binding.persian.setText(items.get(position).shenaseh);
            holder.binding.icon.setImageDrawable(context.getResources().getDrawable(Bill.getBillDrawable(items.get(position).shenaseh)));
        }

        holder.binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail page for the item at the position captured at bind time.
                FragmentNavigator.showFragment(context, BillingDetailPageOneFragment.newInstance(items.get(position)));
            }
        });

        holder.binding.subtitle.setOnClickListener(v -> {
            // Only turns auto-pay on, and only after the confirmation dialog is accepted.
            confirmToggleAutoPay(position, items.get(position));
        });

        holder.binding.image.setOnClickListener(v -> {
            // The menu callback gets this adapter and the bound position, which the static delete
            // and edit forwarders accept.
            BillOptionsDialog dialog = BillOptionsDialog.newInstance(items.get(position));
            dialog.setListener(new BillingMenuCallback(this , position));
            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "bill_menu");
        });

    }

    @NonNull
    @Override
    public BillingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the root view itself.
        BillingMainListItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_billing_main_list_new, parent, false);
        return new BillingViewHolder(viewBinding);
    }

    public void setItems(ArrayList<BillingItem> items) {
        // The adapter keeps the caller's list rather than a copy, so changes made by either side
        // are shared.
        this.items = items;
        cachedJson = DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.BILL_CONFIG);
        config = new Gson().fromJson(cachedJson, BillCategoryResponse.class);
        this.notifyDataSetChanged();
    }

    public class BillingViewHolder extends RecyclerView.ViewHolder {
        private BillingMainListItemBinding binding;

        public BillingViewHolder(BillingMainListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Sends BILL_EDIT with the item's server id, current name and the new flag. The local item,
     * the DAO and the row change only inside onResult.
     */
    public void setAutoPay(int position, BillingItem item, boolean state) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BILL_EDIT,
                new ErrorResponseListener(view.getContext2(),
                        new ResultCallback6<Object>() {

                            @Override
                            public void onStart() {
                                view.hideLoading();
                            }

                            @Override
                            public void onResult(ApiResponse<Object> response) {
                                view.hideLoading();

                                item.isAutoPay = state;
                                DaoRegistry.getInstance(view.getContext2()).billsDao.updateBillingItem(item);
                                notifyItemChanged(position);
                            }
                        }
                ));

        request.addParam("Id", item.server_id);
        request.addParam("Title", item.name);
        request.addParam("IsAutoPay", state);
        request.send();

    }


    /**
     * Shows a fixed explanatory message; cancelling does nothing, and confirming calls setAutoPay
     * with true.
     */
    private void confirmToggleAutoPay(int position, BillingItem billingItem) {
        MessageDialogFragment messageDialog = MessageDialogFragment.newInstance("با فعالسازی این قابلیت، قبض شما پس از استعلام به صورت خودکار از کیف پول شما پرداخت می شود.");
        messageDialog.setListener(new DialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                setAutoPay(position, billingItem, true);
            }
        });
        messageDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "check");
    }

    public interface OrderListener {
        void onItemsReordered(ArrayList<BillingItem> items);
    }

    /**
     * Sends BILL_DELETE using server_id, while the local DAO row is deleted by the local id.
     */
    private void deleteBillingItem(BillingItem billingItem, int position) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BILL_DELETE,
                new ErrorResponseListener(view.getContext2(),
                        new ResultCallback6<Object>() {

                            @Override
                            public void onStart() {
                                view.hideLoading();
                            }

                            @Override
                            public void onResult(ApiResponse<Object> response) {
                                view.hideLoading();
                                DaoRegistry.getInstance(view.getContext2()).billsDao.deleteBillingItem(billingItem.id);

                                // Removes by index, so this relies on position still pointing at
                                // billingItem when the response arrives. showEmptyState is called
                                // after every deletion, whether or not items remain.
                                items.remove(position);
                                notifyDataSetChanged();
                                view.showEmptyState();
                            }
                        }
                ));

        request.addParam("Id", billingItem.server_id);
        request.send();

    }

    /**
     * Sends the new title and national code. item.name and item.n_code are overwritten only in
     * onResult, after the request returns.
     */
    private void editBillingItem(int position, BillingItem item, String title, String code) {
        view.showLoading();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.BILL_EDIT,
                new ErrorResponseListener(view.getContext2(),
                        new ResultCallback6<Object>() {

                            @Override
                            public void onStart() {
                                view.hideLoading();
                            }

                            @Override
                            public void onResult(ApiResponse<Object> response) {
                                view.hideLoading();

                                item.name = title;
                                item.n_code = code;
                                DaoRegistry.getInstance(view.getContext2()).billsDao.updateBillingItem(item);
                                notifyItemChanged(position);
                            }
                        }
                ));

        request.addParam("Id", item.server_id);
        request.addParam("Title", title);
        request.addParam("NationalCode", code);
        request.send();
    }
}
