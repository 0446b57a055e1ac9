/*
 * Collects third-party car insurance details for one car and category, then hands them to the
 * InsuranceThirdPInterface listener on submit. Every choice the user makes (usage, production
 * year, last deadline, off period, coverage) is written into the shared carModelType object.
 * Tapping the off-period or coverage field either opens a picker dialog from data already loaded,
 * or first calls fetchCoverageData, which loads both lists in one request and then opens the
 * dialog that was asked for. The dialogs report back through onPeriodSelected and onPriceSelected.
 * The submit handler lets the flow continue only when every field is set; otherwise it marks the
 * first missing field.
 */
package pec.fragment.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.PersianYearPicker;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.MaxCoverageDialog;
import pec.core.dialog.old.OffPeriodDialog;
import pec.core.dialog.old.YearPickerDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.CarModelType;
import pec.core.model.InsuranceCoverage;
import pec.core.model.InsuranceCoverageAndOffPeriod;
import pec.core.model.OffPeriod;
import pec.core.model.responses.Car;
import pec.core.model.responses.CarCategory;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.fragment.interfaces.InsuranceThirdPInterface;
import pec.fragment.ref.BaseChildFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Acts as the callback target for both picker dialogs, so each dialog it opens calls back into
 * this fragment's onPeriodSelected or onPriceSelected.
 */
public class InsuranceThirdPDetailFragment extends BaseChildFragment implements  OffPeriodDialog.OffPeriodDialogEventListener, MaxCoverageDialog.MaxCoverageDialogEventListener {
    InsuranceThirdPInterface listener;
    Car car;
    CarCategory category;
    private View rootView;
    private TextView submitButton;
    TextView yearView;
    TextViewPersian offPeriodView;
    TextViewPersian coverageView;
    private RadioGroup usageGroup;
    OffPeriodDialog offPeriodDialog;
    MaxCoverageDialog maxCoverageDialog;
    TextViewPersian lastDeadlineView;
    YearPickerDialog yearPickerDialog;
    private TextViewPersian carNameView;
    private RelativeLayout rootLayout;
    private RadioButton personalRadio,inTaxiRadio,outTaxiRadio,generalRadio;
    private View dividerLine;
    private final int typeCodeOne = 1;
    private final int typeCodeTwo = 2;
    /**
     * Shared builder for the whole form: each handler writes one field into it, and the same
     * object is passed to the listener on submit.
     */
    CarModelType carModelType = new CarModelType();
    private final String textCodeOne = "1";
    private final String textCodeTwo = "2";
    private final String textCodeThree = "3";
    private final String textCodeFour = "4";
    /**
     * Holds the id of the checked usage RadioButton; -1 means no usage has been chosen yet, which
     * the submit handler checks first.
     */
    int selectedUsageIndex = -1;
    /**
     * Filled only from a successful fetch. An empty list makes a tap on the coverage field request
     * the data from the server.
     */
    ArrayList<InsuranceCoverage> coverageList = new ArrayList<>();
    ArrayList<OffPeriod> offPeriodList = new ArrayList<>();

    /**
     * Left empty; views are bound in onViewCreated instead.
     */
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

    /**
     * The car and category are also kept in the fragment arguments, so a recreated instance has
     * them; the listener is set only here, so only an instance built by this method has it.
     */
    public static BaseChildFragment newInstance(InsuranceThirdPInterface listener, Car car, CarCategory category) {
        InsuranceThirdPDetailFragment instance = new InsuranceThirdPDetailFragment();
        instance.listener = listener;
        instance.car = car;
        instance.category = category;
        Bundle args = new Bundle();
        args.putSerializable("car", car);
        args.putSerializable("category", category);
        instance.setArguments(args);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in a field because onViewCreated looks up every child view on
        // it, not on its own view parameter.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_detail, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootLayout = rootView.findViewById(R.id.rlRoot);
        dividerLine = rootView.findViewById(R.id.line);
        submitButton = rootView.findViewById(R.id.tvSubmit);
        yearView = rootView.findViewById(R.id.tvChooseYear);
        offPeriodView = rootView.findViewById(R.id.tvChooseOffPeriod);
        coverageView = rootView.findViewById(R.id.tvChooseCoverage);
        carNameView = rootView.findViewById(R.id.carName);
        personalRadio = rootView.findViewById(R.id.rbPersonal);
        inTaxiRadio = rootView.findViewById(R.id.rbInTaxi);
        outTaxiRadio = rootView.findViewById(R.id.rbOutTaxi);
        usageGroup = rootView.findViewById(R.id.radioGroup);
        generalRadio = rootView.findViewById(R.id.rbGeneral);
        lastDeadlineView = rootView.findViewById(R.id.tvLastDeadLine);
        // Reading car and category back from the arguments replaces the values set by newInstance.
        // requireArguments throws if the fragment was created without arguments.
        car = (Car) requireArguments().getSerializable("car");
        category = (CarCategory) requireArguments().getSerializable("category");

        personalRadio.setTypeface(Typeface.createFromAsset(getAppContext().getAssets(), "iransans.ttf"));
        inTaxiRadio.setTypeface(Typeface.createFromAsset(getAppContext().getAssets(), "iransans.ttf"));
        outTaxiRadio.setTypeface(Typeface.createFromAsset(getAppContext().getAssets(), "iransans.ttf"));
        generalRadio.setTypeface(Typeface.createFromAsset(getAppContext().getAssets(), "iransans.ttf"));

        // The title is shown only when both objects are present, so a missing one leaves the name
        // view unchanged instead of failing.
        if (category != null && car != null)
            carNameView.setText(category.getTitle() + " " + car.getCarModelName());

        // Setting a click listener makes the root clickable, so taps on empty space are consumed
        // here and do not reach views behind this layout.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Success needs coverage, usage, production year, off period and last deadline set
                // on carModelType, plus a model name on car; otherwise the chain below reports one
                // missing field, in the order usage, year, deadline, off period, coverage.
                if (carModelType.getSelectedCoverage() != null && car.getCarModelName() != null
                        && carModelType.getCarUsageType() != null
                        && carModelType.getProductDate() != null
                        && carModelType.getSelectedOffTime() != null && carModelType.getLastExpireTime() != null) {
                    // listener is only assigned in newInstance, so this call needs an instance
                    // built that way.
                    listener.onCarDetailSubmitted(carModelType, category);
                }else if (selectedUsageIndex == -1){
                    // Usage is detected through selectedUsageIndex, so the radio group's listener
                    // must have run at least once for this branch to be skipped.
                    yearView.setFocusableInTouchMode(true);
                    Toast.makeText(getContext(), "نوع کاربری خودرو را انتخاب کنید", Toast.LENGTH_SHORT).show();
                }else if (carModelType.getProductDate() == null){
                    // Each error branch makes the field focusable in touch mode first, so the
                    // requestFocus inside setErrorForTextView can move focus to it and show the
                    // error.
                    yearView.setFocusableInTouchMode(true);
                    setErrorForTextView(yearView,"سال تولید را انتخاب کنید");

                }else if (carModelType.getLastExpireTime() == null){
                    lastDeadlineView.setFocusableInTouchMode(true);
                    setErrorForTextView(lastDeadlineView, "تاریخ سر‌رسید را انتخاب کنید");
                }else if (carModelType.getSelectedOffTime() == null){
                    offPeriodView.setFocusableInTouchMode(true);
                    setErrorForTextView(offPeriodView, "دوره تخفیف را انتخاب کنید");
                }else if (carModelType.getSelectedCoverage() == null){
                    coverageView.setFocusableInTouchMode(true);
                    setErrorForTextView(coverageView, "پوشش مالی را انتخاب کنید");
                }
            }
        });

        yearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Focusability is turned off again before opening the picker, so a later tap fires
                // this click listener instead of only taking focus.
                yearView.setFocusableInTouchMode(false);
                yearPickerDialog = new YearPickerDialog(getContext());
                // The picker's buttons and year wheel are looked up after show(), and they are
                // used from the dialog, not from the fragment layout.
                yearPickerDialog.show();
                final TextView negativeButton = yearPickerDialog.findViewById(R.id.negative_button);
                final TextView positiveButton = yearPickerDialog.findViewById(R.id.positive_button);
                final PersianYearPicker yearPicker = yearPickerDialog.findViewById(R.id.yearPicker);
                yearPicker.changeNumPickerAlpha(true);
                // The alpha flag is set to true when the Fa listener fires and to false when the
                // En listener fires, so it follows whichever calendar was changed last.
                yearPicker.setOnFaDateChangedListener(new PersianYearPicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(int year, int monthOfYear, int dayOfMonth) {
                        yearPicker.changeNumPickerAlpha(true);
                    }
                });
                yearPicker.setOnEnDateChangedListener(new PersianYearPicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(int year, int monthOfYear, int dayOfMonth) {
                        yearPicker.changeNumPickerAlpha(false);
                    }
                });

                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        yearPickerDialog.dismiss();
                    }
                });
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A year later than the current one is rejected. The message dialog's OK
                        // button calls performClick on yearView, which reopens a fresh picker so
                        // the user can choose again.
                        if (yearPicker.getSelectedYear() > yearPicker.getCurrentYear()) {
                            MessageButtonDialog messageButtonDialog = new MessageButtonDialog();

                            messageButtonDialog.setMessage(getAppContext().getResources().getString(R.string.pick_date_before_today_error));
                            messageButtonDialog.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
                            messageButtonDialog.setListener(new MessageButtonDialogListener() {
                                @Override
                                public void onOkButtonClicked() {
                                    yearView.performClick();
                                }
                            });
                            Util.UI.ShowDialogs(messageButtonDialog, getAppContext());
                            yearPickerDialog.dismiss();
                        } else {
                            // The year is stored as plain digits, for example 1390 becomes "1390",
                            // in both the label and carModelType.productDate. The error is then
                            // cleared.
                            yearView.setText(String.valueOf(yearPicker.getSelectedYear()));
                            carModelType.setProductDate(String.valueOf(yearPicker.getSelectedYear()));
                            yearView.setError(null);
                            yearPickerDialog.dismiss();
                        }
                    }
                });

            }
        });
        lastDeadlineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is captured as a final local so the anonymous listener below can write
                // the chosen date into it.
                final TextView dateView = lastDeadlineView;

                PersianDatePickerDialog persianDatePickerDialog = new PersianDatePickerDialog(getAppContext())
                        .setPositiveButtonString("تایید")
                        .setNegativeButton("انصراف")
                        .setMaxYear(0)
                        .setMinYear(1300)
                        .setActionTextColor(getAppContext().getResources().getColor(R.color.primary_text_default_material_dark))
                        .setBackgroundColor(Color.parseColor("#424242"))
                        .setTitleColor(Color.WHITE)
                        .setPickerBackgroundColor(Color.parseColor("#424242"))
                        .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                        .setListener(new Listener() {
                            @Override
                            public void onDateSelected(PersianCalendar persianCalendar) {

                                Integer year = ShamsiCalendar.getCurrentShamsiYear();
                                Integer month = ShamsiCalendar.getCurrentShamsiMonth();
                                Integer day = ShamsiCalendar.getCurrentShamsiday();

                                persianCalendar.getPersianYear();
                                persianCalendar.getPersianMonth();
                                persianCalendar.getPersianDay();

                                // Zero-padded year/month/day, for example year 1399, month 5, day
                                // 3 gives "1399/05/03". Locale.US is passed, so digits are always
                                // ASCII.
                                String dateText = String.format(Locale.US, "%04d/%02d/%02d", persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay());
                                // The label, the cleared error and carModelType.lastExpireTime all
                                // get the same formatted string, so the submit check now passes
                                // for the deadline.
                                dateView.setText(dateText);
                                setErrorForTextView(lastDeadlineView,null);
                                carModelType.setLastExpireTime(dateText);
                            }

                            @Override
                            public void onDismissed() {

                            }
                        });

                persianDatePickerDialog.show();

                // Focusability is dropped after the picker is shown, so the next tap opens the
                // picker again instead of just focusing the field.
                lastDeadlineView.setFocusableInTouchMode(false);
            }
        });
        offPeriodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                offPeriodView.setFocusableInTouchMode(false);
                // Uses the off-period list stored on carModelType. It is filled by the same fetch
                // as the coverage list, so after opening either dialog once, the other one opens
                // without another request.
                if (carModelType.getOffTimeList() != null && carModelType.getOffTimeList().size() > 0){
                    offPeriodDialog = new OffPeriodDialog(getContext(),carModelType.getOffTimeList(), InsuranceThirdPDetailFragment.this);
                    offPeriodDialog.showDialog();
                }else {
                    fetchCoverageData(typeCodeTwo);
                }

            }
        });
        coverageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                coverageView.setFocusableInTouchMode(false);
                // Unlike the off-period field, this checks the fragment's coverageList. That list
                // is filled together with carModelType's coverage list in fetchCoverageData.
                if (coverageList.size() > 0){
                    maxCoverageDialog = new MaxCoverageDialog(getContext(),carModelType.getMaximumMoneyCoverage(),InsuranceThirdPDetailFragment.this);
                    maxCoverageDialog.showDialog();
                }else {
                fetchCoverageData(typeCodeOne);
                }
            }
        });
        usageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the id of the selected RadioButton
                RadioButton rb = (RadioButton) group.findViewById(checkedId);

                // The usage text is saved as the label of the checked button, and the id is chosen
                // by matching that label. An exact match on the first literal gives "1". A label
                // starting with the taxi prefix gives "2" if it contains the first letter tested,
                // otherwise "3" if it contains the second, so a label with both letters gets "2".
                // An exact match on the last literal gives "4". Any other label keeps the previous
                // id.
                carModelType.setCarUsageType(rb.getText().toString());
                selectedUsageIndex = checkedId;
                if (rb.getText().toString().equals("شخصی")) {
                    carModelType.setCarUsageId("1");
                }else if (rb.getText().toString().startsWith("تاکسی") && rb.getText().toString().contains("د")){
                    carModelType.setCarUsageId("2");
                }else if (rb.getText().toString().startsWith("تاکسی") && rb.getText().toString().contains("ب")){
                    carModelType.setCarUsageId("3");
                }else if (rb.getText().toString().equals("عمومی")){
                    carModelType.setCarUsageId("4");
                }
            }
        });

    }

    /**
     * param chooses which dialog opens after a successful load: typeCodeTwo opens the off-period
     * dialog, anything else opens coverage. Both case labels work because typeCodeOne and
     * typeCodeTwo are final fields with constant values, so they count as compile-time constants.
     */
    final void fetchCoverageData(int param){
        // The loading dialog shown here is hidden in the response callback on both success and
        // failure.
        showLoadingDialog();
        switch (param){
            case typeCodeOne:
                new WebserviceManager(getContext(), Operation.GET_CAR_COVERAGE_AND_OFF_PERIOD_THIRD_INSURANCE_LIST, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        final UniqueResponse uniqueResponse = (UniqueResponse) response;
                        hideLoading();
                        hideLoadingDialog();
                        // A Status of 0 is treated as success. The response Data is then cast to
                        // InsuranceCoverageAndOffPeriod, and both lists are replaced, not
                        // appended, so fetching again gives no duplicates.
                        if (uniqueResponse.Status == 0) {

                            coverageList.clear();
                            coverageList.addAll(((InsuranceCoverageAndOffPeriod) uniqueResponse.Data).getInsuranceCoverageArrayList());
                            carModelType.setMaximumMoneyCoverage(((InsuranceCoverageAndOffPeriod) uniqueResponse.Data).getInsuranceCoverageArrayList());
                            offPeriodList.clear();
                            offPeriodList.addAll(((InsuranceCoverageAndOffPeriod) uniqueResponse.Data).getOffPeriodArrayList());
                            carModelType.setOffTimeList(((InsuranceCoverageAndOffPeriod) uniqueResponse.Data).getOffPeriodArrayList());
                            // Inside this case, param is always typeCodeOne, so only the coverage
                            // dialog can open from this callback.
                            if (param == 2){
                                offPeriodDialog = new OffPeriodDialog(getContext(),carModelType.getOffTimeList(), InsuranceThirdPDetailFragment.this);
                                offPeriodDialog.showDialog();
                            }else {
                                maxCoverageDialog = new MaxCoverageDialog(getContext(),carModelType.getMaximumMoneyCoverage(),InsuranceThirdPDetailFragment.this);
                                maxCoverageDialog.showDialog();
                            }

                        } else {
                            hideLoadingDialog();
                            // On a non-zero Status, the server's Message is shown and the lists
                            // keep their earlier contents.
                            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), uniqueResponse.Message);
                        }
                    }

                }).start();
                break;

            case typeCodeTwo:
                new WebserviceManager(getContext(), Operation.GET_CAR_COVERAGE_AND_OFF_PERIOD_THIRD_INSURANCE_LIST, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        final UniqueResponse uniqueResponse = (UniqueResponse) response;
                        hideLoading();
                        hideLoadingDialog();
                        if (uniqueResponse.Status == 0) {

                            coverageList.clear();
                            coverageList.addAll(((InsuranceCoverageAndOffPeriod) uniqueResponse.Data).getInsuranceCoverageArrayList());
                            carModelType.setMaximumMoneyCoverage(((InsuranceCoverageAndOffPeriod) uniqueResponse.Data).getInsuranceCoverageArrayList());
                            offPeriodList.clear();
                            offPeriodList.addAll(((InsuranceCoverageAndOffPeriod) uniqueResponse.Data).getOffPeriodArrayList());
                            carModelType.setOffTimeList(((InsuranceCoverageAndOffPeriod) uniqueResponse.Data).getOffPeriodArrayList());
                            // Inside this case, param is always typeCodeTwo, so this path opens
                            // the off-period dialog.
                            if (param == 2){
                                offPeriodDialog = new OffPeriodDialog(getContext(),carModelType.getOffTimeList(), InsuranceThirdPDetailFragment.this);
                                offPeriodDialog.showDialog();
                            }else {
                                maxCoverageDialog = new MaxCoverageDialog(getContext(),carModelType.getMaximumMoneyCoverage(),InsuranceThirdPDetailFragment.this);
                                maxCoverageDialog.showDialog();
                            }

                        } else {
                            hideLoadingDialog();
                            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), uniqueResponse.Message);
                        }
                    }

                }).start();
                break;
        }
        // The model name and id are copied from car once the request has been started, whatever
        // the response, so car must be non-null here.
        carModelType.setCarModelName(car.getCarModelName());
        carModelType.setid(car.getId());
    }

    /**
     * A non-null message moves focus to the field and then shows it as the field's error. Passing
     * null only clears the error and leaves focus where it is.
     */
    public void setErrorForTextView(TextView titleTextView, String errorTitle) {

        if (errorTitle != null) {
            titleTextView.requestFocus();
        }
        titleTextView.setError(errorTitle);
    }

    @Override
    public void onPeriodSelected(OffPeriod month) {
        // The dialog is dismissed through the field that holds the last created OffPeriodDialog,
        // which is the one that called back.
        offPeriodDialog.dismiss();
        offPeriodView.setText(month.getTitle());
        setErrorForTextView(offPeriodView, null);
        carModelType.setSelectedOffTime(month);
        // An off period with id "1" disables and greys out the deadline field, clears its text and
        // error, and stores a fixed date string as lastExpireTime. This means the submit check
        // passes without the user picking a deadline.
        if (month.getId().equals("1")){
            lastDeadlineView.setEnabled(false);
            lastDeadlineView.setError(null);
            lastDeadlineView.setBackgroundColor(Color.parseColor("#EBEBEB"));
            lastDeadlineView.setText("");
            dividerLine.setBackgroundColor(Color.parseColor("#CCCCCC"));
            carModelType.setLastExpireTime("1397/06/29");
        }else {
            // Any other period clears lastExpireTime, so a date left over from an earlier choice
            // never carries over. The user must pick the deadline again in the re-enabled field.
            carModelType.setLastExpireTime(null);
            lastDeadlineView.setText("");
            lastDeadlineView.setEnabled(true);
            lastDeadlineView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            dividerLine.setBackgroundColor(getResources().getColor(R.color.accent_5));
        }
    }

    @Override
    public void onPriceSelected(InsuranceCoverage coverage) {
        maxCoverageDialog.dismiss();
        // DecimalFormat.format accepts only numbers, so getTitle must return a Number or this
        // throws IllegalArgumentException. For example, 1500000000 becomes "1,500,000,000" with
        // default locale symbols, followed by the Rial suffix.
        DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");
        coverageView.setText(String.format(Locale.getDefault(),"%s ریال",formatter.format(coverage.getTitle())));
        setErrorForTextView(coverageView,null);
        // Storing the coverage last makes it the final field the submit check needs, together with
        // the others set earlier.
        carModelType.setSelectedCoverage(coverage);
    }
}
