/*
 * Backs a RecyclerView of saved billing items: each row shows a name, a number, a logo and an
 * auto-pay switch. Taps on the row open a detail fragment, the options icon opens the edit/delete
 * popup, and the switch opens a confirmation dialog. Delete, edit and auto-pay changes each send
 * an ApiRequest. The local database, the in-memory list and the host's onBillingCleared refresh
 * run only inside the successful result. Drag support reports a handle press to dragListener,
 * reorders items in onItemMove and reports the new order to changeListener.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;
import java.util.Collections;

public class BillingAdapter2 extends RecyclerView.Adapter<BillingAdapter2.BillingViewHolder>
        implements ItemMoveCallback.ItemTouchAdapter {
    /**
     * This list is read by every bind and by the popup callbacks through a captured position.
     * setItems replaces it, while deletes and drags change it in place.
     */
    public ArrayList<BillingItem> items;
    Context context;
    /**
     * Supplies the context plus the dialog, loading and refresh hooks used around every server
     * request.
     */
    BillingListListener host;
    ItemsChangeListener changeListener;
    /**
     * Receives the holder when its drag handle is pressed.
     */
    private final HolderRecycleListener dragListener;
    /**
     * Parsed bill configuration; its supportedAutoPayList decides per bill type whether the
     * auto-pay row is shown. It is loaded here and reloaded in setItems.
     */
    private BillCategoryResponse settings;
    private String settingsJson;

    public BillingAdapter2(Context context, BillingListListener listener,
                           HolderRecycleListener dragListener, ItemsChangeListener changeListener) {
        this.context = context;
        host = listener;
        items = new ArrayList<>();
        this.dragListener = dragListener;
        this.changeListener = changeListener;
        // onBindViewHolder reads settings without a null check, so the stored BILL_CONFIG JSON has
        // to parse to an object before any row binds.
        settingsJson = DaoRegistry.getInstance(listener.getContext2()).configurationDao.get(PrefKeys.BILL_CONFIG);
        settings = new Gson().fromJson(settingsJson, BillCategoryResponse.class);
    }

    // Entry points for the popup menu callbacks, which live in separate classes.
    static void deleteItem(BillingAdapter2 adapter, BillingItem item, int position) {
        // Static bridges let the separate popup callback classes reach these private operations.
        adapter.confirmDelete(item, position);
    }

    static void editItem(BillingAdapter2 adapter, BillingItem item, String name, String nationalCode) {
        adapter.sendEdit(item, name, nationalCode);
    }

    private void confirmDelete(BillingItem item, int position) {
        // The open dialog is dismissed before the request is built, so it does not stay over the
        // list while the request runs.
        host.dismissDialog();
        ApiRequest request = new ApiRequest(host.getContext2(), RequestType.DELETE_BILLING_ITEM,
                new ErrorResponseListener(host.getContext2(), new ResultCallback6<Object>() {
                    @Override
                    public void onStart() {
                        host.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<Object> response) {
                        host.hideLoading();
                        // The database row is removed by the local id, while the server request
                        // below identifies the bill by server_id.
                        DaoRegistry.getInstance(host.getContext2()).billsDao.deleteBillingItem(item.id);
                        // Position is the index captured when the row was bound. remove(int)
                        // shifts later items down, and notifyDataSetChanged rebinds every row so
                        // the positions captured in listeners line up again.
                        items.remove(position);
                        notifyDataSetChanged();
                        host.onBillingCleared();
                    }
                }));
        // Parameters are added after construction and before send; the server only sees what is
        // present when send runs.
        request.addParam("Id", item.server_id);
        request.send();
    }

    //region AutoPay
    private void confirmAutoPay(BillingItem item, boolean enabled) {
        // Enabled is the state being requested, the inverse of the switch's current state. Each
        // branch shows an OK dialog whose message explains the chosen mode. The update is sent
        // from onDismiss, while onCancel sends nothing.
        if (enabled) {
            new MessageDialog(context).showOkDialog("با فعالسازی این قابلیت، قبض شما پس از استعلام به صورت خودکار از کیف پول شما پرداخت می شود.", new PaymentCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onDismiss() {
                    updateAutoPay(item, enabled);
                }

                @Override
                public void onPayInfo(String message, String walletOTN) {

                }

                @Override
                public void onCardPay(String code, Card card) {

                }
            });
        } else {
            new MessageDialog(context).showOkDialog("با غیر فعالسازی این قابلیت، هربار باید قبض خود را استعلام و سپس پرداخت نمایید.", new PaymentCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onDismiss() {
                    updateAutoPay(item, enabled);
                }

                @Override
                public void onPayInfo(String message, String walletOTN) {

                }

                @Override
                public void onCardPay(String code, Card card) {

                }
            });
        }
    }

    public void updateAutoPay(BillingItem item, boolean enabled) {
        // Sends UPDATE_BILLING_ITEM with the id, the current title and the new flag. Only after a
        // successful result is item.isAutoPay set, saved and rebound, so the switch shows the
        // state the server accepted.
        host.dismissDialog();
        ApiRequest request = new ApiRequest(host.getContext2(), RequestType.UPDATE_BILLING_ITEM,
                new ErrorResponseListener(host.getContext2(), new ResultCallback6<Object>() {
                    @Override
                    public void onStart() {
                        host.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<Object> response) {
                        host.hideLoading();
                        // Item is the same object held in items, so setting the flag here changes
                        // the row drawn after notifyDataSetChanged.
                        item.isAutoPay = enabled;
                        DaoRegistry.getInstance(host.getContext2()).billsDao.updateBillingItem(item);
                        notifyDataSetChanged();
                        host.onBillingCleared();
                    }
                }));
        request.addParam("Id", item.server_id);
        // This uses the same request type as sendEdit, so the current title is sent along with the
        // flag.
        request.addParam("Title", item.name);
        request.addParam("IsAutoPay", enabled);
        request.send();
    }
    //endregion

    private void sendEdit(BillingItem item, String name, String nationalCode) {
        // Follows the same pattern as confirmDelete: dismiss the dialog, send the request, and
        // change local data only in onResult.
        host.dismissDialog();
        ApiRequest request = new ApiRequest(host.getContext2(), RequestType.UPDATE_BILLING_ITEM,
                new ErrorResponseListener(host.getContext2(), new ResultCallback6<Object>() {
                    @Override
                    public void onStart() {
                        host.hideLoading();
                    }

                    @Override
                    public void onResult(ApiResponse<Object> response) {
                        host.hideLoading();
                        // Until the server answers, the item keeps its old name and national code;
                        // a failed request leaves them unchanged.
                        item.name = name;
                        item.n_code = nationalCode;
                        DaoRegistry.getInstance(host.getContext2()).billsDao.updateBillingItem(item);
                        notifyDataSetChanged();
                        host.onBillingCleared();
                    }
                }));
        request.addParam("Id", item.server_id);
        // The new values go to the server here, while the local item is only updated after
        // success.
        request.addParam("Title", name);
        request.addParam("NationalCode", nationalCode);
        request.send();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift every item between the two positions by one, keeping the others'
        // order. For example, moving index 1 to 3 in [A,B,C,D] swaps (1,2) then (2,3), giving
        // [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        // The new order is reported on every move step, before the view is notified.
        changeListener.onItemsReordered(items);

        // notifyItemMoved animates only this move instead of rebinding every row.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemClear(BillingViewHolder myViewHolder) {
        // When a drag ends, this resets the grey background set by onItemSelected. It then rebinds
        // all rows so the positions captured by click listeners match the reordered list. Any
        // exception in these steps is ignored.
        try {
            BillingItemBinding binding = BillingViewHolder.getBinding(myViewHolder);
            binding.layoutRoot.setBackgroundColor(Color.WHITE);
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemSelected(BillingViewHolder holder) {
        BillingItemBinding binding = BillingViewHolder.getBinding(holder);

        // Grey marks the row being dragged until onItemClear turns it white again.
        binding.layoutRoot.setBackgroundColor(Color.GRAY);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull BillingViewHolder holder, int position) {
        // Holders are marked not recyclable, so each row view keeps its own binding and listeners.
        holder.setIsRecyclable(false);

        // An empty name and the literal text "null" both show as a blank name.
        if (!items.get(position).name.equals("") && !items.get(position).name.equals("null"))
            BillingViewHolder.getBinding(holder).txtName.setText(items.get(position).name);
        else BillingViewHolder.getBinding(holder).txtName.setText("");

        // The switch only shows the stored flag; a click goes through confirmAutoPay, and the flag
        // changes after the server accepts it.
        BillingViewHolder.getBinding(holder).switchAutoPay.setChecked(items.get(position).isAutoPay);

        // A null supportedAutoPayList hides the auto-pay row for every bill type.
        if (settings.supportedAutoPayList != null && settings.supportedAutoPayList.contains(items.get(position).billTypeId)) {
            BillingViewHolder.getBinding(holder).layoutAutoPay.setVisibility(View.VISIBLE);
        } else {
            BillingViewHolder.getBinding(holder).layoutAutoPay.setVisibility(View.GONE);
        }
        // MOBILE and PHONE rows both show the phone number and an operator logo chosen from it.
        if (items.get(position).type == AppConstants5.PaymentKind.MOBILE.getCode() ||
                items.get(position).type == AppConstants5.PaymentKind.PHONE.getCode()) {
            BillingViewHolder.getBinding(holder).txtNumber.setText(items.get(position).phone);
            if (items.get(position).type == AppConstants5.PaymentKind.MOBILE.getCode())
                BillingViewHolder.getBinding(holder).imgLogo.setImageDrawable(context.getResources().getDrawable(UiHelper.getOperatorLogoRes(items.get(position).phone)));
            else
                BillingViewHolder.getBinding(holder).imgLogo.setImageDrawable(context.getResources().getDrawable(UiHelper.getOperatorLogoRes(items.get(position).phone)));
        } else if (items.get(position).type == AppConstants5.PaymentKind.GHABZ.getCode()) {

            // For GHABZ, a non-empty shenaseh wins and picks its logo from that value. Otherwise a
            // non-empty sh_gaz shows with the gas icon. When both are empty, the number and logo
            // are not set.
            if (!items.get(position).shenaseh.isEmpty()) {
                BillingViewHolder.getBinding(holder).txtNumber.setText(items.get(position).shenaseh);
                BillingViewHolder.getBinding(holder).imgLogo.setImageDrawable(context.getResources().getDrawable(Bill.getBillDrawable(items.get(position).shenaseh)));
            } else if (!items.get(position).sh_gaz.isEmpty()) {
                BillingViewHolder.getBinding(holder).txtNumber.setText(items.get(position).sh_gaz);
                BillingViewHolder.getBinding(holder).imgLogo.setImageDrawable(context.getResources().getDrawable(R.drawable.bill_gaz));
            }
        } else if (items.get(position).type == AppConstants5.PaymentKind.OTHERS.getCode()) {
            // OTHERS rows show shenaseh with the logo derived from it. A type matching none of
            // these branches leaves the number and logo unset.
            BillingViewHolder.getBinding(holder).txtNumber.setText(items.get(position).shenaseh);
            BillingViewHolder.getBinding(holder).imgLogo.setImageDrawable(context.getResources().getDrawable(Bill.getBillDrawable(items.get(position).shenaseh)));
        }

        // The details area, the info area and the logo all open the same detail fragment for the
        // item at the bound position.
        BillingViewHolder.getBinding(holder).layoutDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(context, BillingDetailPageOneFragment.newInstance(items.get(position)));
            }
        });
        BillingViewHolder.getBinding(holder).layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(context, BillingDetailPageOneFragment.newInstance(items.get(position)));
            }
        });
        BillingViewHolder.getBinding(holder).imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(context, BillingDetailPageOneFragment.newInstance(items.get(position)));
            }
        });
        // The switch's current checked state is inverted to get the requested state. For example,
        // a checked switch gives enabled=false, which shows the disabling message.
        BillingViewHolder.getBinding(holder).layoutAutoPaySwitch.setOnClickListener(view ->
                confirmAutoPay(items.get(position), !BillingViewHolder.getBinding(holder).switchAutoPay.isChecked()));
        // The listener captures this position, and the popup's edit and delete later read items at
        // it.
        BillingViewHolder.getBinding(holder).imgOptions.setOnClickListener(new BillOptionsClickListener(this, position));
        BillingViewHolder.getBinding(holder).imgDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the press on the drag handle is reported. Returning false leaves the touch
                // event unconsumed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    dragListener.onHolderRecycled(holder);
                }
                return false;
            }
        });
    }

    @Override
    public BillingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        BillingItemBinding binding = BillingItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new BillingViewHolder(binding);
    }

    public void setItems(ArrayList<BillingItem> newItems) {
        // The given list is used as the backing list itself, so later deletes and drags change the
        // caller's list too.
        items = newItems;

        // Settings are reloaded so auto-pay visibility follows the configuration stored at this
        // point.
        settingsJson = DaoRegistry.getInstance(host.getContext2()).configurationDao.get(PrefKeys.BILL_CONFIG);
        settings = new Gson().fromJson(settingsJson, BillCategoryResponse.class);

        notifyDataSetChanged();
    }

    public interface ItemsChangeListener {
        /**
         * Called with the whole backing list after every drag step.
         */
        void onItemsReordered(ArrayList<BillingItem> items);
    }

    public class BillingViewHolder extends RecyclerView.ViewHolder {
        private BillingItemBinding binding;

        public BillingViewHolder(BillingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The adapter reaches each row's views through this helper.
         */
        static BillingItemBinding getBinding(BillingViewHolder holder) {
            return holder.binding;
        }
    }
}
