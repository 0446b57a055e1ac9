/*
 * Drives a RecyclerView list where the user picks a delivery address and then a send method for an
 * insurance order. getItemViewType sorts each entry of items into one of six row kinds,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it and attaches its
 * listeners. Checking an address records it, reports it through AdapterInterface and calls
 * loadMethodsAPI, whose response replaces the send method rows at the end of items; checking a
 * send method then reports both choices. All listeners share the selection fields, which are reset
 * whenever an address is edited, deleted or added, and a confirmed deletion finishes in
 * onDeleteClicked.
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
import android.widget.RadioButton;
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
import pec.core.model.Address;
import pec.core.model.DetailsGeneral;
import pec.core.model.DetailsSendMethod;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Profile;
import pec.fragment.interfaces.onBasketItemDelete;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.InsuranceAddAddressFragment;
import pec.fragment.view.InsuranceFireChooseDetailsFragment;
import pec.fragment.view.InsuranceLifeChooseDetailsFragment;
import pec.fragment.view.InsuranceThirdPChooseDetailsFragment;
import pec.fragment.view.InsuranceTravelChooseDetailsFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceThirdPDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements onBasketItemDelete {


    /**
     * Currently checked address and its adapter position; null and -1 mean none, and the edit,
     * delete and add-address clicks reset both.
     */
    private Address selectedAddress = null;
    private int selectedAddressPosition = -1;
    /**
     * Index into addresses of the checked address, set to position - 2 when an address is checked
     * and adjusted by the delete handler.
     */
    private int selectedAddressIndex = -1;

    /**
     * Currently checked send method and its adapter position; loadMethodsAPI clears both each time
     * it replaces the method rows.
     */
    private DetailsSendMethod selectedSendMethod = null;
    private int selectedSendMethodPosition = -1;

    /**
     * Radio of the last checked address row, kept so the delete handler can uncheck it even when
     * another row is being deleted.
     */
    private RadioButton selectedAddressRadio = null;
    private RadioButton sendMethodRadio = null;
    Context context;

    /**
     * The list passed to the constructor, changed in place: loadMethodsAPI appends entries and
     * strips old send method entries, and getItemViewType reads each entry's kind.
     */
    List<DetailsGeneral> items;
    private AdapterInterface listener;
    BaseFragment fragment;

    private Profile profile;
    /**
     * Set when send method rows appear (title holder created or methods loaded) and cleared when
     * an address is deleted.
     */
    private boolean sendMethodsShown = false;

    /**
     * Send methods from the last successful response, in the same order as their rows at the end
     * of items, so a row maps here by its position minus addresses.size() + 4.
     */
    ArrayList<DetailsSendMethod> sendMethods = new ArrayList<>();
    ArrayList<Address> addresses = new ArrayList<>();

    /**
     * Ids of the last chosen send method and address, passed to AdapterInterface.buttonPressed;
     * resetting a selection does not clear them.
     */
    long deliveryTypeId;
    long receiverId;

    /**
     * Stores the given lists by reference, so later in-place changes to items and addresses also
     * reach the caller's lists. context stays null until the first onCreateViewHolder call, and
     * loadMethodsAPI and removeDelivery depend on it.
     */
    public InsuranceThirdPDetailsAdapter(List<DetailsGeneral> items, AdapterInterface listener, ArrayList<Address> addresses,
                                         BaseFragment fragment, Profile profile) {
        this.items = items;
        this.listener = listener;
        this.addresses = addresses;
        this.fragment = fragment;
        this.profile = profile;
    }

    /**
     * Inflates the layout for the type code from getItemViewType: 0 header, 1 address title, 2
     * address row, 3 add-address row, 4 send method title, 5 send method row; any other code
     * returns null. The context is resolved to the hosting activity and cached for the click
     * handlers and web calls.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = Util.scanForActivity(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_top_relative, parent, false);
            viewHolder = new ViewHolderTop(view);
        }
        else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_address_title, parent, false);
            viewHolder = new ViewHolderAddTitle(view);
        }
        else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_address_row, parent, false);
            viewHolder = new ViewHolderAddRow(view);
        }
        else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_add_address, parent, false);
            viewHolder = new ViewHolderAddAddress(view);
        }
        else if (viewType == 4) {
            // Creating the send method title holder marks the send methods as shown.
            sendMethodsShown = true;
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_send_method_title, parent, false);
            viewHolder = new ViewHolderMethodTitle(view);
        }
        else if (viewType == 5) {
            View view = LayoutInflater.from(context).inflate(R.layout.choose_details_send_row, parent, false);
            viewHolder = new ViewHolderSendRow(view);
        }
        return viewHolder;
    }

    /**
     * Binds by view type: only types 0, 2, 3 and 5 get data or listeners, and the title rows 1 and
     * 4 stay static. Each listener captures the position it was bound at, and every handler below
     * that changes the list or selection calls notifyDataSetChanged so rows are rebound with
     * current positions.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The header row shows the name and mobile number from profile.
        if (holder.getItemViewType() == 0) {

            selectedAddressIndex = -1;
            if (selectedAddressIndex != -1) {
                String name = Dao.getInstance().addressDAO.getAddresses(true).get(selectedAddressIndex).getFirstName()
                        + " " + Dao.getInstance().addressDAO.getAddresses(true).get(selectedAddressIndex).getLastName();
                String mobile = Dao.getInstance().addressDAO.getAddresses(true).get(selectedAddressIndex).getMobile();
                ((ViewHolderTop) holder).name = name;
                ((ViewHolderTop) holder).mobile = mobile;
            }
            else {
                ((ViewHolderTop) holder).nameView.setText(profile.getName());
                ((ViewHolderTop) holder).mobileView.setText(profile.getMobile());
            }

        }
        else if (holder.getItemViewType() == 2) {

            ((ViewHolderAddRow) holder).editButton.setOnClickListener(new View.OnClickListener() {
                // Clears both selections before opening the address form in edit mode, then hides
                // the next button of whichever of the four detail fragments hosts the list.
                @Override
                public void onClick(View v) {
                    if (selectedAddress != null) selectedAddress.setSelected(false);
                    if (selectedSendMethod != null) selectedSendMethod.setSelected(false);
                    selectedSendMethod = null;
                    selectedAddress = null;
                    selectedAddressPosition = -1;
                    selectedSendMethodPosition = -1;
                    InsuranceAddAddressFragment insuranceAddAddressFragment = InsuranceAddAddressFragment.newInstance(fragment);
                    ((ViewHolderAddRow) holder).addressRadio.setChecked(false);
                    // The form gets the row's Address under "editable" and "source" set to
                    // "ivEdit".
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "ivEdit");
                    bundle.putSerializable("editable", items.get(position).getAddress());
                    insuranceAddAddressFragment.setArguments(bundle);
                    if (fragment instanceof InsuranceThirdPChooseDetailsFragment) ((InsuranceThirdPChooseDetailsFragment) fragment).hideNextButton();
                    if (fragment instanceof InsuranceFireChooseDetailsFragment) ((InsuranceFireChooseDetailsFragment) fragment).hideNextButton();
                    if (fragment instanceof InsuranceTravelChooseDetailsFragment) ((InsuranceTravelChooseDetailsFragment) fragment).hideNextButton();
                    if (fragment instanceof InsuranceLifeChooseDetailsFragment) ((InsuranceLifeChooseDetailsFragment) fragment).hideNextButton();
                    // Rebinding unchecks every address and send row, because their isSelected
                    // flags were just reset.
                    notifyDataSetChanged();
                    Util.Fragments.addFragment(context, insuranceAddAddressFragment);
                }
            });

            ((ViewHolderAddRow) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
                // Resets the same selection state as edit, unchecks this row and the last checked
                // address radio, then asks for confirmation. The dialog gets this adapter as its
                // delete callback along with the row position and its address, which
                // onDeleteClicked receives.
                @Override
                public void onClick(View v) {
                    if (selectedAddress != null) selectedAddress.setSelected(false);
                    if (selectedSendMethod != null) selectedSendMethod.setSelected(false);
                    selectedSendMethod = null;
                    selectedAddress = null;
                    selectedAddressPosition = -1;
                    selectedSendMethodPosition = -1;
                    ((ViewHolderAddRow) holder).addressRadio.setSelected(false);
                    ((ViewHolderAddRow) holder).addressRadio.setChecked(false);
                    if (selectedAddressRadio != null) {
                        selectedAddressRadio.setChecked(false);
                        selectedAddressRadio.setSelected(false);
                    }
                    sendMethodsShown = false;
                    if (fragment instanceof InsuranceThirdPChooseDetailsFragment)
                        ((InsuranceThirdPChooseDetailsFragment) fragment).hideNextButton();
                    if (fragment instanceof InsuranceFireChooseDetailsFragment)
                        ((InsuranceFireChooseDetailsFragment) fragment).hideNextButton();
                    if (fragment instanceof InsuranceTravelChooseDetailsFragment)
                        ((InsuranceTravelChooseDetailsFragment) fragment).hideNextButton();
                    if (fragment instanceof InsuranceLifeChooseDetailsFragment)
                        ((InsuranceLifeChooseDetailsFragment) fragment).hideNextButton();
                    // Shifts the stored index down for the row being removed: 3 becomes 2, while 1
                    // or 0 becomes -1.
                    if (selectedAddressIndex > 1) {
                        selectedAddressIndex--;
                    } else selectedAddressIndex = -1;
                    Logger.e("tag", "onClick: " + position);
                    new AreYouSureDialog(context, InsuranceThirdPDetailsAdapter.this, position, items.get(position).getAddress()).showDialog();

                }
            });

            ((ViewHolderAddRow) holder).addressRadio.setText(items.get(position).getAddress().getAddress());
            ((ViewHolderAddRow) holder).addressRadio.setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));

            ((ViewHolderAddRow) holder).addressRadio.setOnCheckedChangeListener(null);
            ((ViewHolderAddRow) holder).addressRadio.setChecked(items.get(position).getAddress().isSelected());
            ((ViewHolderAddRow) holder).addressRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                // Acts only on a check, not an uncheck. The listener is detached before setChecked
                // during binding, so restoring a recycled radio's state does not run this
                // selection again.
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Logger.e("tag", "onCheckedChanged: " + String.valueOf(isChecked));
                    if (isChecked) {
                        selectedAddressRadio = (RadioButton) buttonView;
                        if (selectedAddress != null) {
                            selectedAddress.setSelected(false);
                        }
                        // address rows start after the top item and the address title
                        receiverId = addresses.get(position - 2).getReceiverID();
                        selectedAddressIndex = position - 2;
                        selectedAddress = addresses.get(position - 2);
                        addresses.get(position - 2).setSelected(true);
                        selectedAddressPosition = position;
                        // The response replaces the send method rows and drops any chosen method,
                        // so choosing a new address always requires choosing a method again.
                        loadMethodsAPI(position - 2);

                        // Reports the address with selected flag 1 and an empty method name when
                        // no method is set. Because the method request is asynchronous, a method
                        // chosen for the previous address can still be set here, and then its
                        // title is read from its row in items.
                        if (selectedAddress != null && (sendMethods.size() == 0 || (sendMethods.size() != 0 && selectedSendMethod == null))) {
                            listener.buttonPressed(deliveryTypeId, receiverId, "", selectedAddress, 1);

                        } else if (selectedSendMethod != null && selectedAddress != null) {
                            listener.buttonPressed(deliveryTypeId, receiverId, items.get(selectedSendMethodPosition).getSendMethod().getTitle(), selectedAddress, 1);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }
        else if (holder.getItemViewType() == 5) {
            items.get(position).getSendMethod().getDurationUnit();
            ((ViewHolderSendRow) holder).sendRadio.setText(String.format(Locale.getDefault(), "%s (تحویل %d الی %d %s)", items.get(position).getSendMethod().getTitle(), items.get(position).getSendMethod().getMinDurationTime(), items.get(position).getSendMethod().getMaxDurationTime(), "روزه"));
            ((ViewHolderSendRow) holder).sendRadio.setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
            // The amount string must parse as a long. A positive amount is shown with thousands
            // grouping, so 1500000 becomes 1,500,000 followed by the currency label; zero or less
            // shows the free label. The radio text combines the title with the minimum and maximum
            // delivery duration in days.
            if (Long.parseLong(items.get(position).getSendMethod().getAmount()) > 0) {
                ((ViewHolderSendRow) holder).sendPrice.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Long.parseLong(items.get(position).getSendMethod().getAmount()))));
            } else {
                ((ViewHolderSendRow) holder).sendPrice.setText("رایگان");
            }
            ((ViewHolderSendRow) holder).sendPrice.setTypeface(Typeface.createFromAsset(context.getAssets(), "iransans.ttf"));
            ((ViewHolderSendRow) holder).sendRadio.setOnCheckedChangeListener(null);
            ((ViewHolderSendRow) holder).sendRadio.setChecked(items.get(position).getSendMethod().isSelected());
            ((ViewHolderSendRow) holder).sendRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                // Acts only on a check. buttonPressed is called, with selected flag 0, only when
                // an address is also chosen, so picking a method alone reports nothing.
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (selectedSendMethod != null) {
                                selectedSendMethod.setSelected(false);
                        }
                        // send method rows follow the address rows and four other items
                        deliveryTypeId = sendMethods.get(position - (addresses.size() + 4)).getDeliveryTypeID();
                        selectedSendMethod = sendMethods.get(position - (addresses.size() + 4));
                        selectedSendMethod.setSelected(true);
                        selectedSendMethodPosition = position;
                        if (selectedSendMethod != null && selectedAddress != null) {
                            listener.buttonPressed(deliveryTypeId, receiverId, items.get(selectedSendMethodPosition).getSendMethod().getTitle(), selectedAddress, 0);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        } else if (holder.getItemViewType() == 3) {
            ((ViewHolderAddAddress) holder).addAddressLayout.setOnClickListener(new View.OnClickListener() {
                // Clears both selections and hides the hosting fragment's next button before
                // opening an empty address form; unlike edit, no bundle is passed and the list is
                // not rebound here.
                @Override
                public void onClick(View view) {
                    if (selectedAddress != null) {
                        selectedAddress.setSelected(false);
                    }
                    if (selectedSendMethod != null) {
                        selectedSendMethod.setSelected(false);
                    }
                    selectedSendMethod = null;
                    selectedAddress = null;
                    selectedAddressPosition = -1;
                    selectedSendMethodPosition = -1;
                    if (fragment instanceof InsuranceThirdPChooseDetailsFragment) ((InsuranceThirdPChooseDetailsFragment) fragment).hideNextButton();
                    if (fragment instanceof InsuranceFireChooseDetailsFragment) ((InsuranceFireChooseDetailsFragment) fragment).hideNextButton();
                    if (fragment instanceof InsuranceTravelChooseDetailsFragment) ((InsuranceTravelChooseDetailsFragment) fragment).hideNextButton();
                    if (fragment instanceof InsuranceLifeChooseDetailsFragment) ((InsuranceLifeChooseDetailsFragment) fragment).hideNextButton();
                    InsuranceAddAddressFragment insuranceAddAddressFragment = InsuranceAddAddressFragment.newInstance(fragment);
                    Util.Fragments.addFragment(Util.scanForActivity(view.getContext()), insuranceAddAddressFragment);
                }
            });
        }
    }

    /**
     * Requests the send methods with parameter type 2 and shows the fragment's loading indicator,
     * hiding it once any response arrives.
     */
    public void loadMethodsAPI(final int index) {
        fragment.showLoading();
        WebserviceManager methods = new WebserviceManager(context, Operation.GET_SEND_METHODS, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                final UniqueResponse uniqueResponse = ((UniqueResponse) response);
                fragment.hideLoading();
                // A null Data means no methods: the third-party, travel and life fragments are
                // told, and the list is left unchanged.
                if (uniqueResponse.Data == null) {
                    if (fragment instanceof InsuranceThirdPChooseDetailsFragment) ((InsuranceThirdPChooseDetailsFragment) fragment).doesntHaveSendMethod();
                    if (fragment instanceof InsuranceTravelChooseDetailsFragment) ((InsuranceTravelChooseDetailsFragment) fragment).doesntHaveSendMethod();
                    if (fragment instanceof InsuranceLifeChooseDetailsFragment) ((InsuranceLifeChooseDetailsFragment) fragment).doesntHaveSendMethod();
                } else {
                    // On status 0 the old method rows are removed and the new ones appended in
                    // response order, keeping sendMethods aligned with the tail of items; any
                    // other status shows the server message.
                    if (uniqueResponse.Status == 0) {
                        // Adds one entry when items has fewer than addresses.size() + 4 entries.
                        // With 3 addresses the header, title, three rows and add row make 6, so
                        // one entry is added and the first method lands at position 7, the offset
                        // the send row listener subtracts.
                        if (items.size() < addresses.size() + 3 + 1) {
                            items.add(new DetailsGeneral(new Float(1)));
                            sendMethodsShown = true;
                        }
                        sendMethods.clear();
                        // The previous method choice is dropped before the rows are replaced, so
                        // selectedSendMethodPosition cannot point at a removed row.
                        if (selectedSendMethod != null) selectedSendMethod.setSelected(false);
                        selectedSendMethod = null;
                        selectedSendMethodPosition = -1;
                        // Matching entries are collected first and removed afterwards, because
                        // removing from items while iterating over it with for-each throws
                        // ConcurrentModificationException.
                        ArrayList<DetailsGeneral> itemss = new ArrayList<>();
                        for (DetailsGeneral detailsGeneral : items) {
                            if (detailsGeneral.checkSendMethod())
                                itemss.add(detailsGeneral);
                        }
                        for (DetailsGeneral detailsGeneral : itemss) {
                            items.remove(detailsGeneral);
                        }
                        for (int i = 0; i < ((ArrayList<DetailsSendMethod>) uniqueResponse.Data).size(); i++) {
                            sendMethods.add(((ArrayList<DetailsSendMethod>) uniqueResponse.Data).get(i));
                            items.add(new DetailsGeneral(((ArrayList<DetailsSendMethod>) uniqueResponse.Data).get(i)));
                        }
                        notifyDataSetChanged();
                    } else {
                        DialogWebserviceResponse.showDialogWebserviceResponse(context, uniqueResponse.Message);
                    }
                }
            }
        });
        methods.addParams("type", 2);
        methods.start();
    }

    /**
     * Returns the checked address, or null when none is checked or a reset cleared it.
     */
    public Address getSelected() {
        if (selectedAddress != null)
            return selectedAddress;
        else
            return null;
    }

    /**
     * Returns the checked send method, or null when none is checked or a reload or reset cleared
     * it.
     */
    public DetailsSendMethod getSelectedMethod() {
        if (selectedSendMethod != null)
            return selectedSendMethod;
        else
            return null;
    }

    /**
     * Tests the kinds in a fixed order, so an entry that passes checkAddress is an address row
     * even if a later check would also pass; an entry that passes none falls back to 0, the header
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).checkAddress() ? 2 :
                items.get(position).checkTop() ? 0 :
                        items.get(position).checkAddressTitle() ? 1 :
                                items.get(position).checkAddAddress() ? 3 :
                                        items.get(position).checkSendMethodTitle() ? 4 :
                                                items.get(position).checkSendMethod() ? 5 : 0;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the address radio and the edit and delete icons; their listeners are attached in
     * onBindViewHolder, not here.
     */
    public class ViewHolderAddRow extends RecyclerView.ViewHolder {

        private InsuranceThirdPDetailsAdapter adapter;
        AppCompatRadioButton addressRadio;
        ImageView deleteButton;
        ImageView editButton;

        public ViewHolderAddRow(View itemView) {
            super(itemView);
            adapter = InsuranceThirdPDetailsAdapter.this;
            addressRadio = (AppCompatRadioButton) itemView.findViewById(R.id.address_row_rb);
            deleteButton = (ImageView) itemView.findViewById(R.id.address_row_delete);
            editButton = (ImageView) itemView.findViewById(R.id.address_row_edit);
        }
    }

    public class ViewHolderAddAddress extends RecyclerView.ViewHolder {

        private InsuranceThirdPDetailsAdapter adapter;
        RelativeLayout addAddressLayout;

        public ViewHolderAddAddress(View itemView) {
            super(itemView);
            adapter = InsuranceThirdPDetailsAdapter.this;
            addAddressLayout = (RelativeLayout) itemView.findViewById(R.id.rladdaddress);
        }
    }

    /**
     * Holds the header's name and mobile views, which onBindViewHolder fills from profile.
     */
    public class ViewHolderTop extends RecyclerView.ViewHolder {

        private InsuranceThirdPDetailsAdapter adapter;
        TextViewPersian nameView;
        TextViewPersian mobileView;
        String name;
        String mobile;

        public ViewHolderTop(View itemView) {
            super(itemView);
            adapter = InsuranceThirdPDetailsAdapter.this;
            nameView = (TextViewPersian) itemView.findViewById(R.id.tv_personal_name);
            mobileView = (TextViewPersian) itemView.findViewById(R.id.tv_personal_num);
            nameView.setText(name);
            mobileView.setText(mobile);
        }
    }

    /**
     * Holds the send method radio and its price label, both filled in onBindViewHolder.
     */
    public class ViewHolderSendRow extends RecyclerView.ViewHolder {

        private InsuranceThirdPDetailsAdapter adapter;
        AppCompatRadioButton sendRadio;
        TextViewPersian sendPrice;

        public ViewHolderSendRow(View itemView) {
            super(itemView);
            adapter = InsuranceThirdPDetailsAdapter.this;
            sendRadio = (AppCompatRadioButton) itemView.findViewById(R.id.send_row_rb);
            sendPrice = (TextViewPersian) itemView.findViewById(R.id.send_row_price);
        }
    }

    public class ViewHolderAddTitle extends RecyclerView.ViewHolder {

        private InsuranceThirdPDetailsAdapter adapter;

        public ViewHolderAddTitle(View itemView) {
            super(itemView);
            adapter = InsuranceThirdPDetailsAdapter.this;
        }
    }

    public class ViewHolderMethodTitle extends RecyclerView.ViewHolder {

        private InsuranceThirdPDetailsAdapter adapter;

        public ViewHolderMethodTitle(View itemView) {
            super(itemView);
            adapter = InsuranceThirdPDetailsAdapter.this;
        }
    }

    /**
     * Callback to the host: typeId and deliveryId receive deliveryTypeId and receiverId,
     * methodName the chosen method title or an empty string, and selected is 1 for an address pick
     * and 0 for a method pick.
     */
    public interface AdapterInterface {
        void buttonPressed(long typeId, long deliveryId, String methodName, Address address, int selected);
    }

    public interface AdapterInterfaceUserData {
        void updateText(String data);
    }

    public void updateData() {
    }

    /**
     * Asks the server to remove the delivery record for the given id under the parameter
     * "ReciverID"; success is silent, and only a non-zero status shows the server message. The
     * local deletion in onDeleteClicked does not wait for this response.
     */
    private void removeDelivery(long id) {
        WebserviceManager webserviceManager = new WebserviceManager(context, Operation.REMOVE_DELIVERY_INSURANCE,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        final UniqueResponse uniqueResponse = ((UniqueResponse) response);
                        if (uniqueResponse.Status != 0) {
                            DialogWebserviceResponse.showDialogWebserviceResponse(context, uniqueResponse.Message);
                        }
                    }
                });
        webserviceManager.addParams("ReciverID", id);
        webserviceManager.start();
    }

    /**
     * Completes a confirmed deletion: the server call uses receiverId when it is positive, so 0 or
     * less falls back to the address's own receiver id. The local record is deleted by the id of
     * the item at position, and the hosting fragment's update receives the deleted address.
     */
    @Override
    public void onDeleteClicked(int position, long receiverId, Address data) {
        if (receiverId > 0) {
            removeDelivery(receiverId);
        } else {
            removeDelivery(data.getReceiverID().longValue());
        }
        Dao.getInstance().insuranceDeliveryDAO.delete(items.get(position).getAddress().getReceiverID().longValue());
        // Clearing and refilling, rather than assigning a new list, keeps the same list object the
        // fragment passed to the constructor, so the fragment sees the reloaded addresses.
        addresses.clear();
        addresses.addAll(Dao.getInstance().insuranceDeliveryDAO.getAddresses(true));
        if (fragment instanceof InsuranceThirdPChooseDetailsFragment)
            ((InsuranceThirdPChooseDetailsFragment) fragment).update(data);
        if (fragment instanceof InsuranceFireChooseDetailsFragment)
            ((InsuranceFireChooseDetailsFragment) fragment).update(data);
        if (fragment instanceof InsuranceTravelChooseDetailsFragment)
            ((InsuranceTravelChooseDetailsFragment) fragment).update(data);
        if (fragment instanceof InsuranceLifeChooseDetailsFragment)
            ((InsuranceLifeChooseDetailsFragment) fragment).update(data);
        // Rebinds every row so positions and the address-based index arithmetic match the changed
        // lists.
        notifyDataSetChanged();
    }
}
