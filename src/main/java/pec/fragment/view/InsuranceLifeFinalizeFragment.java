/*
 * Runs the final confirmation screen of a life-insurance purchase, then its two-stage payment.
 * onViewCreated reads the order lists, delivery address and method from the arguments, sums the
 * brand prices into totalAmount and fills the summary views and list. The submit button sends the
 * profiles, life-plan choices and brands to the submit-info service. A success stores the returned
 * order ids and opens a pay dialog. When a card is confirmed, a 1.5 second timer starts the issue
 * request with the pay info, amount, mobile number and those order ids. Its response handler
 * returns to FrontFragment on success and on failure.
 */
package pec.fragment.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.Address;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.InsuranceSubmitInfoLife;
import pec.core.model.old.InsuranceType;
import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.core.model.responses.InsuranceThirdAddress;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Profile;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.adapter.InsuranceLifeFinalizeAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.InsuranceListPayResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceLifeFinalizeFragment extends BaseFragment {

    private TextViewPersian nameView, addressView, postalView, methodView;
    private TextViewPersian discountDonePriceTitle;
    private TextViewPersian totalLabel, submitView, mobileView;
    private RecyclerView recyclerView;
    private InsuranceLifeFinalizeAdapter adapter;
    private TextViewPersian discountView;
    private TextViewPersian titleView;
    private ImageView closeImage, helpImage;
    /**
     * lifeData, profiles and lifeBrands come from the arguments and are read in parallel by index,
     * so lifeBrands must hold at least as many entries as each of the other two lists.
     */
    ArrayList<InsuranceLife> lifeData;
    Address deliveryAddress;
    String method;
    ArrayList<Profile> profiles = new ArrayList<>();
    /**
     * Replaced by the ids in the submit-info response, then sent in order as the "id" array of the
     * issue request.
     */
    ArrayList<String> orderIds = new ArrayList<>();
    /**
     * Sum of the brand real prices, computed in onViewCreated before any click; the pay dialog and
     * the issue request both use it.
     */
    long totalAmount = 0;
    /**
     * The card chosen in the pay dialog, stored when the confirmation timer finishes.
     */
    Card card;
    ArrayList<InsuranceLifeBrand> lifeBrands;
    TextViewPersian totalPriceView;


    /**
     * Attaches an empty argument bundle; the keys onViewCreated reads (lifeData, deliveryAddress,
     * method, profile, insuranceLifeBrand) have to be put into the arguments before the view is
     * created.
     */
    public static InsuranceLifeFinalizeFragment newInstance(InsuranceThirdAddress address, InsuranceBrandModel insuranceBrandModel) {
        InsuranceLifeFinalizeFragment fragment = new InsuranceLifeFinalizeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        // Same fixed service code as InsuranceLifeMainFragment.
        return 121;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_life_finalize, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onViewCreated(@NonNull final View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);


        //get Data from bundle
        if (getArguments() != null) {
            // Unchecked casts: the caller must store these keys with exactly these types or a
            // ClassCastException follows.
            lifeData = (ArrayList<InsuranceLife>) getArguments().getSerializable("lifeData");
            deliveryAddress = (Address) getArguments().getSerializable("deliveryAddress");
            method = getArguments().getString("method");
            profiles = (ArrayList<Profile>) getArguments().getSerializable("profile");
            lifeBrands =  (ArrayList<InsuranceLifeBrand>) getArguments().getSerializable("insuranceLifeBrand");
        }


        methodView = v.findViewById(R.id.method);
        discountDonePriceTitle = v.findViewById(R.id.discount_done_price_title);
        totalLabel = v.findViewById(R.id.total);
        submitView = v.findViewById(R.id.tvSubmit);
        nameView = v.findViewById(R.id.name);
        postalView = v.findViewById(R.id.postal);
        addressView = v.findViewById(R.id.address);
        titleView = v.findViewById(R.id.txtTitle);
        mobileView = v.findViewById(R.id.mobile);

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showLoading();

                // First stage: registers the order, and only its response opens the payment
                // dialog.
                final WebserviceManager webserviceManager = new WebserviceManager(getContext(), Operation.LIFE_INSURANCE_SUBMIT_INFO, new Response.Listener<UniqueResponse>() {
                    @Override
                    public void onResponse(UniqueResponse dataObject) {
                        hideLoading();
                        // Status 0 means the order was accepted; any other status shows the server
                        // message and stops the flow.
                        if (dataObject.Status == 0) {
                            final InsuranceSubmitInfoLife submitInfoLife = (InsuranceSubmitInfoLife) dataObject.Data;
                            orderIds = submitInfoLife.getOrderId();
                            // The dialog receives totalAmount as it stood at click time.
                            PayDialog payDialog = new PayDialog(getActivity(), totalAmount, TransactionType.INSURANCE, new SmartDialogButtonClickListener() {
                                @Override
                                public void OnOkButtonClickedListener() {

                                }

                                @Override
                                public void OnOkButtonClickedListener(final String PayInfo, final Card card) {
                                    showLoading();
                                    // The issue request starts when the timer finishes, 1500 ms
                                    // after the card is confirmed; the 500 ms ticks do nothing.
                                    final CountDownTimer countDownTimer = new CountDownTimer(1500, 500) {
                                        @Override
                                        public void onTick(long l) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            hideLoading();
                                            InsuranceLifeFinalizeFragment.this.card = card;
                                            showLoading();

                                            // The bundle goes to the response handler and carries
                                            // the whole order plus the card number; the address is
                                            // put under both "myAddress" and "deliveryAddress".
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("myAddress", deliveryAddress);
                                            bundle.putSerializable("profile",profiles);
                                            bundle.putSerializable("lifeData",lifeData);
                                            bundle.putSerializable("deliveryAddress",deliveryAddress);
                                            bundle.putSerializable("insuranceLifeBrand", lifeBrands);
                                            bundle.putSerializable("insuranceType", InsuranceType.TYPE_LIFE);
                                            bundle.putString("cardNo", card.number);
                                            bundle.putString("method", method);


                                            // Success and failure both clear the stack back to the
                                            // first FrontFragment.
                                            final WebserviceManager webserviceManager1 = new WebserviceManager(getContext(), Operation.ISSUE_LIFE_INSURANCE, new InsuranceListPayResponse(getContext(), card, String.valueOf(totalAmount), TransactionType.INSURANCE, false, null, bundle, new PaymentStatusResponse() {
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


                                            // Copies the order ids from the first response,
                                            // keeping their order.
                                            JsonArray jsonArray = new JsonArray();

                                            for (int i = 0; i<orderIds.size(); i++){
                                                jsonArray.add(orderIds.get(i));
                                            }
                                            webserviceManager1.addParams("PayInfo",PayInfo);
                                            webserviceManager1.addParams("Amount",totalAmount);
                                            // Uses the mobile number saved in preferences, or an
                                            // empty string if none is stored.
                                            webserviceManager1.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile,""));
                                            webserviceManager1.addParams("id",jsonArray);
                                            webserviceManager1.start();

                                        }
                                    }.start();

                                }

                                @Override
                                public void OnOkButtonClickedListener(String orderId, String authority) {

                                }

                                @Override
                                public void OnCancelButtonClickedListener() {
                                }
                            });
                            Logger.e("Tag", "onResponse: is now created");
                        } else {
                            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), dataObject.Message);

                        }
                    }


                });

                // Builds the three arrays sent to the submit-info service.
                JsonArray insuranceArray = new JsonArray();
                JsonArray lifeArray = new JsonArray();
                JsonArray profileArray = new JsonArray();
                // Runs over profiles and reads lifeBrands at the same index; every profile gets
                // the same delivery address and postal code.
                for (int i = 0; i<profiles.size(); i++){
                    JsonObject object = new JsonObject();
                    JsonObject profile = new JsonObject();

                    object.addProperty("InsuranceId",lifeBrands.get(i).getId());
                    object.addProperty("InsuranceName",lifeBrands.get(i).getName());
                    object.addProperty("InsurancePrice",lifeBrands.get(i).getRealPrice());
                    insuranceArray.add(object);

                    profile.addProperty("FullName", profiles.get(i).getName());
                    profile.addProperty("NationalCode", profiles.get(i).getNationalCode());
                    profile.addProperty("BirthDate", profiles.get(i).getBirthday());
                    profile.addProperty("Email", profiles.get(i).getEmail());
                    profile.addProperty("Mobile", profiles.get(i).getMobile());
                    profile.addProperty("Address", deliveryAddress.getAddress());
                    profile.addProperty("PostalCode",deliveryAddress.getPostalCode());
                    profileArray.add(profile);
                }

                // Runs over lifeData and pairs entry i with brand i, so each plan is matched to
                // the brand at the same position.
                for (int i = 0; i<lifeData.size(); i++){

                    JsonObject object = new JsonObject();
                    // The average fee is shown with grouping commas, so they are stripped first:
                    // "1,250,000" becomes "1250000".
                    object.addProperty("AvarageInsuranceFee",lifeData.get(i).getAvgMonthlyPrice().replaceAll(",",""));
                    object.addProperty("InsuranceDuration",lifeData.get(i).getDurationMethodId());
                    object.addProperty("PaymentType",lifeData.get(i).getPaymentMethodId());
                    // The payment-type price is the brand's real price, not a value from lifeData.
                    object.addProperty("PriceDueToPayType",lifeBrands.get(i).getRealPrice());
                    object.addProperty("IncrementFeeYearly",lifeData.get(i).getPriceIncrementId());
                    lifeArray.add(object);
                }



                webserviceManager.addParams("Profile",profileArray);
                webserviceManager.addParams("LifeInsurance",lifeArray);
                webserviceManager.addParams("Insurance",insuranceArray);

                webserviceManager.start();

            }
        });


        recyclerView = v.findViewById(R.id.recycler);
        totalPriceView = v.findViewById(R.id.totalPrice);

        titleView.setVisibility(View.VISIBLE);
        titleView.setText("تایید نهایی اطلاعات");

        // Reset and summed on each view creation. Long.parseLong throws NumberFormatException if a
        // price holds anything but digits, for example "1,500,000". Example: real prices "1500000"
        // and "2500000" give 4000000.
        totalAmount = 0;
        for (int i = 0; i<lifeData.size(); i++){
            totalAmount += Long.parseLong(lifeBrands.get(i).getRealPrice());
        }

        methodView.setText(method);
        // Name and postal code are shown only when an address exists, and the name comes from the
        // first profile.
        if (deliveryAddress != null) {
            nameView.setText(profiles.get(0).getName());
            postalView.setText(deliveryAddress.getPostalCode());
        }

        // Groups digits in threes with the default locale's separator, so 4000000 is shown as
        // "4,000,000" followed by the currency word.
        totalPriceView.setText(String.format(Locale.getDefault(), "%s ریال", new DecimalFormat("#,###,###,###,###").format(totalAmount)));

        addressView.setText(deliveryAddress.getAddress());
        mobileView.setText(profiles.get(0).getMobile());

        // The list adapter gets the same three parallel lists used for the requests.
        adapter = new InsuranceLifeFinalizeAdapter(getContext(), lifeData,profiles,lifeBrands);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        discountView = v.findViewById(R.id.discount);

        closeImage = v.findViewById(R.id.imgClose);
        helpImage = v.findViewById(R.id.imgHelp);
        helpImage.setVisibility(View.GONE);
        // Closing calls finish(), so no request is sent.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void bindView() {

    }


    @Override
    public void setHeader() {

    }
}
