/*
 * Shows a read-only summary of a fire insurance order (place details, chosen covers, profile and
 * address) and submits the order when the user taps submit. The factory stores the listener and
 * the four models directly in fields. onViewCreated dereferences them to fill the views, so they
 * must be set before the view is created. addFireInsuranceCall serialises the same models into
 * three JSON objects and posts them. A successful reply passes the models and the returned order
 * id to the listener; other replies and network errors end in a message dialog.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.InsuranceFireCovers;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Logger;
import pec.database.model.Profile;
import pec.fragment.interfaces.InsuranceFireInterface;
import pec.fragment.ref.BaseChildFragment;
import pec.webservice.responses.FireInsuranceOrderResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceFireConfirmationFragment extends BaseChildFragment {

    private View rootView;
    private InsuranceFireInterface listener;

    private TextView placeAreaText;
    private TextView buildingValueText;
    private TextView stuffValueText;
    private TextView coverageThingsText;
    private TextView airportDistanceText;
    private TextView placeTypeText;
    private TextView profileNameText;
    private TextView nationalCodeText;
    private TextView emailText;
    private TextView mobileText;
    private TextView telNumberText;
    private TextView stateText;
    private TextView cityText;
    private TextView districtText;
    private TextView postalCodeText;
    private TextView addressText;
    private TextView coverageTitleText;

    private PlaceInsuranceModel placeModel;
    private tempInsuranceAddress address;
    private Profile profile;

    private TextView submitButton;

    private RelativeLayout telNumberLayout;
    private RelativeLayout districtLayout;
    private RelativeLayout placeTypeLayout;
    private RelativeLayout airportDistanceLayout;
    /**
     * Assigned only from a successful order reply, just before it is handed to the listener.
     */
    String fireOrderId;

    InsuranceFireCovers covers;

    /**
     * Keeps the models in fields rather than in an arguments Bundle. onViewCreated and
     * addFireInsuranceCall read them directly.
     */
    public static InsuranceFireConfirmationFragment newInstance(InsuranceFireInterface listener, tempInsuranceAddress address,
                                                                Profile profile, PlaceInsuranceModel placeModel, InsuranceFireCovers
                                                                        coverModel) {
        InsuranceFireConfirmationFragment fragment = new InsuranceFireConfirmationFragment();
        fragment.listener = listener;
        fragment.address = address;
        fragment.profile = profile;
        fragment.placeModel = placeModel;
        fragment.covers = coverModel;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_fire_insurance_confirmation, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        placeAreaText = rootView.findViewById(R.id.tvPlaceArea);
        buildingValueText = rootView.findViewById(R.id.tvBuildingValue);
        stuffValueText = rootView.findViewById(R.id.tvStuffValue);
        coverageTitleText = rootView.findViewById(R.id.tvCoverageTitle);
        coverageThingsText = rootView.findViewById(R.id.tvCoverageThings);
        airportDistanceText = rootView.findViewById(R.id.tvAirPortDistance);
        airportDistanceLayout = rootView.findViewById(R.id.rlAirPortDistance);
        placeTypeText = rootView.findViewById(R.id.tvPlaceType);
        placeTypeLayout = rootView.findViewById(R.id.rlPlaceType);
        profileNameText = rootView.findViewById(R.id.tvProfileName);
        nationalCodeText = rootView.findViewById(R.id.tvNationalCode);
        emailText = rootView.findViewById(R.id.tvEmail);
        mobileText = rootView.findViewById(R.id.tvMobile);
        telNumberText = rootView.findViewById(R.id.tvTelNumber);
        telNumberLayout = rootView.findViewById(R.id.rlTelNumber);
        stateText = rootView.findViewById(R.id.tvState);
        cityText = rootView.findViewById(R.id.tvCity);
        districtText = rootView.findViewById(R.id.tvDistrict);
        districtLayout = rootView.findViewById(R.id.rlDistrict);
        postalCodeText = rootView.findViewById(R.id.tvPostalCode);
        addressText = rootView.findViewById(R.id.tvAddress);
        submitButton = rootView.findViewById(R.id.tvSubmit);

        // Values are concatenated with a unit suffix: square metres for the area and rial for the
        // two money values.
        placeAreaText.setText(placeModel.getPlaceArea() + " متر مربع");
        buildingValueText.setText(placeModel.getEachMeterPrice() + " ریال");
        stuffValueText.setText(placeModel.getHomeStuffValue() + " ریال");
        // The place type row is filled only when isEarthQuake() is true; otherwise the whole row
        // is hidden.
        if (placeModel.isEarthQuake())
            placeTypeText.setText(placeModel.getPlaceType());
        else
            placeTypeLayout.setVisibility(View.GONE);
        // The airport distance row is filled only when isPlainCrash() is true; otherwise it is
        // hidden.
        if (placeModel.isPlainCrash())
            airportDistanceText.setText(placeModel.getAirportDistance());
        else
            airportDistanceLayout.setVisibility(View.GONE);

        showCoverageList();


        profileNameText.setText(profile.getName());
        nationalCodeText.setText(profile.getNationalCode());
        emailText.setText(profile.getEmail());
        mobileText.setText(profile.getMobile());
        stateText.setText(address.getProvince());
        cityText.setText(address.getCity());
        postalCodeText.setText(address.getPostal());
        addressText.setText(address.getAddress());
        telNumberText.setText(address.getTelNumber());
        // When there is no district object, the district row is hidden rather than left blank.
        if (address.getDistrict() != null)
            districtText.setText(address.getDistrict().getDistrict());
        else
            districtLayout.setVisibility(View.GONE);


        // Each tap calls addFireInsuranceCall and so sends a new order request.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFireInsuranceCall();
            }
        });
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

    /**
     * Collects one label per true cover flag, in a fixed order. The local list shadows the covers
     * field.
     */
    private void showCoverageList() {
        List<String> covers = new ArrayList<>();
        if (placeModel.isEarthQuake())
            covers.add("زلزله");
        if (placeModel.isStorm())
            covers.add("طوفان");
        if (placeModel.isPipeBroken())
            covers.add("\u062a\u0631\u06a9\u06cc\u062f\u06af\u06cc \u0644\u0648\u0644\u0647 \u0627\u0653\u0628");
        if (placeModel.isFlood())
            covers.add("سیل");
        if (placeModel.isTheft())
            covers.add("سرقت");
        if (placeModel.isPlainCrash())
            covers.add("سقوط هواپیما");
        if (placeModel.isLandGreeting())
            covers.add("نشست زمین");
        if (placeModel.isSnowRianExtras())
            covers.add("ضایعات ناشی از برف و باران");
        if (placeModel.isCleaningPay())
            covers.add("هزینه پاکسازی");
        // With no flag set, both the coverage title and its text are hidden.
        if (covers.size() == 0) {
            coverageTitleText.setVisibility(View.GONE);
            coverageThingsText.setVisibility(View.GONE);
        } else {
            StringBuilder coverageText = new StringBuilder();
            // Appends every label but the last with ", " and then the last alone, so there is no
            // trailing separator. Two flags give "A, B"; one flag gives just its label.
            for (int i = 0; i < covers.size() - 1; i++) {
                coverageText.append(covers.get(i) + ", ");
            }
            coverageText.append(covers.get(covers.size() - 1));
            coverageThingsText.setText(coverageText);
        }
    }

    /**
     * Builds the request listener first, then the JSON bodies, then attaches them and starts. The
     * three objects must be added before start so they go out with the request.
     */
    public void addFireInsuranceCall() {
        showLoading();
        WebserviceManager manager = new WebserviceManager(getContext(), Operation.POST_FIRE_INSURANCE_ORDER,
                new Response.Listener<UniqueResponse<FireInsuranceOrderResponse>>() {
                    @Override
                    public void onResponse(UniqueResponse<FireInsuranceOrderResponse> response) {
                        hideLoading();
                        // A null Data shows the server message whatever the Status is. A non-null
                        // Data with a non-zero Status also shows the server message.
                        if (response.Data == null) {
                            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response
                                    .Message);
                        } else {
                            if (response.Status == 0) {
                                // The returned order id is stored in the field and passed with all
                                // four models to the listener.
                                fireOrderId = response.Data.getOrderId();
                                listener.onFinalConfirmationClicked(address, placeModel, profile,covers,fireOrderId);
                            } else {
                                DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response
                                        .Message);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are logged and a short message is shown to the user.
                hideLoading();
                Logger.e("tag", "onErrorResponse: error in fire creation");
                DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), "خطا در برقراری ارتباط");
            }
        });
        JsonObject placeJson = new JsonObject();
        JsonObject insuranceJson = new JsonObject();
        JsonObject profileJson = new JsonObject();
        // If any getter in this block throws, the remaining properties are skipped. The stack
        // trace is printed and the request is still sent with whatever was added.
        try {
            placeJson.addProperty("PlaceArea", placeModel.getPlaceArea());
            // The body sends ids (getEachMeterId, getPlaceTypeId, getDistanceId), while the screen
            // showed getEachMeterPrice, getPlaceType and getAirportDistance.
            placeJson.addProperty("EachMeterFee", placeModel.getEachMeterId());
            // Commas are removed before sending, so "1,500,000" is sent as "1500000".
            placeJson.addProperty("HomeStuffValue", placeModel.getHomeStuffValue().replaceAll(",", ""));
            placeJson.addProperty("PlaceType", placeModel.getPlaceTypeId());
            placeJson.addProperty("AirportDistance", placeModel.getDistanceId());
            placeJson.addProperty("EarthQuake", placeModel.isEarthQuake());
            placeJson.addProperty("Storm", placeModel.isStorm());
            placeJson.addProperty("PipeBroken", placeModel.isPipeBroken());
            placeJson.addProperty("Flood", placeModel.isFlood());
            placeJson.addProperty("SnowRainExtras", placeModel.isSnowRianExtras());
            placeJson.addProperty("CleaningPay", placeModel.isCleaningPay());
            placeJson.addProperty("PlainCrash", placeModel.isPlainCrash());
            placeJson.addProperty("LandGreeting", placeModel.isLandGreeting());
            placeJson.addProperty("Theft", placeModel.isTheft());

            profileJson.addProperty("fullName", profile.getName());
            profileJson.addProperty("nationalCode", profile.getNationalCode());
            profileJson.addProperty("birthDate", profile.getBirthday());
            profileJson.addProperty("email", profile.getEmail());
            profileJson.addProperty("mobile", profile.getMobile());
            // The profile object also carries the telephone, postal code, address text and
            // province and city names and ids, taken from the address model.
            profileJson.addProperty("telephoneNo", address.getTelNumber());
            profileJson.addProperty("postalCode", address.getPostal());
            profileJson.addProperty("address", address.getAddress());
            profileJson.addProperty("stateId", address.getProvinceID());
            profileJson.addProperty("cityId", address.getCityID());
            profileJson.addProperty("state", address.getProvince());
            profileJson.addProperty("city", address.getCity());
            // The district name is sent only when a district exists; districtId then falls back to
            // the string "1".
            if (address.getDistrict() != null)
                profileJson.addProperty("district", address.getDistrict().getDistrict());
            if (address.getDistrict() != null)
                profileJson.addProperty("districtId", address.getDistrict().getId());
            else
                profileJson.addProperty("districtId", "1");

            insuranceJson.addProperty("insuranceId", covers.getInsuranceID());
            insuranceJson.addProperty("insuranceName", covers.getInsuranceName());
            // Sends the discounted price unless it is the string "0". With discount "0" and price
            // "250000", "250000" is sent; with discount "200000", "200000" is sent.
            if (covers.getDiscountedPrice().equals("0"))
                insuranceJson.addProperty("insurancePrice", covers.getPrice());
            else
                insuranceJson.addProperty("insurancePrice", covers.getDiscountedPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }

        manager.addParams("place", placeJson);
        manager.addParams("profile", profileJson);
        manager.addParams("insurance", insuranceJson);
        manager.start();
    }



}
