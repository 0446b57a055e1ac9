/*
 * Displays the user's saved billing entries (mobile numbers, phone numbers and bill identifiers)
 * in a RecyclerView. Tapping a row opens a details pager. Delete and edit each go through a
 * confirm dialog and then a web service call; only when the server returns status 0 are the local
 * database and this list changed and the fragment refreshed. Reordering starts when the drag
 * handle is touched through StartDragListener; the touch helper then calls onRowSelected,
 * onRowMoved and onRowClear, and every move passes the reordered list to CallBack.savePosition.
 */
package pec.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Collections;

import instrumentation.ResourceTracker;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.BillingItemConfirmDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.helper.Constants;
import pec.core.interfaces.SmartDialogBillingButtonClickListener;
import pec.core.model.old.Bill;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.BillingItem;
import pec.fragment.billing.BillingDetailsPagerFragment;
import pec.fragment.interfaces.BillingMainFragmentInterface;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BillingMainAdapter extends RecyclerView.Adapter<BillingMainAdapter.ViewHolder> implements BillingItemMoveCallback.ItemTouchHelper {
    Context adapterContext;
    /**
     * Public and empty after construction, so the caller must fill it before rows appear;
     * getItemCount and every bind read it directly.
     */
    public ArrayList<BillingItem> items;
    BillingMainFragmentInterface fragmentInterface;
    /**
     * Receives the touched row's holder so an external touch helper can begin dragging it.
     */
    private final StartDragListener dragListener;
    /**
     * Called with the whole list after every single move step, which can happen several times
     * during one drag.
     */
    private CallBack callBack;

    public BillingMainAdapter(Context context, BillingMainFragmentInterface bmfi, StartDragListener listener, CallBack callBack) {
        this.adapterContext = context;
        this.fragmentInterface = bmfi;
        this.items = new ArrayList<>();
        this.dragListener = listener;
        this.callBack = callBack;
    }

    @Override
    public BillingMainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout params from the XML apply.
        return new ViewHolder(inflater.inflate(R.layout.item_billing_main_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(BillingMainAdapter.ViewHolder holder, final int position) {

        //set item name
        if (!items.get(position).name.equals("") && !items.get(position).name.equals("null")) {
            // The literal text "null" is treated like an empty name, and both cases set an empty
            // string so a recycled row does not keep an earlier item's name.
            holder.nameView.setText(items.get(position).name);
        } else {
            holder.nameView.setText("");
        }

        //set item logo and number
        if (items.get(position).type == Constants.BillingType.MOBILE.getCode() || items.get(position).type == Constants.BillingType.PHONE.getCode()) {
            // Mobile and phone entries both show the phone number, and both branches choose the
            // logo from that number with the same helper.
            holder.numberView.setText(items.get(position).phone);
            if (items.get(position).type == Constants.BillingType.MOBILE.getCode()) {
                holder.logoView.setImageDrawable(adapterContext.getResources().getDrawable(Util.UI.getOperatorLogo(items.get(position).phone)));
            } else {
                holder.logoView.setImageDrawable(adapterContext.getResources().getDrawable(Util.UI.getOperatorLogo(items.get(position).phone)));
            }
        } else if (items.get(position).type == Constants.BillingType.GHABZ.getCode()) {
            // Bill entries show the shenaseh field instead of a phone number, and Bill.getBillLogo
            // picks the logo from it.
            holder.numberView.setText(items.get(position).shenaseh);
            holder.logoView.setImageDrawable(adapterContext.getResources().getDrawable(Bill.getBillLogo(items.get(position).shenaseh)));
        }

        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this row's item to a new details pager fragment.
                Util.Fragments.addFragment(adapterContext, BillingDetailsPagerFragment.newInstance(items.get(position)));
            }
        });

        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BillingItemConfirmDialog dialog = new BillingItemConfirmDialog(adapterContext);
                ResourceTracker.track(R.string.billing_delete_card, "pec.fragment.adapter.BillingMainAdapter$3");
                dialog.removeItem(adapterContext.getResources().getString(R.string.billing_delete_card), new SmartDialogBillingButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener() {
                        // The item is read before the request, so the response handler works on
                        // this same object and its local id even after the list is rebuilt.
                        BillingItem item = items.get(position);
                        fragmentInterface.showLoading();
                        // hideLoading runs first in the handler, so the loading indicator ends
                        // whether the server accepts or refuses the request.
                        WebserviceManager manager = new WebserviceManager(fragmentInterface.getAppContext(), Operation.BILL_DELETE, (com.android.volley.Response.Listener<UniqueResponse>) (UniqueResponse response) -> {
                            fragmentInterface.hideLoading();
                            if (response.Status == 0) {
                                // Only a status of 0 deletes anything: the database row goes by
                                // local id, the list entry by position, and any other status
                                // leaves both unchanged and shows the server's message.
                                Dao.getInstance().Bill.deleteBillingItem(item.id);
                                items.remove(position);

                                // A full rebind rather than notifyItemRemoved, so every remaining
                                // row gets click listeners built with its new position.
                                notifyDataSetChanged();
                                fragmentInterface.refresh();
                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(fragmentInterface.getAppContext(), response.Message);
                            }
                        });
                        // The server identifies the entry by server_id, not by the local id used
                        // for the database delete.
                        manager.addParams("Id", item.server_id);
                        manager.start();
                    }

                    @Override
                    public void OnOkButtonClickedListener(String name, String n_code) {
                    }

                    @Override
                    public void OnOkButtonClickedListener(String name, BillingItem item) {
                    }


                    @Override
                    public void OnCancelButtonClickedListener() {
                    }
                });
            }

        });

        holder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillingItemConfirmDialog dialog = new BillingItemConfirmDialog(adapterContext);
                // The dialog is prefilled from this row's item, and of the listener's overloads
                // only the two-string one does anything here.
                dialog.editItem("ویرایش اطلاعات", items.get(position), new SmartDialogBillingButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener(String name, String n_code) {
                        BillingItem item = items.get(position);
                        fragmentInterface.showLoading();
                        WebserviceManager manager = new WebserviceManager(fragmentInterface.getAppContext(), Operation.BILL_UPDATE, (com.android.volley.Response.Listener<UniqueResponse>) (UniqueResponse response) -> {
                            fragmentInterface.hideLoading();
                            if (response.Status == 0) {
                                // The new name and national code are written to the item and saved
                                // through updateBillingItem only after a status of 0; on any other
                                // status the item keeps its old values.
                                item.name = name;
                                item.n_code = n_code;
                                Dao.getInstance().Bill.updateBillingItem(item);
                                notifyDataSetChanged();
                                fragmentInterface.refresh();
                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(fragmentInterface.getAppContext(), response.Message);
                            }
                        });
                        // The new values go to the server; the item takes them once it accepts.
                        manager.addParams("Id", item.server_id);
                        manager.addParams("Title", name);
                        manager.addParams("NationalCode", n_code);
                        manager.start();


                    }


                    // These overloads exist only to satisfy the listener interface and do nothing
                    // in the edit flow.
                    @Override
                    public void OnOkButtonClickedListener() {
                    }

                    @Override
                    public void OnOkButtonClickedListener(String name, BillingItem item) {

                    }


                    @Override
                    public void OnCancelButtonClickedListener() {
                    }
                });
            }
        });

        holder.dragHandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A drag is requested only on the initial press, so a later move on the handle
                // does not start a second drag.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dragListener.requestDrag(holder);
                }
                // Returning false leaves the event unconsumed, so the touch continues to reach the
                // view's normal handling.
                return false;
            }
        });
    }

    /**
     * Looks up each row's views once, so binding only sets their content and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private BillingMainAdapter adapter;
        LinearLayout mainLayout;
        ImageView logoView;
        TextViewPersian nameView;
        TextViewPersian numberView;
        LinearLayout editLayout;
        LinearLayout deleteLayout;
        ImageView dragHandle;
        LinearLayout clickLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            adapter = BillingMainAdapter.this;

            mainLayout = (LinearLayout) itemView.findViewById(R.id.main);
            editLayout = (LinearLayout) itemView.findViewById(R.id.edit_linear);
            logoView = (ImageView) itemView.findViewById(R.id.logo_imgview);
            nameView = (TextViewPersian) itemView.findViewById(R.id.name_tv);
            numberView = (TextViewPersian) itemView.findViewById(R.id.number_tv);
            deleteLayout = (LinearLayout) itemView.findViewById(R.id.delete_linear);
            dragHandle = (ImageView) itemView.findViewById(R.id.drag_handle);
            clickLayout = (LinearLayout) itemView.findViewById(R.id.click_lay);
        }
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // The dragged item moves by a chain of adjacent swaps, so the items between shift by one.
        // For example, moving from 1 to 3 in [A,B,C,D] swaps (1,2) and then (2,3), giving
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
        // The list is saved before the adapter is notified, so the stored order already matches
        // what the animation shows.
        callBack.savePosition(items);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(ViewHolder viewHolder) {
        // Gray marks the row that is currently being dragged.
        viewHolder.mainLayout.setBackgroundColor(Color.GRAY);

    }

    @Override
    public void onRowClear(ViewHolder viewHolder) {
        // Restores the row's background, and the full rebind refreshes the positions captured in
        // every row's click listeners to the new order.
        viewHolder.mainLayout.setBackgroundColor(Color.WHITE);
        notifyDataSetChanged();
    }

    /**
     * Implemented by the owner to persist the user's chosen order of billing entries.
     */
    public interface CallBack {
        void savePosition(ArrayList<BillingItem> items);
    }
}
