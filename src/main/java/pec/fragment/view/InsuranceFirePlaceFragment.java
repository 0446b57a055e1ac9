/*
 * Collects the property details for a fire insurance quote and hands them to the parent flow as a
 * PlaceInsuranceModel. Switch toggles write coverage flags straight into the model, and the
 * earthquake and plain crash switches also expand or collapse extra sections. Three picker dialogs
 * fill the per-meter price, building type and airport distance. Their option lists come from one
 * GET_FIRE_INSURANCE_INFO request, made lazily the first time a picker finds its list empty.
 * Submitting copies the on-screen text into the model, flags the first missing required field, or
 * passes the model to the listener.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.volley.Response;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.AirPortDistanceDialog;
import pec.core.dialog.InsuranceBuildingTypeDialog;
import pec.core.dialog.MeterValuePickerDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.responses.Distance;
import pec.core.tools.Util;
import pec.fragment.interfaces.InsuranceFireInterface;
import pec.fragment.ref.BaseChildFragment;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.PlacePrice;
import pec.webservice.models.PlaceType;
import pec.webservice.responses.FireInsuranceInfoResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Registers itself as the listener for every coverage switch and for all three picker dialogs, so
 * each selection callback below runs on this instance and writes into the shared insuranceModel.
 */
public class InsuranceFirePlaceFragment extends BaseChildFragment implements CompoundButton.OnCheckedChangeListener,
        MeterValuePickerDialog.MeterValuePickerEventListener, InsuranceBuildingTypeDialog.BuildingTypeEventListener
            ,AirPortDistanceDialog.AirPortEventListener {

    final private int meterPriceRequest = 1;
    final private int buildingTypeRequest = 2;
    final private int distanceRequest = 3;

    /**
     * The listener is assigned directly on the new instance, not through arguments, so it has to
     * be supplied here for submitPlace to have somewhere to send the model.
     */
    public static BaseFragment newInstance(InsuranceFireInterface insuranceFireInterface) {
        InsuranceFirePlaceFragment insuranceFirePlaceFragment = new InsuranceFirePlaceFragment();
        insuranceFirePlaceFragment.fireInsuranceListener = insuranceFireInterface;
        return insuranceFirePlaceFragment;
    }

    private View rootView;
    private SwitchCompat earthQuakeSwitch, plainCrashSwitch;
    private ExpandableRelativeLayout earthQuakeExpandable, plainCrashExpandable;
    TextView eachMeterView;
    private TextView priceHintView, stuffPriceHint, submitView;
    EditTextPersian placeAreaEdit, homeStuffPriceEdit;
    private SwitchCompat brokenPipeSwitch, stormSwitch, floodSwitch, theftSwitch, landMeetingSwitch, rainSnowWasteSwitch,
            cleaningPriceSwitch;
    TextView placeTypeView, distanceView;
    InsuranceFireInterface fireInsuranceListener;
    /**
     * These three lists are filled together from a single response, so a fetch started by any one
     * picker also fills the lists the other two pickers read.
     */
    ArrayList<PlacePrice> meterPrices = new ArrayList<>();
    ArrayList<PlaceType> placeTypes = new ArrayList<>();
    ArrayList<Distance> distances = new ArrayList<>();
    MeterValuePickerDialog meterValueDialog;
    InsuranceBuildingTypeDialog buildingTypeDialog;
    AirPortDistanceDialog airPortDistanceDialog;

    /**
     * A single model instance lives for the fragment's lifetime; switches, pickers and submitPlace
     * all mutate it, and the same reference is what the listener receives.
     */
    PlaceInsuranceModel insuranceModel = new PlaceInsuranceModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_fire_insurance_place, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up on rootView, the layout inflated in onCreateView, which is the same
        // view passed in here.
        earthQuakeSwitch = (SwitchCompat) rootView.findViewById(R.id.switchEarthQuake);
        plainCrashSwitch = (SwitchCompat) rootView.findViewById(R.id.switchPlainCrash);
        earthQuakeExpandable = (ExpandableRelativeLayout) rootView.findViewById(R.id.earthQuakeExpandable);
        plainCrashExpandable = (ExpandableRelativeLayout) rootView.findViewById(R.id.plainCrashExpandable);
        eachMeterView = (TextView) rootView.findViewById(R.id.tvEachMeter);
        priceHintView = (TextView) rootView.findViewById(R.id.tvInsurancePriceHint);
        stuffPriceHint = (TextView) rootView.findViewById(R.id.tvInsuranceStuffPriceHint);
        placeAreaEdit = (EditTextPersian) rootView.findViewById(R.id.etPlaceArea);
        homeStuffPriceEdit = (EditTextPersian) rootView.findViewById(R.id.etHomeStuffPrice);
        submitView = (TextView) rootView.findViewById(R.id.tvSubmit);
        brokenPipeSwitch = (SwitchCompat) rootView.findViewById(R.id.switchBrokenPipe);
        stormSwitch = (SwitchCompat) rootView.findViewById(R.id.switchStorm);
        floodSwitch = (SwitchCompat) rootView.findViewById(R.id.switchFlood);
        theftSwitch = (SwitchCompat) rootView.findViewById(R.id.switchTheft);
        landMeetingSwitch = (SwitchCompat) rootView.findViewById(R.id.switchLandMeeting);
        rainSnowWasteSwitch = (SwitchCompat) rootView.findViewById(R.id.switchRainSnowWaste);
        cleaningPriceSwitch = (SwitchCompat) rootView.findViewById(R.id.switchCleaningPrice);
        placeTypeView = (TextView) rootView.findViewById(R.id.tvPlaceType);
        distanceView = (TextView) rootView.findViewById(R.id.tvChooseDistance);

        // A raw numeric input type brings up the number keyboard while still letting the watcher
        // append the non-digit unit suffix.
        placeAreaEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        placeAreaEdit.setShouldBlockSelection(true, " متر".length());
        // Keeps the " متر" unit suffix after the typed area and the cursor before it
        placeAreaEdit.addTextChangedListener(new TextWatcher() {
            // Both flags start true. The watcher turns them off just before making its own edit,
            // so the callbacks that edit triggers do not strip or re-append the suffix again.
            boolean checkBefore = true, checkAfter = true;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // When the current text already ends in the suffix, it is removed before the
                // user's change lands, so the digits can be edited without the suffix in the way.
                if (checkBefore) {
                    if (s.toString().contains(" متر")) {
                        checkBefore = false;
                        checkAfter = false;
                        // The delete range runs from the suffix start for the suffix's 4
                        // characters (space plus three letters), so "120 متر" becomes "120".
                        placeAreaEdit.getText().delete(s.toString().indexOf(" متر"), s.toString().indexOf(" متر") + " متر".length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After a user edit, any non-empty text gets the suffix appended; clearing the
                // field leaves it empty rather than showing a bare suffix.
                if (checkAfter) {
                    if (s.length() > 0) {
                        checkAfter = false;
                        checkBefore = false;
                        s.append(" متر");
                    }
                } else {
                    // This branch runs in the callback caused by the watcher's own edit. It
                    // re-arms both flags for the next keystroke and puts the cursor before the
                    // suffix, e.g. at index 3 in "120 متر" (length 7 minus 4).
                    checkBefore = true;
                    checkAfter = true;
                    if (s.toString().contains(" متر")) {
                        placeAreaEdit.setSelection(s.length() - " متر".length());
                    }
                }
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPlace();
            }
        });
        eachMeterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMeterValueDialog();
            }
        });
        placeTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuildingTypeDialog();
            }
        });

        distanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAirPortDialog();
            }
        });

        // All nine switches share onCheckedChanged, which tells them apart by view id.
        earthQuakeSwitch.setOnCheckedChangeListener(this);
        plainCrashSwitch.setOnCheckedChangeListener(this);
        brokenPipeSwitch.setOnCheckedChangeListener(this);
        stormSwitch.setOnCheckedChangeListener(this);
        floodSwitch.setOnCheckedChangeListener(this);
        theftSwitch.setOnCheckedChangeListener(this);
        landMeetingSwitch.setOnCheckedChangeListener(this);
        rainSnowWasteSwitch.setOnCheckedChangeListener(this);
        cleaningPriceSwitch.setOnCheckedChangeListener(this);

        // The stuff value field formats its own numbers; submitPlace reads its text as shown.
        homeStuffPriceEdit.addTextChangedListener(new TextWatcherNumber(homeStuffPriceEdit));
        // Both optional sections start collapsed and open only when their switch turns on.
        earthQuakeExpandable.collapse();
        plainCrashExpandable.collapse();
    }

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {
    }

    @Override
    public int getServiceIdCode() {
        return 121;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case mirrors the switch state into the matching model flag, so the model always
        // reflects the current switch positions.
        switch (buttonView.getId()) {
            case R.id.switchEarthQuake:
                if (isChecked) {
                    earthQuakeExpandable.expand();
                    insuranceModel.setEarthQuake(true);
                } else {
                    earthQuakeExpandable.collapse();
                    insuranceModel.setEarthQuake(false);
                    // Building type is required only with earthquake cover, so switching that
                    // cover off also clears any pending error on its selector.
                    placeTypeView.setError(null);
                }
                break;

            case R.id.switchPlainCrash:
                if (isChecked) {
                    plainCrashExpandable.expand();
                    insuranceModel.setPlainCrash(true);
                } else {
                    plainCrashExpandable.collapse();
                    insuranceModel.setPlainCrash(false);
                    // Likewise, airport distance is required only with plain crash cover, so its
                    // error is cleared when that cover is switched off.
                    distanceView.setError(null);
                }
                break;

            case R.id.switchBrokenPipe:
                if (isChecked) {
                    insuranceModel.setPipeBroken(true);
                } else {
                    insuranceModel.setPipeBroken(false);
                }
                break;
            case R.id.switchStorm:
                if (isChecked) {
                    insuranceModel.setStorm(true);
                } else {
                    insuranceModel.setStorm(false);
                }
                break;
            case R.id.switchFlood:
                if (isChecked) {
                    insuranceModel.setFlood(true);
                } else {
                    insuranceModel.setFlood(false);
                }
                break;
            case R.id.switchTheft:
                if (isChecked) {
                    insuranceModel.setTheft(true);
                } else {
                    insuranceModel.setTheft(false);
                }
                break;
            case R.id.switchLandMeeting:

                if (isChecked) {
                    insuranceModel.setLandGreeting(true);
                } else {
                    insuranceModel.setLandGreeting(false);
                }
                break;
            case R.id.switchRainSnowWaste:
                if (isChecked) {
                    insuranceModel.setSnowRianExtras(true);
                } else {
                    insuranceModel.setSnowRianExtras(false);
                }
                break;
            case R.id.switchCleaningPrice:
                if (isChecked) {
                    insuranceModel.setCleaningPay(true);
                } else {
                    insuranceModel.setCleaningPay(false);
                }
                break;
        }
    }

    @Override
    public void onItemSelected(PlacePrice selectedPlacePrice) {
        String price;
        // The pattern groups digits by thousands with the default locale's grouping separator,
        // e.g. "1500000" is shown as "1,500,000".
        DecimalFormat myFormatter = new DecimalFormat("#,###,###,###,###");
        // Long.parseLong throws NumberFormatException on a non-numeric price, and nothing here
        // catches it.
        price = myFormatter.format(Long.parseLong(selectedPlacePrice.getPrice()));
        eachMeterView.setText(String.format(Locale.getDefault(), price));
        // Prices over 300,000,000 per meter show priceHintView. This compares as a long, like the
        // formatting above.
        if (Long.parseLong(selectedPlacePrice.getPrice()) > 300000000) {
            priceHintView.setVisibility(View.VISIBLE);
        } else {
            priceHintView.setVisibility(View.GONE);
        }
        // The model stores the raw unformatted price and its id at this point. submitPlace later
        // overwrites the price with the view's displayed text.
        insuranceModel.setEachMeterPrice(selectedPlacePrice.getPrice());
        insuranceModel.setEachMeterId(selectedPlacePrice.getId());
        eachMeterView.setError(null);
        // The dialog field is only assigned in showMeterValueDialog, so this callback relies on
        // that dialog having been shown first.
        meterValueDialog.dismiss();
    }

    @Override
    public void onBuildingItemSelected(PlaceType selectedPlaceType) {
        placeTypeView.setText(selectedPlaceType.getName());
        insuranceModel.setPlaceType(selectedPlaceType.getName());
        insuranceModel.setPlaceTypeId(selectedPlaceType.getId());
        placeTypeView.setError(null);
        buildingTypeDialog.dismiss();
    }

    @Override
    public void onDistanceItemSelected(Distance selectedAirportDistance) {
        distanceView.setText(selectedAirportDistance.getName());
        insuranceModel.setAirportDistance(selectedAirportDistance.getName());
        insuranceModel.setDistanceId(selectedAirportDistance.getId());
        distanceView.setError(null);
        airPortDistanceDialog.dismiss();
    }

    private void submitPlace() {
        // Each model field is refreshed from what the views show at submit time, so the validation
        // below checks what the user currently sees.
        insuranceModel.setEachMeterPrice(eachMeterView.getText().toString());
        insuranceModel.setHomeStuffValue(homeStuffPriceEdit.getText().toString());
        insuranceModel.setPlaceArea(placeAreaEdit.getText().toString());
        // The unit suffix is stripped so the model holds only the digits, e.g. "120 متر" becomes
        // "120".
        if (!placeAreaEdit.getText().toString().isEmpty()) {
            insuranceModel.setPlaceArea(placeAreaEdit.getText().toString().replace(" متر", ""));
        }
        // The place type and airport distance are copied only when their cover is on. Otherwise
        // the model keeps whatever value a picker stored earlier.
        if (insuranceModel.isEarthQuake()) {
            insuranceModel.setPlaceType(placeTypeView.getText().toString());
        }

        if (insuranceModel.isPlainCrash()) {
            insuranceModel.setAirportDistance(distanceView.getText().toString());
        }

        // The airport distance is validated whenever plain crash cover is selected
        if ((insuranceModel.getEachMeterPrice().equals("")) || (insuranceModel.getHomeStuffValue().equals(""))
                || (insuranceModel.getPlaceArea().equals("")) || (insuranceModel.isEarthQuake() &&
                insuranceModel.getPlaceType().equals("")) || (insuranceModel.isPlainCrash() &&
                insuranceModel.getAirportDistance().equals(""))) {

            // Only the first missing field in this order gets focus and an error: area, meter
            // price, stuff value, building type, then distance.
            if (insuranceModel.getPlaceArea().equals("")) {
                placeAreaEdit.requestFocus();
                placeAreaEdit.setError("متراژ را پر کنید");
            } else if (insuranceModel.getEachMeterPrice().equals("")) {
                // The price and picker fields are plain TextViews. They are made focusable in
                // touch mode so requestFocus succeeds and the error popup appears next to them.
                eachMeterView.setFocusableInTouchMode(true);
                eachMeterView.requestFocus();
                eachMeterView.setError("ارزش ساخت هر متر را پر کنید");
                Util.UI.hideKeyboard(getContext());

            } else if (insuranceModel.getHomeStuffValue().equals("")) {
                homeStuffPriceEdit.requestFocus();
                homeStuffPriceEdit.setError("ارزش لوازم خانه را پر کنید");
            } else if (insuranceModel.isEarthQuake() && insuranceModel.getPlaceType().equals("")) {
                placeTypeView.setFocusableInTouchMode(true);
                placeTypeView.requestFocus();
                placeTypeView.setError("نوع سازه را انتخاب کنید");
            } else if (insuranceModel.getAirportDistance().equals("")) {
                distanceView.setFocusableInTouchMode(true);
                distanceView.requestFocus();
                distanceView.setError("فاصله تا فرودگاه را پر کنید");
            }
        } else {
            // On success the live model reference is handed over first; the errors, focus and
            // keyboard are cleared afterwards.
            fireInsuranceListener.onPlaceSubmitClicked(insuranceModel);
            distanceView.setError(null);
            eachMeterView.setError(null);
            placeTypeView.setError(null);
            homeStuffPriceEdit.setError(null);
            homeStuffPriceEdit.clearFocus();
            placeAreaEdit.clearFocus();
            Util.UI.hideKeyboard(getContext());
        }
    }

    private void showMeterValueDialog() {
        // The first call finds the list empty and starts the shared request. When it succeeds, the
        // method calls itself and now opens the dialog.
        if (meterPrices.size() == 0) {
            showLoadingDialog();
            new WebserviceManager(getContext(), Operation.GET_FIRE_INSURANCE_INFO, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    UniqueResponse uniqueResponse = (UniqueResponse) response;
                    hideLoadingDialog();
                    // A status of 0 is treated as success. Any other status shows the response
                    // message and leaves the lists as they were, so the next tap retries the
                    // request.
                    if (uniqueResponse.Status == 0) {
                        meterPrices.addAll(((FireInsuranceInfoResponse) uniqueResponse.Data).getEachMeterFees());
                        placeTypes.addAll(((FireInsuranceInfoResponse) uniqueResponse.Data).getPlaceTypes());
                        distances.addAll(((FireInsuranceInfoResponse) uniqueResponse.Data).getAirPortDistances());
                        showMeterValueDialog();
                    } else {
                        DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), uniqueResponse.Message);
                    }
                }
            }).start();
        } else {
            // A new dialog is built on every open from the cached list and kept in the field, so
            // onItemSelected can dismiss it.
            meterValueDialog = new MeterValuePickerDialog(getContext(), InsuranceFirePlaceFragment.this, meterPrices);
            meterValueDialog.showDialog();

        }

    }

    private void showBuildingTypeDialog() {
        // Same lazy fetch as the meter price picker, keyed on the building type list. On success
        // it fills all three lists before calling itself again.
        if (placeTypes.size() == 0) {
            showLoadingDialog();
            new WebserviceManager(getContext(), Operation.GET_FIRE_INSURANCE_INFO, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    UniqueResponse uniqueResponse = (UniqueResponse) response;
                    hideLoadingDialog();
                    if (uniqueResponse.Status == 0) {
                        meterPrices.addAll(((FireInsuranceInfoResponse) uniqueResponse.Data).getEachMeterFees());
                        placeTypes.addAll(((FireInsuranceInfoResponse) uniqueResponse.Data).getPlaceTypes());
                        distances.addAll(((FireInsuranceInfoResponse) uniqueResponse.Data).getAirPortDistances());
                        showBuildingTypeDialog();
                    } else {
                        DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), uniqueResponse.Message);
                    }
                }
            }).start();
        } else {
            // A new building type dialog is built from the cached list each time and kept in the
            // field, so onBuildingItemSelected can dismiss it.
            buildingTypeDialog = new InsuranceBuildingTypeDialog(getContext(), InsuranceFirePlaceFragment.this, placeTypes);
            buildingTypeDialog.showDialog();

        }

    }

    private void showAirPortDialog() {
        // Same lazy fetch again, keyed on the airport distance list. A successful earlier fetch
        // from either other picker lets this method skip the request.
        if (distances.size() == 0) {
            showLoadingDialog();
            new WebserviceManager(getContext(), Operation.GET_FIRE_INSURANCE_INFO, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    UniqueResponse uniqueResponse = (UniqueResponse) response;
                    hideLoadingDialog();
                    if (uniqueResponse.Status == 0) {
                        meterPrices.addAll(((FireInsuranceInfoResponse) uniqueResponse.Data).getEachMeterFees());
                        placeTypes.addAll(((FireInsuranceInfoResponse) uniqueResponse.Data).getPlaceTypes());
                        distances.addAll(((FireInsuranceInfoResponse) uniqueResponse.Data).getAirPortDistances());
                        showAirPortDialog();
                    } else {
                        DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), uniqueResponse.Message);
                    }
                }
            }).start();
        } else {
            // A new distance dialog is built from the cached list each time and kept in the field,
            // so onDistanceItemSelected can dismiss it.
            airPortDistanceDialog = new AirPortDistanceDialog(getContext(), InsuranceFirePlaceFragment.this, distances);
            airPortDistanceDialog.showDialog();

        }

    }
}
