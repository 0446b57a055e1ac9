/*
 * Shows delivery-address choices for a third-party insurance order and passes the collected data
 * on to the finalize step. onViewCreated reads the earlier steps' values from the arguments,
 * builds a list adapter over details and addresses, and requests the delivery addresses. The
 * response replaces the locally stored addresses and calls refreshDetails, which rebuilds the
 * rows. Adapter callbacks record the chosen id, method name and address and set addressSelected or
 * sendMethodChosen. onClick checks those flags before proceed either hands a bundle to the edit
 * listener or opens InsuranceThirdPFinalizeFragment with every value forwarded.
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
import pec.core.model.CarModelType;
import pec.core.model.DetailsGeneral;
import pec.core.model.DetailsTop;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.responses.CarCategory;
import pec.core.model.responses.InsuranceThirdAddress;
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

public class InsuranceThirdPChooseDetailsFragment extends BaseFragment implements View.OnClickListener, GiftChooseDetailsInterface, AddressAdded {
    private CarCategory category;
    private GiftCardFinalizeOrderFragment.OnAddressEditedListener addressEditedListener;
    private GiftChooseDetailsPresenter presenter;
    private Address deliveryAddress;
    private ArrayList<DetailsGeneral> details = new ArrayList<>();
    private ArrayList<Address> addresses = new ArrayList<>();
    private View rootView;
    private RecyclerView detailsRecycler;
    private InsuranceThirdPDetailsAdapter detailsAdapter;
    private int counter = 0;
    /**
     * Copied from the "sum" argument and forwarded unchanged under the same key in proceed.
     */
    private int sum;
    private boolean editMode = false;
    private TextViewPersian continueButton;
    /**
     * addressSelected is set by an actionType 1 callback and sendMethodChosen by an actionType 0
     * callback. refreshDetails clears both. sendMethodRequired is cleared only by
     * doesntHaveSendMethod and set again by hideNextButton.
     */
    private boolean addressSelected = false, sendMethodChosen = false, sendMethodRequired = true;
    private InsuranceBrandModel insuranceModel;
    private String methodName;
    private String insuranceThumbnailUri;
    private tempInsuranceAddress myAddress;
    private Profile profile;
    private CarModelType carModel;
    private String bottomCartThumbnailUri, idCartThumbnailUri, topCartThumbnailUri;

    long selectedId, selectedSubId;


    /**
     * The category is later given to InsuranceThirdPFinalizeFragment.newInstance and is also put
     * in the bundle under "carCat".
     */
    public static InsuranceThirdPChooseDetailsFragment newInstance(CarCategory category) {
        InsuranceThirdPChooseDetailsFragment fragment = new InsuranceThirdPChooseDetailsFragment();
        fragment.category = category;
        return fragment;
    }

    public static InsuranceThirdPChooseDetailsFragment newInstance(InsuranceThirdAddress model, InsuranceBrandModel insuranceBrandModel) {
        return new InsuranceThirdPChooseDetailsFragment();
    }

    /**
     * With editMode true, proceed reports the bundle to the listener and closes this fragment
     * instead of opening the finalize step.
     */
    public static InsuranceThirdPChooseDetailsFragment newInstance(boolean editMode, GiftCardFinalizeOrderFragment.OnAddressEditedListener listener) {
        InsuranceThirdPChooseDetailsFragment fragment = new InsuranceThirdPChooseDetailsFragment();
        fragment.editMode = editMode;
        fragment.addressEditedListener = listener;
        return fragment;
    }

    @Override
    public void loadData(ArrayList<DetailsGeneral> generals) {
        // This replaces the details reference. refreshDetails then clears and refills whichever
        // list details points to at that moment.
        details = generals;
        detailsAdapter.notifyDataSetChanged();
    }

    public void doesntHaveSendMethod() {
        sendMethodRequired = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("INSURANCE3P_CHOOSE_DETAILS");
        // Arguments are optional. Without them, every forwarded object stays null and sum stays 0,
        // and proceed passes those values on as they are.
        if (getArguments() != null) {
            sum = getArguments().getInt("sum");
            insuranceModel = (InsuranceBrandModel) getArguments().getSerializable("insuranceCoversModel");
            myAddress = (tempInsuranceAddress) getArguments().getSerializable("myAddress");
            profile = (Profile) getArguments().getSerializable("myProfile");
            carModel = (CarModelType) getArguments().getSerializable("carModel");
            bottomCartThumbnailUri = (String) getArguments().getSerializable("thumbnailBottomCartUri");
            idCartThumbnailUri = (String) getArguments().getSerializable("thumbnailIdCartUri");
            topCartThumbnailUri = (String) getArguments().getSerializable("thumbnailTopCartUri");
            insuranceThumbnailUri = (String) getArguments().getSerializable("thumbnailInsuranceUri");
        }

        presenter = new GiftChooseDetailsPresenter(this);
        detailsRecycler = (RecyclerView) view.findViewById(R.id.choose_details_recycler);
        continueButton = (TextViewPersian) view.findViewById(R.id.choose_details_continue);
        continueButton.setOnClickListener(this);
        ArrayList<String> categories = new ArrayList<>();
        ImageView closeIcon = (ImageView) view.findViewById(R.id.imgClose);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        InsuranceThirdPDetailsAdapter.AdapterInterface callbacks = new InsuranceThirdPDetailsAdapter.AdapterInterface() {
            @Override
            public void buttonPressed(long id, long subId, String methodName, Address address, int actionType) {
                continueButton.setVisibility(View.VISIBLE);
                selectedId = id;
                selectedSubId = subId;
                InsuranceThirdPChooseDetailsFragment.this.methodName = methodName;
                deliveryAddress = address;

                if (actionType == 1) {
                    addressSelected = true;
                    sendMethodChosen = false;
                }

                if (actionType == 0) {
                    sendMethodChosen = true;
                }
            }
        };

        // The adapter gets details and addresses by reference, so refreshDetails updates the
        // screen by changing these lists in place.
        detailsAdapter = new InsuranceThirdPDetailsAdapter(details, callbacks, addresses, this, profile);
        detailsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        detailsRecycler.setAdapter(detailsAdapter);
        showLoading();

        new WebserviceManager(getAppContext(), Operation.GET_DELIVERY_INSURANCE, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse uniqueResponse = (UniqueResponse) response;
                hideLoading();
                if (uniqueResponse.Status == 0) {
                    if (uniqueResponse.Data != null) {
                        // The store is emptied and then refilled, so it mirrors the latest server
                        // list. When Data is null, the store is left untouched.
                        Dao.getInstance().insuranceDeliveryDAO.deleteAll();
                        for (int i = 0; i < ((ArrayList) uniqueResponse.Data).size(); i++) {
                            Dao.getInstance().insuranceDeliveryDAO.insert((Address) ((ArrayList<?>) uniqueResponse.Data).get(i));
                        }
                    }
                    // A null or empty list makes refreshDetails read from the local store. After
                    // an empty list, the store was just cleared, so no address rows appear. After
                    // a null Data, previously stored addresses are shown.
                    if (uniqueResponse.Data == null || ((ArrayList<?>) uniqueResponse.Data).size() == 0) {
                        refreshDetails(null);
                    } else {
                        refreshDetails((ArrayList<Address>) uniqueResponse.Data);
                    }
                } else {
                    // On failure refreshDetails is not called, so the list keeps whatever rows it
                    // had.
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), uniqueResponse.Message);
                }
            }
        }
        ).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the address, then rebuilds the rows from the local store. Because refreshDetails
     * clears both flags, the user must select again before continuing.
     */
    public void update(Address address) {
        deliveryAddress = address;
        refreshDetails(null);
        detailsAdapter.notifyDataSetChanged();
    }

    /**
     * Rows are built in a fixed order: the DetailsTop entry, the entry built from 0, one entry per
     * address, and the entry built from true. For example, two addresses give five rows.
     */
    void refreshDetails(ArrayList<Address> data) {
        details.clear();
        addressSelected = false;
        sendMethodChosen = false;

        DetailsTop top = new DetailsTop("null", "null", "null");
        details.add(new DetailsGeneral(top));
        details.add(new DetailsGeneral(0));
        addresses.clear();

        if (data == null) {
            addresses.addAll(Dao.getInstance().insuranceDeliveryDAO.getAddresses(true));
        } else {
            addresses.addAll(data);
        }

        for (int i = 0; i < addresses.size(); i++) {
            DetailsGeneral general = new DetailsGeneral(addresses.get(i));
            details.add(general);
        }

        details.add(new DetailsGeneral(true));

        // The adapter exists only after onViewCreated, while update and hideNextButton can call
        // this method at any time.
        if (detailsAdapter != null) {
            detailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSet() {

    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_gift_card_choose_details, container, false);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // With no address selected, a toast is shown. When a send method is required, proceed runs
        // only if one was chosen; otherwise a different toast appears. When no method is required,
        // a selected address is enough. The two inner checks cannot both pass, because
        // sendMethodRequired does not change between them.
        if (v.getId() == R.id.choose_details_continue) {
            if (!addressSelected) {
                Toast.makeText(getContext(), "لطفا یکی از آدرس ها را انتخاب کنید", Toast.LENGTH_SHORT).show();
            } else {
                if (sendMethodRequired) {
                    if (addressSelected && sendMethodChosen) {
                        proceed();
                    } else {
                        Toast.makeText(getContext(), "لطفا یک شیوه ارسال انتخاب کنید", Toast.LENGTH_SHORT).show();
                    }
                }
                if (!sendMethodRequired && addressSelected) {
                    proceed();
                }
            }
        }
    }

    /**
     * refreshDetails already clears both selection flags. This method also makes the send method
     * required again.
     */
    public void hideNextButton() {
        refreshDetails(null);
        addressSelected = false;
        sendMethodChosen = false;
        sendMethodRequired = true;
    }

    /**
     * "sum", "name" and "deliveryPrice" are always put in the bundle. In edit mode, those three
     * keys are all the listener receives. Otherwise the argument values, plus deliveryAddress,
     * category and methodName, are forwarded under the same keys onViewCreated reads them with, so
     * the next step can read them back the same way.
     */
    private void proceed() {
        if (addressSelected) {
            hideLoading();
            Bundle bundle = new Bundle();
            bundle.putInt("sum", sum);
            bundle.putString("name", "this is test which has bug");
            bundle.putString("deliveryPrice", null);
            if (editMode) {
                if (addressEditedListener != null) {
                    addressEditedListener.onAddressEdited(bundle);
                }
                finish();
            } else {
                InsuranceThirdPFinalizeFragment fragment = InsuranceThirdPFinalizeFragment.newInstance(category);
                bundle.putSerializable("insuranceCoversModel", insuranceModel);
                bundle.putSerializable("myAddress", myAddress);
                bundle.putSerializable("deliveryAddress", deliveryAddress);
                bundle.putSerializable("myProfile", profile);
                bundle.putSerializable("carModel", carModel);
                bundle.putSerializable("carCat", category);
                bundle.putSerializable("methodName", methodName);

                bundle.putSerializable("thumbnailTopCartUri", topCartThumbnailUri);
                bundle.putSerializable("thumbnailBottomCartUri", bottomCartThumbnailUri);
                bundle.putSerializable("thumbnailIdCartUri", idCartThumbnailUri);
                bundle.putSerializable("thumbnailInsuranceUri", insuranceThumbnailUri);


                fragment.setArguments(bundle);
                // The finalize fragment gets its values only from this bundle, so setArguments
                // must come before it is added.
                Util.Fragments.addFragment(getContext(), fragment);
            }
        }
    }

}
