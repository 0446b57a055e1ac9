/*
 * Collects travel-insurance input (destination country, stay length, coverage amount and a date)
 * into a TravelData and passes it to an InsuranceTravelInterface when submit finds all four set.
 * Each field opens a picker on tap. The country, stay-length and coverage pickers share one web
 * request that fills all three lists at once through CountryListResponseListener, which then
 * reopens the picker that asked. The date field uses PersianDatePickerDialog with
 * PersianDateSelectListener, and PickDateAgainListener reopens that picker after a rejected pick.
 * The show methods use views looked up in onViewCreated, so they need that method to have run
 * first.
 */
package pec.fragment.view;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.karumi.dexter.R;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.ChooseCountryDialog;
import pec.core.dialog.old.ChooseTimeOfTravelDialog;
import pec.core.dialog.old.MaxCoverageTravelDialog;
import pec.core.model.Country;
import pec.core.model.IdNameResponse;
import pec.core.model.InsuranceCoverage;
import pec.core.model.TravelData;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.fragment.interfaces.AddCountryInterface;
import pec.fragment.interfaces.InsuranceTravelInterface;
import pec.fragment.interfaces.TravelTimeInterface;
import pec.fragment.ref.BaseChildFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * Implements the coverage dialog's event listener so a chosen amount comes back through
 * onPriceSelected.
 */
public class InsuranceTravelDataFragment extends BaseChildFragment implements MaxCoverageTravelDialog.MaxCoverageDialogEventListener {

    /**
     * Set only by newInstance; receives travelData when submit passes validation.
     */
    InsuranceTravelInterface listener;
    private View rootView;
    TextViewPersian countryView, deadlineView, stayDayView, warrantyView;
    private TextViewPersian submitButton;
    /**
     * Codes 1, 2 and 3 are matched by the switch in CountryListResponseListener to choose which
     * dialog reopens after the lists load.
     */
    private final int coverageRequestCode = 1;
    /**
     * Kept so onPriceSelected can dismiss the dialog that produced the amount.
     */
    private MaxCoverageTravelDialog coverageDialog;
    private final int countryRequestCode = 2, timeRequestCode = 3;

    /**
     * Filled piece by piece by the pickers and by the submit handler, then handed whole to the
     * listener.
     */
    TravelData travelData = new TravelData();
    /**
     * Package-private so CountryListResponseListener can append to them; an empty list means not
     * yet loaded, and the show methods then fetch instead of opening a dialog.
     */
    ArrayList<Country> countries = new ArrayList<>();
    ArrayList<InsuranceCoverage> coverages = new ArrayList<>();
    ArrayList<IdNameResponse> travelTimes = new ArrayList<>();
    /**
     * Stays null until a stay length is picked; submit copies it into travelData.
     */
    IdNameResponse selectedStayTime = null;

    public static InsuranceTravelDataFragment newInstance(InsuranceTravelInterface listener) {
        InsuranceTravelDataFragment fragment = new InsuranceTravelDataFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept because onViewCreated looks up its child views from rootView.
        rootView = getTheme(getActivity(), inflater).inflate(ir.quavilin.cynevik.R.layout.fragment_insurance_travel, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Util.UI.hideKeyboard(getContext());
        stayDayView = (TextViewPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.tvStayDay);
        countryView = (TextViewPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.tvCountry);
        submitButton = (TextViewPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.tvSubmit);
        warrantyView = (TextViewPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.tvWarranty);
        deadlineView = (TextViewPersian) rootView.findViewById(ir.quavilin.cynevik.R.id.tvLastDeadLine);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The country name is taken from the shown text, so it is empty until a country is
                // picked. All four errors are cleared first so at most one error is set again
                // below.
                travelData.setCountryName(countryView.getText().toString());
                stayDayView.getText();
                travelData.setStayDate(selectedStayTime);
                countryView.setError(null);
                warrantyView.setError(null);
                deadlineView.setError(null);
                stayDayView.setError(null);
                // Only the first missing field, in the order country, stay length, coverage, date,
                // gets an error. A coverage of 0 counts as not chosen.
                if (travelData.getCountryName().equals("") || travelData.getStayDate() == null || travelData.getSelectedCoverage() == 0 || travelData.getDate() == null) {
                    if (countryView.getText().toString().length() <= 0) {

                        // A view must be focusable in touch mode for requestFocus in
                        // setErrorForTextView to move focus to it. The field's click handler turns
                        // this off again, so the next tap reaches onClick instead of only taking
                        // focus.
                        countryView.setFocusableInTouchMode(true);
                        setErrorForTextView(countryView, "کشور مقصد را وارد کنید");
                    } else if (stayDayView.getText().toString().length() <= 0) {
                        setErrorForTextView(stayDayView, "مدت اقامت را انتخاب کنید");
                    } else if (travelData.getSelectedCoverage() == 0) {
                        warrantyView.setFocusableInTouchMode(true);
                        setErrorForTextView(warrantyView, "پوشش بیمه را انتخاب کنید");
                    } else if (travelData.getDate() == null) {
                        deadlineView.setFocusableInTouchMode(true);
                        setErrorForTextView(deadlineView, "تاریخ تولد را انتخاب کنید");
                    }

                } else {
                    countryView.setError(null);
                    warrantyView.setError(null);
                    listener.onUserTravelData(travelData);
                }
            }
        });

        deadlineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deadlineView.setFocusableInTouchMode(false);
                setErrorForTextView(deadlineView, null);
                // The default date is today's Shamsi month and day, twenty years back; the current
                // year as a number is reduced by 20 on the next line.
                int yearPlus = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
                int monthPlus = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
                int dayPlus = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());

                PersianCalendar initDate = new PersianCalendar();
                initDate.setPersianDate((yearPlus - 20), monthPlus, dayPlus);

                // The listener checks that the pick is not after today and writes it to
                // deadlineView and travelData.
                final PersianDatePickerDialog picker = new PersianDatePickerDialog(getAppContext())
                        .setPositiveButtonString("تایید")
                        .setNegativeButton("انصراف")
                        .setTodayButtonVisible(false)
                        .setMaxYear(0)
                        .setMinYear(1300)
                        .setInitDate(initDate, true)
                        .setActionTextColor(getAppContext().getResources().getColor(R.color.primary_text_default_material_dark))
                        .setBackgroundColor(Color.parseColor("#424242"))
                        .setTitleColor(Color.WHITE)
                        .setPickerBackgroundColor(Color.parseColor("#424242"))
                        .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                        .setListener(new PersianDateSelectListener(InsuranceTravelDataFragment.this, deadlineView));


                //check for original date
                if (!deadlineView.getText().toString().isEmpty()) {
                    // Splitting on "/" relies on the year/month/day text that
                    // PersianDateSelectListener writes, so a previous pick replaces the
                    // twenty-years-back default.
                    String oldDate = deadlineView.getText().toString();
                    PersianCalendar date = new PersianCalendar();
                    date.setPersianDate(
                            Integer.parseInt(oldDate.split("/")[0]),
                            Integer.parseInt(oldDate.split("/")[1]),
                            Integer.parseInt(oldDate.split("/")[2])
                    );
                    picker.setInitDate(date);
                }
                picker.show();
            }
        });

        warrantyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCoverageDialog();
            }
        });

        countryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryDialog();
            }
        });

        stayDayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTravelTimeDialog();
            }
        });


    }

    /**
     * With countries loaded, a chooser opens whose choice arrives in addCountryListener. Otherwise
     * a loading dialog shows and the response listener calls this method again with code 2 once
     * data arrives.
     */
    final void showCountryDialog() {
        if (countries.size() > 0) {
            new ChooseCountryDialog(
                    getContext(),
                    getActivity(),
                    addCountryListener,
                    countries
            ).showDialog();
        } else {
            showLoadingDialog();
            new WebserviceManager(getContext(), Operation.GET_COUNTRY_AND_COVERAGE_TRAVEL_LIST, new CountryListResponseListener(InsuranceTravelDataFragment.this, countryRequestCode)).start();
        }
    }

    /**
     * A chosen time is stored both in selectedStayTime and travelData, and its name is shown in
     * the field.
     */
    final void showTravelTimeDialog() {
        if (travelTimes.size() > 0)
            new ChooseTimeOfTravelDialog(getContext(), getActivity(), new TravelTimeInterface() {
                @Override
                public void timeSelected(IdNameResponse time) {
                    selectedStayTime = time;
                    travelData.setStayDate(time);
                    stayDayView.setText(time.getName());
                }
            }, travelTimes).showDialog();
        else {
            showLoadingDialog();
            new WebserviceManager(getContext(), Operation.GET_COUNTRY_AND_COVERAGE_TRAVEL_LIST, new CountryListResponseListener(InsuranceTravelDataFragment.this, timeRequestCode)).start();
        }
    }

    /**
     * The error and touch-mode focus set by submit are cleared first, so this tap opens the picker
     * and later taps do too.
     */
    final void showCoverageDialog() {
        warrantyView.setFocusableInTouchMode(false);
        setErrorForTextView(warrantyView, null);
        if (coverages.size() > 0) {
            coverageDialog = new MaxCoverageTravelDialog(getContext(), coverages, InsuranceTravelDataFragment.this);
            coverageDialog.showDialog();
        } else {
            showLoadingDialog();
            new WebserviceManager(getContext(),
                    Operation.GET_COUNTRY_AND_COVERAGE_TRAVEL_LIST,
                    new CountryListResponseListener(InsuranceTravelDataFragment.this, coverageRequestCode)
            ).start();
        }
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public void onPriceSelected(long price) {
        // coverageDialog is always assigned in showCoverageDialog before that dialog can call back
        // here.
        coverageDialog.dismiss();
        // DecimalFormat groups digits in threes by the default locale, so 50000 becomes 50,000
        // (separator per locale), followed by a currency word.
        String value = String.format(Locale.getDefault(), "%s یورو", new DecimalFormat("#,###,###,###,###").format(price));
        warrantyView.setText(value);
        travelData.setSelectedCoverage(price);
        warrantyView.setError(null);
    }

    /**
     * The country ID goes into travelData here, while the name reaches travelData only on submit,
     * read from countryView.
     */
    private AddCountryInterface addCountryListener = new AddCountryInterface() {
        @Override
        public void statesAdded(String ID, String Name) {
            countryView.setText(Name);
            travelData.setCountryID(ID);
            countryView.setError(null);
        }
    };


    /**
     * A non-null message moves focus to the view and sets the error; null clears the error without
     * moving focus.
     */
    public void setErrorForTextView(TextView textView, String message) {
        if (message != null)
            textView.requestFocus();
        textView.setError(message);
    }

}
