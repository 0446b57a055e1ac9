/*
 * Drives a RecyclerView that shows one flat checkout list: a header with the chosen receiver's
 * name and mobile, address rows with radio buttons, an add-address row, and delivery method rows
 * with prices. Picking an address records its receiver id, requests delivery methods from the
 * webservice and reports the choice through AdapterInterface; picking a method reports again with
 * its amount. The items, addresses and sendMethods lists are shared state whose orders must line
 * up, because rows are mapped back to entries by fixed position offsets. Deleting an address goes
 * through a confirmation dialog that calls onDeleteClicked, which updates the stored addresses,
 * the basket and the host fragment.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.AreYouSureDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.helper.BasketHelper;
import pec.core.model.Address;
import pec.core.model.DetailsGeneral;
import pec.core.model.DetailsSendMethod;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.fragment.interfaces.onBasketItemDelete;
import pec.fragment.view.GiftCardAddAddressFragment;
import pec.fragment.view.GiftCardChooseDetailsFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Row positions assume the header at 0, the address title at 1, one row per address from 2, then
 * two further rows, so the first method row sits at addresses.size() + 4. For example, with 2
 * addresses the method rows start at position 6.
 */
public class DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements onBasketItemDelete {

    /**
     * Last chosen delivery type and receiver ids, sent to AdapterInterface.buttonPressed on each
     * selection.
     */
    long deliveryTypeId;
    long receiverId;
    private Address selectedAddress = null;
    /**
     * -1 means no address row has been checked yet; this holds the adapter position, while
     * selectedAddressIndex holds the index into addresses (position minus 2).
     */
    private int selectedAddressAdapterPosition = -1;
    /**
     * Also used by the header row as an index into the DAO address list, and shifted by
     * onDeleteClicked when an earlier address is removed.
     */
    private int selectedAddressIndex = -1;
    private DetailsSendMethod selectedMethod = null;
    /**
     * Adapter position of the chosen method row, used to read its amount back from items; reset to
     * -1 whenever a new method list arrives.
     */
    private int selectedMethodPosition = -1;
    /**
     * Guards the one-time insertion of the methods title item in loadMethodsAPI.
     */
    private boolean showMethodsTitle = false;
    private boolean firstLoad = true;
    /**
     * Only assigned in onCreateViewHolder, so font loading, dialogs and webservice calls here rely
     * on at least one holder having been created first.
     */
    Context context;
    ArrayList<DetailsSendMethod> sendMethods = new ArrayList<>();
    ArrayList<Address> addresses = new ArrayList<>();
    List<DetailsGeneral> items;
    private AdapterInterface adapterInterface;
    GiftCardChooseDetailsFragment fragment;

    public DetailsAdapter(List<DetailsGeneral> items, AdapterInterface adapterInterface, GiftCardChooseDetailsFragment fragment) {
        this.items = items;
        this.adapterInterface = adapterInterface;
        this.fragment = fragment;
    }

    /**
     * Order must match the order of address rows in items, since a row's position minus 2 indexes
     * into this list.
     */
    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses.clear();
        this.addresses.addAll(addresses);
    }

    /**
     * Maps the view types 0 to 5 from getItemViewType to their layouts and holders; any other type
     * leaves the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_top_relative, parent, false);
            viewHolder = new ViewHolderTop(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_address_title, parent, false);
            viewHolder = new ViewHolderAddTitle(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_address_row, parent, false);
            viewHolder = new ViewHolderAddRow(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_add_address, parent, false);
            viewHolder = new ViewHolderAddAddress(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_send_method_title, parent, false);
            viewHolder = new ViewHolderMethodTitle(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_send_row, parent, false);
            viewHolder = new ViewHolderSendRow(view);
        }

        return viewHolder;
    }

    /**
     * Binds only types 0, 2, 3 and 5; the two title rows carry no per-item data.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 0) {
            // The header reads name and mobile from the DAO's address list at
            // selectedAddressIndex, so that list must share the adapter's address order; with no
            // selection it shows single spaces.
            if (selectedAddressIndex != -1) {
                ((ViewHolderTop) holder).fullName = Dao.getInstance().addressDAO.getAddresses(true).get(selectedAddressIndex).getFirstName() + " " + Dao.getInstance().addressDAO.getAddresses(true).get(selectedAddressIndex).getLastName();
                ((ViewHolderTop) holder).mobile = Dao.getInstance().addressDAO.getAddresses(true).get(selectedAddressIndex).getMobile();
                ((ViewHolderTop) holder).nameView.setText(((ViewHolderTop) holder).fullName);
                ((ViewHolderTop) holder).mobileView.setText(((ViewHolderTop) holder).mobile);
            } else {
                ((ViewHolderTop) holder).nameView.setText(" ");
                ((ViewHolderTop) holder).mobileView.setText(" ");
            }
        } else if (holder.getItemViewType() == 2) {
            ((ViewHolderAddRow) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                // Tapping anywhere on the row acts like tapping the radio button. A RadioButton
                // that is already checked does not uncheck on click, so re-tapping the selected
                // row fires no change.
                @Override
                public void onClick(View view) {
                    ((ViewHolderAddRow) holder).radioButton.performClick();
                }
            });

            (((ViewHolderAddRow) holder).radioButton).setText(items.get(position).getAddress().getAddress());
            (((ViewHolderAddRow) holder).radioButton).setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
            (((ViewHolderAddRow) holder).radioButton).setOnCheckedChangeListener(null);
            (((ViewHolderAddRow) holder).radioButton).setChecked(items.get(position).getAddress().isSelected());
            (((ViewHolderAddRow) holder).radioButton).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // The listener is detached before setChecked so that restoring a recycled row's
                // state does not run a previous listener; this one then reacts only to a real user
                // change.
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Clears the flag on the previously chosen address so only one Address reports
                    // selected when rows are rebound.
                    if (selectedAddress != null)
                        selectedAddress.setSelected(false);
                    // Row position minus 2 gives the index into addresses, e.g. the row at
                    // position 3 is addresses.get(1).
                    receiverId = addresses.get(holder.getAdapterPosition() - 2).getReceiverID().longValue();
                    selectedAddressIndex = holder.getAdapterPosition() - 2;
                    selectedAddress = addresses.get(holder.getAdapterPosition() - 2);
                    addresses.get(holder.getAdapterPosition() - 2).setSelected(true);
                    selectedAddressAdapterPosition = holder.getAdapterPosition();
                    // Starts the asynchronous method request; the branch below runs before its
                    // response arrives, so it sees whatever method state the previous load left.
                    loadMethodsAPI(holder.getAdapterPosition() - 2);
                    // With no method chosen the address is reported with an empty amount,
                    // otherwise with the chosen method's amount; the last argument 0 marks a
                    // report from an address row.
                    if (selectedAddress != null && (sendMethods.size() == 0 || selectedMethod == null)) {
                        adapterInterface.buttonPressed(BasketHelper.getBasketId(), deliveryTypeId, receiverId, "", 0);
                    } else if (selectedMethod != null && selectedAddress != null) {
                        adapterInterface.buttonPressed(BasketHelper.getBasketId(), deliveryTypeId, receiverId, items.get(selectedMethodPosition).getSendMethod().getAmount(), 0);
                    }
                    // Rebinds every row so radio states and the header name follow the new
                    // selection.
                    notifyDataSetChanged();
                }
            });
        } else if (holder.getItemViewType() == 5) {
            (((ViewHolderSendRow) holder).radioButton).setText(String.format(Locale.getDefault(), "%s (تحویل %d الی %d %s)", items.get(position).getSendMethod().getTitle(), items.get(position).getSendMethod().getMinDurationTime(), items.get(position).getSendMethod().getMaxDurationTime(), items.get(position).getSendMethod().getDurationUnit().equals("h") ? "ساعت کاری" : (items.get(position).getSendMethod().getDurationUnit().equals("d") ? "روز کاری" : null)));
            (((ViewHolderSendRow) holder).radioButton).setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
            // The label above shows the title, then the minimum and maximum delivery time, with a
            // working-hours unit for "h" and a working-days unit for "d". The amount is a numeric
            // string parsed as a long: a positive value is grouped in threes, e.g. 150000 becomes
            // "150,000 ریال", and zero or less shows the word for free.
            if (Long.parseLong(items.get(position).getSendMethod().getAmount()) > 0)
                (((ViewHolderSendRow) holder).price).setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Long.parseLong(items.get(position).getSendMethod().getAmount()))));
            else
                (((ViewHolderSendRow) holder).price).setText("رایگان");
            (((ViewHolderSendRow) holder).price).setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
            (((ViewHolderSendRow) holder).radioButton).setOnCheckedChangeListener(null);
            (((ViewHolderSendRow) holder).radioButton).setChecked(items.get(position).getSendMethod().isSelected());
            (((ViewHolderSendRow) holder).radioButton).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // Row position minus (addresses.size() + 4) indexes sendMethods, e.g. with 2
                // addresses position 7 maps to sendMethods.get(1). The listener is detached before
                // setChecked for the same recycling reason as on the address rows.
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (selectedMethod != null)
                        selectedMethod.setSelected(false);
                    deliveryTypeId = sendMethods.get(holder.getAdapterPosition() - (addresses.size() + 4)).getDeliveryTypeID();
                    selectedMethod = sendMethods.get(holder.getAdapterPosition() - (addresses.size() + 4));
                    selectedMethod.setSelected(true);
                    selectedMethodPosition = holder.getAdapterPosition();
                    // Reports only when an address is chosen too, with 1 marking a method-row
                    // report; the amount is read back from items at the method's own row position.
                    if (selectedMethod != null && selectedAddress != null) {
                        adapterInterface.buttonPressed(BasketHelper.getBasketId(), deliveryTypeId, receiverId, items.get(selectedMethodPosition).getSendMethod().getAmount(), 1);
                    }
                    notifyDataSetChanged();
                }
            });
        } else if (holder.getItemViewType() == 3) {
            ((ViewHolderAddAddress) holder).addAddressLayout.setOnClickListener(new View.OnClickListener() {
                // Opens the add-address screen, handing it the host fragment.
                @Override
                public void onClick(View view) {
                    final GiftCardAddAddressFragment fragment =
                            GiftCardAddAddressFragment.newInstance(DetailsAdapter.this.fragment);
                    Util.Fragments.addFragment(view.getContext(), fragment);
                }
            });

        }
    }

    /**
     * Requests delivery methods with the fixed parameter type 1, and keeps the host's loading
     * state shown until the response arrives.
     */
    public void loadMethodsAPI(final int position) {
        fragment.showLoading();
        WebserviceManager manager = new WebserviceManager(context, Operation.GET_SEND_METHODS, new Response.Listener() {
            @Override
            public void onResponse(Object object) {
                UniqueResponse response = (UniqueResponse) object;
                fragment.hideLoading();
                // A null Data payload tells the host there are no methods. Processing continues,
                // so the title insertion and list clearing below still apply.
                if (response.Data == null) {
                    fragment.doesntHaveSendMethod();
                    firstLoad = false;
                }
                if (!showMethodsTitle) {
                    items.add(new DetailsGeneral(new Float(1)));
                    showMethodsTitle = true;
                }
                // Status 0 counts as success. Old method rows are collected first and removed in a
                // second loop, because removing from items while iterating it would throw
                // ConcurrentModificationException.
                if (response.Status == 0) {
                    sendMethods.clear();
                    selectedMethod = null;
                    selectedMethodPosition = -1;
                    ArrayList<DetailsGeneral> items1 = new ArrayList<>();
                    for (DetailsGeneral item : items)
                        if (item.checkSendMethod())
                            items1.add(item);
                    for (DetailsGeneral item : items1)
                        items.remove(item);
                    // New methods are appended to sendMethods and to the end of items in the same
                    // order, which keeps the position offset used by the method rows in step.
                    for (int i = 0; response.Data != null && i < ((ArrayList<DetailsSendMethod>) response.Data).size(); i++) {
                        sendMethods.add(((ArrayList<DetailsSendMethod>) response.Data).get(i));
                        items.add(new DetailsGeneral(((ArrayList<DetailsSendMethod>) response.Data).get(i)));
                    }
                    notifyDataSetChanged();
                } else {
                    // Any non-zero status shows the server message and leaves the current method
                    // list as it was.
                    DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
                }
            }
        });
        manager.addParams("type", 1);
        manager.start();
    }

    public void updateData() {
    }

    /**
     * Null until an address row is checked.
     */
    public Address getSelected() {
        return selectedAddress != null ? selectedAddress : null;
    }

    /**
     * Null until a method row is checked, and reset to null by each successful method load.
     */
    public DetailsSendMethod getSelectedMethod() {
        return selectedMethod != null ? selectedMethod : null;
    }

    /**
     * The checks run in a fixed order, address first; an item matching none of them is drawn as
     * the header type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).checkAddress() ? 2 : items.get(position).checkTop() ? 0 : items.get(position).checkAddressTitle() ? 1 : items.get(position).checkAddAddress() ? 3 : items.get(position).checkSendMethodTitle() ? 4 : items.get(position).checkSendMethod() ? 5 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the adapter position of the address row, so position minus 2 indexes the address
     * list.
     */
    @Override
    public void onDeleteClicked(int position, long receiverID, Address address) {
        // Deletes the stored address of the clicked row. The basket removal below prefers the
        // dialog's receiverID and only falls back to the passed address when that id is not
        // positive.
        // The selected index is moved here, once the delete is confirmed.
        int deletedIndex = position - 2;
        // Example: with index 2 selected, deleting index 0 moves the selection to index 1, so the
        // header still shows the same person; deleting the selected one clears it and the header
        // shows blanks.
        if (deletedIndex == selectedAddressIndex) {
            selectedAddressIndex = -1;
        } else if (deletedIndex < selectedAddressIndex) {
            selectedAddressIndex -= 1;
        }
        // The stored record is deleted by the receiver id read from items at the clicked position.
        Dao.getInstance().addressDAO.delete(items.get(position).getAddress().getReceiverID().longValue());

        //remove address from basket
        if (receiverID > 0)
            removeAddressFromBasket(receiverID);
        else
            removeAddressFromBasket(address.getReceiverID().longValue());

        // Asks the host fragment to update once the local delete is done and the basket request
        // has started.
        fragment.update();
    }

    /**
     * Sends the receiver id under the "ReciverID" key. Only a non-zero status produces a dialog;
     * success just hides the loading state.
     */
    private void removeAddressFromBasket(long receiverID) {
        fragment.showLoading();
        WebserviceManager manager = new WebserviceManager(context, Operation.REMOVE_ADDRESS_BASKET,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object object) {
                        UniqueResponse response = (UniqueResponse) object;
                        fragment.hideLoading();
                        if (response.Status != 0)
                            DialogWebserviceResponse.showDialogWebserviceResponse(context, response.Message);
                    }
                });
        manager.addParams("ReciverID", receiverID);
        manager.start();
    }

    /**
     * Setting this to false makes the next method response append the methods title item again.
     */
    public void setShowMethodsTitle(boolean showMethodsTitle) {
        this.showMethodsTitle = showMethodsTitle;
    }

    /**
     * Receives each selection. The which argument is 0 from an address row and 1 from a method
     * row, and amount is empty when no method is chosen yet.
     */
    public interface AdapterInterface {
        void buttonPressed(long basketId, long deliveryTypeId, long receiverId, String amount, int which);
    }

    public interface AdapterInterfaceUserData {
        void updateText(String name);
    }

    /// View Holders
    public class ViewHolderSendRow extends RecyclerView.ViewHolder {
        AppCompatRadioButton radioButton;
        TextViewPersian price;

        private DetailsAdapter adapter;

        /**
         * Holds the radio button labelled with the method and the price text of one delivery
         * method row.
         */
        public ViewHolderSendRow(View itemView) {
            super(itemView);
            adapter = DetailsAdapter.this;
            radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.send_row_rb);
            price = itemView.findViewById(R.id.send_row_price);
        }
    }

    public class ViewHolderTop extends RecyclerView.ViewHolder {
        TextViewPersian nameView;
        TextViewPersian mobileView;
        String fullName;
        String mobile;
        private DetailsAdapter adapter;

        /**
         * Name and mobile text are filled in by onBindViewHolder from the selected address.
         */
        public ViewHolderTop(View itemView) {
            super(itemView);
            adapter = DetailsAdapter.this;
            nameView = itemView.findViewById(R.id.tv_personal_name);
            mobileView = itemView.findViewById(R.id.tv_personal_num);
            nameView.setText(fullName);
            mobileView.setText(mobile);
        }
    }

    public class ViewHolderAddRow extends RecyclerView.ViewHolder {
        private ImageView deleteButton;
        private ImageView editButton;
        AppCompatRadioButton radioButton;
        RelativeLayout rootLayout;

        public ViewHolderAddRow(final View itemView) {
            super(itemView);
            radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.address_row_rb);
            deleteButton = (ImageView) itemView.findViewById(R.id.address_row_delete);
            editButton = (ImageView) itemView.findViewById(R.id.address_row_edit);
            rootLayout = itemView.findViewById(R.id.addroot);

            // Opens a confirmation dialog with this row's position and receiver id, passing this
            // adapter as its onBasketItemDelete listener.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String adress = items.get(getAdapterPosition()).getAddress().getAddress();
                    Long recId = items.get(getAdapterPosition()).getAddress().getReceiverID();
                    Logger.e("aaaa", "onClick: " + items.get(getAdapterPosition()).getAddress().getReceiverID());
                    AreYouSureDialog areYouSureDialog = new AreYouSureDialog(context, DetailsAdapter.this, getAdapterPosition(), items.get(getAdapterPosition()).getAddress().getReceiverID().longValue());
                    areYouSureDialog.showDialog();
                }
            });

            // Opens the address screen in edit mode, passing the row's Address as a Serializable
            // argument.
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GiftCardAddAddressFragment fragment = GiftCardAddAddressFragment.newInstance(DetailsAdapter.this.fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "ivEdit");
                    bundle.putSerializable("editable", items.get(getAdapterPosition()).getAddress());
                    fragment.setArguments(bundle);

                    Util.Fragments.addFragment(itemView.getContext(), fragment);
                }
            });

        }
    }

    public class ViewHolderAddTitle extends RecyclerView.ViewHolder {
        private DetailsAdapter adapter;

        /**
         * Title rows have no views of their own to look up.
         */
        public ViewHolderAddTitle(View itemView) {
            super(itemView);
            adapter = DetailsAdapter.this;
        }
    }

    public class ViewHolderAddAddress extends RecyclerView.ViewHolder {
        private DetailsAdapter adapter;
        RelativeLayout addAddressLayout;

        /**
         * The clickable layout gets its listener in onBindViewHolder, not here.
         */
        public ViewHolderAddAddress(View itemView) {
            super(itemView);
            adapter = DetailsAdapter.this;
            addAddressLayout = (RelativeLayout) itemView.findViewById(R.id.rladdaddress);
        }
    }

    public class ViewHolderMethodTitle extends RecyclerView.ViewHolder {
        private DetailsAdapter adapter;

        public ViewHolderMethodTitle(View itemView) {
            super(itemView);
            adapter = DetailsAdapter.this;
        }
    }
}
