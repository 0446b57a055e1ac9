/*
 * Lets the user pick a delivery address for a fire insurance order, then opens the finalize screen
 * with the collected models. On view creation it reads the place, address, profile and covers from
 * its arguments and sets up a RecyclerView adapter that is given this fragment's items and
 * addresses lists. It then requests delivery addresses from the web service. A successful reply
 * refreshes the local delivery-address table, and makeData rebuilds the rows from it. The adapter
 * callback records the tapped address, and the continue button forwards it; in edit mode the
 * button hands a Bundle to the edit listener and closes instead.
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
import pec.core.model.InsuranceFireCovers;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.tempInsuranceAddress;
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

public class InsuranceFireChooseDetailsFragment extends BaseFragment implements View.OnClickListener, GiftChooseDetailsInterface, AddressAdded {

    private GiftChooseDetailsPresenter presenter;
    private RecyclerView recyclerView;
    private View fragmentView;
    private TextViewPersian continueButton;
    private ImageView closeButton;
    /**
     * Rows handed to the adapter. makeData clears and refills this same list object, while
     * loadData swaps in a different list.
     */
    private ArrayList<DetailsGeneral> items = new ArrayList<>();
    /**
     * Final and passed to the adapter at construction; makeData clears and refills it in place,
     * never replacing the reference.
     */
    private final ArrayList<Address> addresses = new ArrayList<>();
    private InsuranceThirdPDetailsAdapter adapter;


    /**
     * Only ever assigned in onClick, where it is set to 2 just before being tested.
     */
    private int step = 0;
    private boolean editMode = false;
    private GiftCardFinalizeOrderFragment.OnAddressEditedListener addressEditedListener;
    /**
     * Becomes true only through the adapter callback with step 1, and every makeData call resets
     * it. After any rebuild of the list, continue refuses until an address is tapped again.
     */
    boolean addressSelected = false;

    private InsuranceFireCovers covers;
    private PlaceInsuranceModel placeModel;
    private tempInsuranceAddress insuranceAddress;
    private Profile profile;

    long selectedOrderId, selectedTypeId;
    String methodName;
    Address selectedAddress;
    long orderId;

    /**
     * Stores only "address", "place" and "profile". The "insuranceCoversModel", "orderId" and
     * "methodName" keys read in onViewCreated are not set here, so covers and methodName come back
     * null and orderId 0 unless the caller adds them to the arguments.
     */
    public static InsuranceFireChooseDetailsFragment newInstance(tempInsuranceAddress insuranceAddress, PlaceInsuranceModel model, Profile profile){
        InsuranceFireChooseDetailsFragment fragment = new InsuranceFireChooseDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("address", insuranceAddress);
        args.putSerializable("place", model);
        args.putSerializable("profile", profile);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Sets the fields directly and attaches no arguments Bundle, so onViewCreated skips its
     * argument block and the covers, place, address and profile stay null. editMode routes the
     * continue button to the listener instead of the finalize screen.
     */
    public static InsuranceFireChooseDetailsFragment newInstance(boolean editMode, GiftCardFinalizeOrderFragment.OnAddressEditedListener addressEditedListener){
        InsuranceFireChooseDetailsFragment fragment = new InsuranceFireChooseDetailsFragment();
        fragment.editMode = editMode;
        fragment.addressEditedListener = addressEditedListener;
        return fragment;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void notifyDataSet() {

    }

    @Override
    public void loadData(ArrayList<DetailsGeneral> details) {
        // Replaces the items reference with the given list, then notifies the adapter.
        items = details;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    /**
     * Clears the selection and rebuilds the rows from the stored addresses, because makeData(null)
     * reads the local table.
     */
    public void hideNextButton() {
        addressSelected = false;
        makeData(null);
    }

    /**
     * Keeps the address as selectedAddress and rebuilds the rows from storage. makeData resets
     * addressSelected, so continue shows the toast until an address is tapped again.
     */
    public void update(Address address) {
        selectedAddress = address;
        makeData(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("INSURANCE3P_CHOOSE_DETAILS");
        // Null when the edit-mode factory created the fragment.
        if (getArguments() != null) {
            this.covers = (InsuranceFireCovers) getArguments().getSerializable("insuranceCoversModel");
            this.placeModel = (PlaceInsuranceModel) getArguments().getSerializable("place");
            this.insuranceAddress = (tempInsuranceAddress) getArguments().getSerializable("address");
            this.profile = (Profile) getArguments().getSerializable("profile");
            this.orderId = getArguments().getLong("orderId");
            this.methodName = getArguments().getString("methodName");
        }
        presenter = new GiftChooseDetailsPresenter(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.choose_details_recycler);
        continueButton = (TextViewPersian) view.findViewById(R.id.choose_details_continue);
        closeButton = (ImageView) view.findViewById(R.id.imgClose);
        continueButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        continueButton.setVisibility(View.GONE);

        final InsuranceThirdPDetailsAdapter.AdapterInterface anInterface = new InsuranceThirdPDetailsAdapter.AdapterInterface() {
            // Only step 1 marks an address as selected, but the continue button is shown for any
            // step. The methodName read from the arguments is overwritten by the adapter's value.
            @Override
            public void buttonPressed(long addressId, long typeId, String methodName, Address address, int step) {
                if (step == 1)
                    addressSelected = true;
                continueButton.setVisibility(View.VISIBLE);
                selectedOrderId = addressId;
                selectedTypeId = typeId;
                InsuranceFireChooseDetailsFragment.this.methodName = methodName;
                selectedAddress = address;
            }
        };
        // Built before the request starts, so the makeData call in the reply has an adapter to
        // notify.
        adapter = new InsuranceThirdPDetailsAdapter(items, anInterface, addresses, this, profile);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


        showLoading();
        // Loading is shown before the request and hidden first thing in the reply.
        new WebserviceManager(getAppContext(), Operation.GET_DELIVERY_INSURANCE, new Response.Listener<UniqueResponse<ArrayList<Address>>>() {
            @Override
            public void onResponse(UniqueResponse<ArrayList<Address>> addresses) {
                hideLoading();
                if (addresses.Status == 0) {
                    // A non-null Data replaces the whole stored table: deleteAll, then one insert
                    // per address, so the table mirrors the reply.
                    if (addresses.Data != null) {
                        Dao.getInstance().insuranceDeliveryDAO.deleteAll();
                        for (int i = 0; i < addresses.Data.size(); i++) {
                            Dao.getInstance().insuranceDeliveryDAO.insert(addresses.Data.get(i));
                        }
                    }

                    // With 3 addresses, makeData gets those 3. With an empty list, the table was
                    // just cleared and makeData(null) reads it back empty. With null Data, the
                    // table is untouched and the cached addresses are shown.
                    if (addresses.Data != null && addresses.Data.size() != 0) {
                        makeData(addresses.Data);
                    } else {
                        makeData(null);
                    }
                } else {
                    // On a non-zero Status, makeData is not called, so the list keeps whatever it
                    // already held (empty on first load).
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), addresses.Message);
                }
            }
        }).start();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    /**
     * Row layout is a header built from a DetailsTop, a DetailsGeneral(0) row, one row per
     * address, and a trailing DetailsGeneral(true). Two addresses give 5 rows; none give 3. A null
     * argument loads getAddresses(true) from the DAO.
     */
    public void makeData(ArrayList<Address> data) {
        items.clear();
        addressSelected = false;
        DetailsTop top = new DetailsTop(new String("null"), new String("null"), new String("null"));

        items.add(new DetailsGeneral(top));
        items.add(new DetailsGeneral(0));

        addresses.clear();

        if (data == null) {
            addresses.addAll(Dao.getInstance().insuranceDeliveryDAO.getAddresses(true));
        } else {
            addresses.addAll(data);
        }

        for (int i = 0; i < addresses.size(); i++) {
            items.add(new DetailsGeneral(addresses.get(i)));
        }

        items.add(new DetailsGeneral(true));
        // Guards calls made before onViewCreated has built the adapter.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_gift_card_choose_details, container, false);
        return fragmentView;
    }

    @Override
    public void onClick(View v) {
        // The two view ids are tested independently rather than with else.
        if (v.getId() == R.id.choose_details_continue) {
            // Without a selection, a short toast asks the user to choose an address.
            if (addressSelected) {

                step = 2;

                if (step >= 2) {
                    hideLoading();
                    Bundle bundle = new Bundle();
                    // The same bundle goes to the edit listener or becomes the finalize fragment's
                    // arguments, so "sum" and "name" travel in both paths.
                    bundle.putInt("sum", 0);
                    bundle.putString("name", "this is test which has bug");
                    if (editMode) {
                        if (addressEditedListener != null)
                            addressEditedListener.onAddressEdited(bundle);
                        finish();
                    } else {

                        // The finalize fragment receives covers, selectedAddress as
                        // "deliveryAddress", place, profile, the insurance address and methodName,
                        // and is added through Util.Fragments.addFragment.
                        InsuranceFireFinalizeFragment fragment = new InsuranceFireFinalizeFragment();
                        bundle.putSerializable("insuranceData", covers);
                        bundle.putSerializable("deliveryAddress", selectedAddress);
                        bundle.putSerializable("place", placeModel);
                        bundle.putSerializable("profile", profile);
                        bundle.putSerializable("address", insuranceAddress);
                        bundle.putString("methodName", methodName);
                        fragment.setArguments(bundle);
                        Util.Fragments.addFragment(getContext(), fragment);
                    }
                }
            } else {
                Toast.makeText(getContext(), "لطفا یکی از آدرس ها را انتخاب کنید", Toast.LENGTH_SHORT).show();
            }
        }
        if (v.getId() == R.id.imgClose) {
            onBack();
        }
    }
}
