/*
 * Shows the final confirmation screen for a travel insurance purchase, then submits, pays for and
 * issues the policies. onViewCreated reads the covers, travellers, address and travel data from
 * the fragment arguments, fills the summary views and sums the cover prices into totalPrice. The
 * submit button sends one record per traveller, including the passport photo as base64 JPEG, to
 * TRAVEL_INSURANCE_SUBMIT_INFO. On success it keeps the returned order ids and opens a PayDialog.
 * The payment result, total and order ids are then sent to ISSUE_TRAVEL_INSURANCE, and either
 * outcome navigates back toward FrontFragment. The issue step depends on orderIds having been set
 * by the earlier submit response.
 */
package pec.fragment.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pec.activity.main.MainActivity;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.Address;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.InsuranceSubmitInfoTravel;
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.core.model.old.InsuranceType;
import pec.core.model.responses.InsuranceThirdAddress;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Profile;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.adapter.InsuranceTravelFinalInfoAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.InsuranceListPayResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Holds the argument data and computed totals in fields, so the nested click and response
 * callbacks can read them after onViewCreated has returned.
 */
public class InsuranceTravelFinalizeFragment extends BaseFragment {
    private TextViewPersian nameView;
    private TextViewPersian addressView;
    private TextViewPersian titleView;
    private TextViewPersian mobileView;
    private TextViewPersian postalView;
    private TextViewPersian methodView;
    private TextViewPersian methodNameView;
    private TextViewPersian totalView;
    private TextViewPersian discountTitleView;
    private TextViewPersian discountDoneView;
    Address deliveryAddress;
    /**
     * Amount handed to PayDialog; set equal to totalPrice at the end of onViewCreated.
     */
    long payableAmount;
    String deliveryMethod;
    /**
     * Order ids from the submit response, later sent as the "id" array of the issue request; each
     * successful submit replaces them.
     */
    List<String> orderIds;
    ArrayList<Profile> profiles = new ArrayList<>();
    ArrayList<tempInsuranceAddress> addresses;
    ArrayList<InsuranceTravelCoversModel> covers;
    ArrayList<String> priceList;
    TravelData travelData;
    private RecyclerView recyclerView;
    private InsuranceTravelFinalInfoAdapter adapter;
    private TextViewPersian submitButton;
    private AppCompatImageView cardImageView;
    private ImageView closeButton;
    /**
     * Sum of every cover's real price in rials, accumulated in onViewCreated and sent as "Amount"
     * and "total_price" when issuing.
     */
    long totalPrice = 0;
    ArrayList<Uri> passportUris;
    /**
     * Card chosen in the payment dialog; its number is passed on as "cardNo".
     */
    Card card;

    public static InsuranceTravelFinalizeFragment newInstance(InsuranceThirdAddress insuranceThirdAddress, InsuranceBrandModel insuranceBrandModel) {
        InsuranceTravelFinalizeFragment fragment = new InsuranceTravelFinalizeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Arguments are read here rather than in onCreate, and the code below reads covers,
        // profiles.get(0) and deliveryAddress without further checks, so the caller must supply
        // these keys with a non-empty profile list.
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            covers = (ArrayList<InsuranceTravelCoversModel>) getArguments().getSerializable("insuranceTravelCoversModels");
            travelData = (TravelData) getArguments().getSerializable("travelData");
            deliveryAddress = (Address) getArguments().getSerializable("deliveryAddress");
            deliveryMethod = getArguments().getString("method");
            profiles = (ArrayList<Profile>) getArguments().getSerializable("profiles");
            addresses = (ArrayList<tempInsuranceAddress>) getArguments().getSerializable("addresses");
            priceList = (ArrayList<String>) getArguments().getSerializable("priceList");
            passportUris = (ArrayList<Uri>) getArguments().getSerializable("passports");
        }

        methodView = (TextViewPersian) view.findViewById(R.id.method);
        totalView = (TextViewPersian) view.findViewById(R.id.total);
        discountTitleView = (TextViewPersian) view.findViewById(R.id.discount_done_price_title);
        discountDoneView = (TextViewPersian) view.findViewById(R.id.discount_done);
        submitButton = (TextViewPersian) view.findViewById(R.id.tvSubmit);
        nameView = (TextViewPersian) view.findViewById(R.id.name);
        addressView = (TextViewPersian) view.findViewById(R.id.address);
        titleView = (TextViewPersian) view.findViewById(R.id.txtTitle);
        mobileView = (TextViewPersian) view.findViewById(R.id.mobile);
        cardImageView = (AppCompatImageView) view.findViewById(R.id.ivCardImage);
        methodNameView = (TextViewPersian) view.findViewById(R.id.tv_method_name);
        // Shows the delivery method string exactly as it was passed in under "method".
        methodNameView.setText(deliveryMethod);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        // Submits the traveller info, then asks for payment and issues the insurance
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loader shown here is hidden in the response listener, or in the catch below
                // if a traveller record cannot be built.
                showLoading();
                // The listener runs when the submit request answers. Status 0 counts as success
                // and leads on to payment. Any other status only shows the server message, and the
                // user stays on this screen.
                WebserviceManager wsm = new WebserviceManager(getContext(), Operation.TRAVEL_INSURANCE_SUBMIT_INFO, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        UniqueResponse uResponse = (UniqueResponse) response;
                        hideLoading();
                        if (uResponse.Status == 0) {
                            InsuranceSubmitInfoTravel insuranceSubmitInfoTravel = (InsuranceSubmitInfoTravel) uResponse.Data;
                            // Stored in a field because the payment callback reads it later, after
                            // the user has paid.
                            orderIds = insuranceSubmitInfoTravel.getOrderId();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("profiles", profiles);
                            bundle.putSerializable("address", deliveryAddress);
                            bundle.putSerializable("addresses", addresses);
                            bundle.putSerializable("travelData", travelData);
                            bundle.putString("deliveryMethod", deliveryMethod);
                            bundle.putSerializable("insuranceTravelCoversModels", covers);
                            bundle.putBoolean("isTravel", true);
                            // The dialog charges payableAmount. Only the overload that receives a
                            // payment result and a card carries on with issuing; the other
                            // callbacks, including cancel, do nothing.
                            new PayDialog(getContext(), payableAmount, TransactionType.INSURANCE, new SmartDialogButtonClickListener() {
                                @Override
                                public void OnOkButtonClickedListener() {

                                }

                                @Override
                                public void OnOkButtonClickedListener(String ResultPayment, Card c) {
                                    // Runs once payment succeeds in the dialog. It sends the issue
                                    // request, which must reach the server together with the order
                                    // ids from the submit step.
                                    hideLoading();
                                    card = c;
                                    // The cast requires this fragment to be hosted by
                                    // MainActivity; startLoading shows the activity-level loader
                                    // while the issue request is in progress.
                                    MainActivity mainActivity = (MainActivity) getActivity();
                                    mainActivity.startLoading();

                                    new ArrayList<>();

                                    // This bundle is handed to InsuranceListPayResponse together
                                    // with the card and total, so the response handler gets the
                                    // whole purchase context: addresses, travellers, covers,
                                    // travel data, prices, card number and insurance type.
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("addresses", addresses);
                                    bundle.putSerializable("myProfile", profiles);
                                    bundle.putSerializable("insuranceTravelCoversModels", covers);
                                    bundle.putSerializable("myAddress", deliveryAddress);
                                    bundle.putSerializable("travelData", travelData);
                                    bundle.putSerializable("deliveryMethod", deliveryMethod);
                                    bundle.putSerializable("priceList", priceList);
                                    bundle.putString("cardNo", card.number);
                                    bundle.putSerializable("insuranceType", InsuranceType.TYPE_TRAVEL);
                                    bundle.putString("total_price", String.valueOf(totalPrice));
                                    WebserviceManager wsm = new WebserviceManager(getContext(), Operation.ISSUE_TRAVEL_INSURANCE,
                                            new InsuranceListPayResponse(getContext(), c, String.valueOf(totalPrice), TransactionType.INSURANCE, false, null,
                                                    bundle, new PaymentStatusResponse() {
                                                @Override
                                                public void OnSuccessResponse() {
                                                    hideLoading();
                                                    Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);

                                                }

                                                @Override
                                                public void OnFailureResponse() {
                                                    hideLoading();
                                                    Util.Fragments.removeAllUntilFirstMatch(getContext(), FrontFragment.class, null);
                                                }
                                            }));

                                    // The order ids are copied into a Gson array so they go out as
                                    // one JSON array under "id". For ids "A" and "B" this gives
                                    // ["A","B"].
                                    JsonArray jsonArray = new JsonArray();
                                    for (int i = 0; i < orderIds.size(); i++) {
                                        jsonArray.add(orderIds.get(i));
                                    }

                                    wsm.addParams("PayInfo", ResultPayment);
                                    wsm.addParams("Amount", totalPrice);
                                    // The mobile number comes from stored preferences, and an
                                    // empty string is sent if none is saved.
                                    wsm.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                                    wsm.addParams("id", jsonArray);

                                    // Started only after all four params are added, so the request
                                    // carries every one of them.
                                    wsm.start();
                                }

                                @Override
                                public void OnOkButtonClickedListener(String first, String second) {

                                }

                                @Override
                                public void OnCancelButtonClickedListener() {

                                }
                            });
                        } else {
                            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), uResponse.Message);
                        }
                    }
                });

                JsonArray profileArray = new JsonArray();
                JsonArray insuranceTravels = new JsonArray();
                // Each traveller at position i is paired with covers.get(i) and
                // passportUris.get(i), so both lists must be at least as long as profiles and in
                // the same order. Any exception for one traveller is caught below, and the
                // submission is then abandoned, so no partly filled traveller data is sent.
                for (int i = 0; i < profiles.size(); i++) {
                    JsonObject profileObject = new JsonObject();
                    JsonObject insuranceObject = new JsonObject();
                    try {
                        // Price and name travel as the cover's own values. getRealPrice is the
                        // same string that is parsed as a long for totalPrice.
                        profileObject.addProperty("insuranceId", covers.get(i).getId());
                        profileObject.addProperty("insurancePrice", covers.get(i).getRealPrice());
                        profileObject.addProperty("insuranceName", covers.get(i).getName());
                        // BitmapFactory.decodeFile returns null when the file is missing or cannot
                        // be decoded; the compress call then throws and the catch below stops the
                        // submission.
                        Bitmap bm = BitmapFactory.decodeFile(passportUris.get(i).getPath());
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Quality 100 keeps the JPEG at full quality, so the base64 string grows
                        // with the photo's size.
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] b = baos.toByteArray();

                        // The bytes are prefixed as a data URI, so the value reads
                        // "data:image/jpg;base64," followed by the encoded image.
                        insuranceObject.addProperty("passportPic", "data:image/jpg;base64," + Base64.encodeToString(b, Base64.DEFAULT));

                        insuranceObject.addProperty("fullName", profiles.get(i).getName());
                        insuranceObject.addProperty("nationalCode", profiles.get(i).getNationalCode());
                        insuranceObject.addProperty("birthDate", profiles.get(i).getBirthday());
                        insuranceObject.addProperty("email", profiles.get(i).getEmail());
                        insuranceObject.addProperty("mobile", profiles.get(i).getMobile());
                        // Telephone, state, city, postal code and street address come from the
                        // single delivery address, so every traveller record carries the same
                        // values.
                        insuranceObject.addProperty("telephoneNo", deliveryAddress.getTelNumber());
                        insuranceObject.addProperty("stateId", deliveryAddress.getProvinceID());
                        insuranceObject.addProperty("cityId", deliveryAddress.getCityID());
                        insuranceObject.addProperty("postalCode", deliveryAddress.getPostalCode());
                        insuranceObject.addProperty("address", deliveryAddress.getAddress());
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading();
                        return;
                    }
                    profileArray.add(profileObject);
                    insuranceTravels.add(insuranceObject);
                }

                JsonObject jsonObject = new JsonObject();
                // Coverage is sent as the string form of the selected coverage, and Stay as the
                // name of the chosen stay-duration item.
                jsonObject.addProperty("Coverage", String.valueOf(travelData.getSelectedCoverage()));
                jsonObject.addProperty("CountryName", travelData.getCountryName());
                jsonObject.addProperty("Stay", travelData.getStayDate().getName());
                // The array of cover id, price and name goes under "insurance", and the array of
                // personal, passport and address data goes under "profile".
                wsm.addParams("insurance", profileArray);
                wsm.addParams("profile", insuranceTravels);
                wsm.addParams("travelData", jsonObject);
                // This runs only if the loop finished for every traveller, because the catch
                // returns before reaching it.
                wsm.start();

            }
        });
        postalView = (TextViewPersian) view.findViewById(R.id.postal);
        // The adapter gets the same covers and profiles lists that are sent on submit, so the rows
        // shown are the data that will be submitted.
        adapter = new InsuranceTravelFinalInfoAdapter(covers, profiles, travelData, getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("تایید نهایی اطلاعات");
        // The first traveller's name and mobile are shown as the contact details, next to the
        // delivery address and postal code.
        if (deliveryAddress != null)
            nameView.setText(profiles.get(0).getName());
        addressView.setText(deliveryAddress.getAddress());
        mobileView.setText(profiles.get(0).getMobile());
        postalView.setText(deliveryAddress.getPostalCode());
        // Each realPrice must be a whole-number string, otherwise Long.parseLong throws. For
        // example, covers priced "1500000" and "2500000" add up to 4000000.
        for (int i = 0; i < covers.size(); i++) {
            totalPrice += Long.parseLong(covers.get(i).getRealPrice());
        }
        // The total goes through Double before formatting, and the pattern groups digits in threes,
        // so 4000000 displays as "4,000,000 ریال".
        totalView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(totalPrice)))));
        // No discount is taken off in this method, so the amount charged in the payment dialog
        // equals the sum of the covers.
        payableAmount = totalPrice;

        closeButton = (ImageView) view.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes from BaseFragment and leaves this screen without submitting
                // anything.
                finish();
            }
        });
        // The help icon in the shared header layout is hidden on this screen.
        view.findViewById(R.id.imgHelp).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the theme-aware inflater from BaseFragment. attachToRoot is false because
        // the fragment framework adds the returned view to the container itself.
        View view = getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_travel_finalize,
                container, false);
        return view;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public int getServiceIdCode() {
        // Returns a fixed service code that does not depend on the selected covers or travellers.
        return 121;

    }

}
