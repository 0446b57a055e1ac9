/*
 * Lets the user pick a delivery address and, when required, a delivery method for a travel
 * insurance order, then passes the choice on. On view creation it reads order data from the
 * arguments, builds the list adapter and asks the web service for delivery addresses. A successful
 * reply replaces the locally stored addresses and becomes list rows through makeData. Adapter
 * callbacks record the chosen row and set the addressSelected and sendMethodSelected flags.
 * onClick checks these flags before proceedToFinalize either opens the finalize screen or hands a
 * Bundle to the edit listener. makeData clears both flags, so every rebuild of the list makes the
 * user choose again.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.Address;
import pec.core.model.DetailsGeneral;
import pec.core.model.DetailsTop;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.core.model.responses.InsuranceThirdAddress;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Profile;
import pec.fragment.adapter.InsuranceThirdPDetailsAdapter;
import pec.fragment.interfaces.AddressAdded;
import pec.fragment.interfaces.GiftChooseDetailsInterface;
import pec.fragment.presenter.GiftChooseDetailsPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceTravelChooseDetailsFragment extends BaseFragment implements View.OnClickListener, GiftChooseDetailsInterface, AddressAdded {
    private RecyclerView recycler;
    private InsuranceThirdPDetailsAdapter adapter;
    /**
     * Backing list shared with the adapter; makeData clears and refills this same instance rather
     * than replacing it, so the adapter sees the new rows.
     */
    private ArrayList<DetailsGeneral> items = new ArrayList<>();
    /**
     * Also handed to the adapter and refilled in place by makeData; it holds only the address
     * rows, without the header and footer rows.
     */
    private ArrayList<Address> addressList = new ArrayList<>();

    private TextViewPersian continueButton;
    private GiftChooseDetailsPresenter presenter;
    /**
     * Element and sub ids from the last adapter callback, kept whatever kind of row was pressed.
     */
    long selectedId, selectedSubId;
    private long orderId;
    private String deliveryMethod;
    private View rootView;
    private Address selectedAddress;
    private GiftCardFinalizeOrderFragment.OnAddressEditedListener addressEditedListener;
    private ArrayList<Profile> profiles = new ArrayList<>();
    private ArrayList<InsuranceTravelCoversModel> covers;
    private TravelData travelData;
    private int selectionState = 0;

    private ArrayList<tempInsuranceAddress> addresses;
    private ImageView closeButton;

    private boolean editMode = false;
    private boolean addressSelected = false;
    private boolean sendMethodSelected = false;
    /**
     * Defaults to true. doesntHaveSendMethod clears it and hideNextButton sets it again. onClick
     * uses it to decide whether a delivery method must be chosen besides an address.
     */
    private boolean sendMethodRequired = true;

    public InsuranceTravelChooseDetailsFragment() {
    }

    public static InsuranceThirdPChooseDetailsFragment newInstance(InsuranceThirdAddress authResult, InsuranceBrandModel item) {
        return new InsuranceThirdPChooseDetailsFragment();
    }

    /**
     * With editMode true, proceedToFinalize gives its Bundle to the listener and closes, instead
     * of opening the finalize fragment.
     */
    public static InsuranceTravelChooseDetailsFragment newInstance(boolean editMode, GiftCardFinalizeOrderFragment.OnAddressEditedListener listener) {
        InsuranceTravelChooseDetailsFragment instance = new InsuranceTravelChooseDetailsFragment();
        instance.editMode = editMode;
        instance.addressEditedListener = listener;
        return instance;
    }

    @Override
    public void loadData(ArrayList<DetailsGeneral> items) {
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the list from the stored addresses and resets all three flags, so the user must
     * again choose an address and, by default, a send method.
     */
    public void hideNextButton(){
        makeData(null);
        addressSelected = false;
        sendMethodSelected = false;
        sendMethodRequired = true;
    }

    public void doesntHaveSendMethod(){
        sendMethodRequired = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // profiles is taken from the arguments here, and the adapter below reads profiles.get(0),
        // so this list must hold at least one profile.
        if (getArguments() != null) {
            covers = (ArrayList<InsuranceTravelCoversModel>) getArguments().getSerializable("insuranceTravelCoversModels");
            travelData = (TravelData) getArguments().getSerializable("travelData");
            orderId = getArguments().getLong("orderId");
            profiles = (ArrayList<Profile>) getArguments().getSerializable("profiles");
            addresses = (ArrayList<tempInsuranceAddress>) getArguments().getSerializable("addresses");
        }

        presenter = new GiftChooseDetailsPresenter(InsuranceTravelChooseDetailsFragment.this);
        recycler = view.findViewById(R.id.choose_details_recycler);
        closeButton = view.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(v -> {
            finish();
        });

        continueButton = view.findViewById(R.id.choose_details_continue);
        continueButton.setOnClickListener(this);

        final ArrayList<InsuranceTravelCoversModel> insuranceSelectedItems = new ArrayList();
        InsuranceThirdPDetailsAdapter.AdapterInterface adapterListener = new InsuranceThirdPDetailsAdapter.AdapterInterface() {

            @Override
            public void buttonPressed(long elementId, long subId, String deliveryPrice, Address address, int whatToDo) {
                continueButton.setVisibility(View.VISIBLE);
                selectedId = elementId;
                selectedSubId = subId;
                deliveryMethod = deliveryPrice;
                selectedAddress = address;
                if (whatToDo == 1) {
                    addressSelected = true;
                    sendMethodSelected = false;
                }
                if (whatToDo == 0) {
                    sendMethodSelected = true;
                }
            }
        };


        // The adapter gets the shared items and addressList, the callback above, this fragment as
        // the address-added handler, and the first profile.
        adapter = new InsuranceThirdPDetailsAdapter(items, adapterListener, addressList, this, profiles.get(0));
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

        // The response callback hides the loading view before it looks at the status.
        showLoading();
        // On status 0 with data, the stored delivery rows are deleted and the server list is
        // inserted one by one, so the database mirrors the reply. A null Data skips the delete,
        // and makeData(null) then shows the addresses already stored. An empty list deletes the
        // stored rows first, so makeData(null) reads back an empty table.
        WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.GET_DELIVERY_INSURANCE, (Response.Listener<UniqueResponse>) response -> {
            hideLoading();
            if (response.Status == 0) {
                if (response.Data != null) {
                    Dao.getInstance().insuranceDeliveryDAO.deleteAll();
                    for (int i = 0; i < ((ArrayList<Address>) response.Data).size(); i++) {
                        Dao.getInstance().insuranceDeliveryDAO.insert(((ArrayList<Address>) response.Data).get(i));
                    }
                }
                if (response.Data == null || ((ArrayList<Address>) response.Data).size() == 0) {
                    makeData(null);
                } else {
                    makeData(((ArrayList<Address>) response.Data));
                }
            } else {
                // A nonzero status only shows the server message; the list is not rebuilt.
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
            }
        });
        manager.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the edited address as the selection and rebuilds the list from the database. Because
     * makeData clears both flags, the address must still be chosen again before continuing.
     */
    public void update(Address newAddr) {
        selectedAddress = newAddr;
        makeData(null);
        adapter.notifyDataSetChanged();

    }

    /**
     * Row layout, traced for two addresses: a top row, a row built from 0, the two address rows,
     * then a closing row built from true, so five rows in all. With a null argument the addresses
     * come from the database through getAddresses(true). The adapter null check covers calls made
     * before onViewCreated has built it.
     */
    public void makeData(ArrayList<Address> addresses) {
        items.clear();
        addressSelected = false;
        sendMethodSelected = false;

        DetailsTop detailsTop = new DetailsTop(new String("null"), new String("null"), new String("null"));
        DetailsGeneral generalTop = new DetailsGeneral(detailsTop);
        items.add(generalTop);
        DetailsGeneral generalTopSubMelli = new DetailsGeneral(0);
        items.add(generalTopSubMelli);
        addressList.clear();

        if (addresses == null) {
            addressList.addAll(Dao.getInstance().insuranceDeliveryDAO.getAddresses(true));
        } else {
            addressList.addAll(addresses);
        }
        for (int i = 0; i < addressList.size(); i++) {
            items.add(new DetailsGeneral(addressList.get(i)));
        }
        items.add(new DetailsGeneral(true));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_gift_card_choose_details, container, false);
        return rootView;
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void onClick(View v) {
        Logger.e("Tag", "onClick: " + addressSelected + sendMethodSelected);

        // With no address chosen, a toast asks for one. With an address chosen and a send method
        // required, it goes on only if a method is chosen too, otherwise a toast asks for it. With
        // an address and no method required, it goes on at once.
        if (v.getId() == R.id.choose_details_continue) {
            if (!addressSelected) {
                Toast.makeText(getContext(), "لطفا یکی از آدرس ها را انتخاب کنید", Toast.LENGTH_SHORT).show();
            } else if (sendMethodRequired) {
                if (addressSelected && sendMethodSelected) {
                    proceedToFinalize();
                } else {
                    Toast.makeText(getContext(), "لطفا یک شیوه ارسال انتخاب کنید", Toast.LENGTH_SHORT).show();
                }
            } else if (!sendMethodRequired && addressSelected) {
                proceedToFinalize();
            }
        }
    }

    /**
     * In normal mode it forwards the travel data, covers, chosen address, delivery price, order
     * id, profiles and addresses, plus priceList and passports copied from this fragment's own
     * arguments. That path therefore calls getArguments() directly and needs the fragment to have
     * been created with arguments. In edit mode only the sum, name and deliveryPrice keys reach
     * the listener, and the fragment closes even when no listener is set.
     */
    private void proceedToFinalize() {
        if (addressSelected) {
            hideLoading();
            Bundle bundle = new Bundle();
            bundle.putInt("sum", 0);
            bundle.putString("name", "this is test which has bug");
            bundle.putString("deliveryPrice", deliveryMethod);
            if (!editMode) {
                InsuranceTravelFinalizeFragment finalizeFragment = new InsuranceTravelFinalizeFragment();
                bundle.putSerializable("travelData", travelData);
                bundle.putSerializable("insuranceTravelCoversModels", covers);
                bundle.putSerializable("deliveryAddress", selectedAddress);
                bundle.putSerializable("method", deliveryMethod);
                bundle.putSerializable("priceList", getArguments().getSerializable("priceList"));
                bundle.putSerializable("passports", getArguments().getSerializable("passports"));
                bundle.putLong("orderId", orderId);
                bundle.putSerializable("profiles", profiles);
                bundle.putSerializable("addresses", addresses);
                finalizeFragment.setArguments(bundle);
                Util.Fragments.addFragment(getContext(), finalizeFragment);
            } else {
                if (addressEditedListener != null) {
                    addressEditedListener.onAddressEdited(bundle);
                }
                finish();
            }
        }


    }

    @Override
    public void notifyDataSet() {

    }
}
