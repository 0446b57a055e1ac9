/*
 * Builds one form page per passenger inside a ViewPager, fetches ticket prices from the train web
 * service, and writes the entered details and chosen wagon options back into the shared passengers
 * list. instantiateItem inflates each page and stores it in passengerViews by position. Every
 * other method looks its widgets up again from that array, because the widget fields hold
 * whichever page was handled last. requestPrices starts a call whose callback fills
 * allPricesResponse or roundTripResponse, then builds the age spinner and the price text;
 * trainType picks one-way or round-trip handling throughout. onButtonClick validates and saves one
 * page, updateView refills a page from its stored passenger, and progress and errors go to the
 * PassengerPagerCommunication, which must be set before any price request starts.
 */
package pec.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.ResourceTracker;

import org.json.JSONException;
import org.json.JSONObject;

import pec.core.adapter.old.PersonAdapter;
import pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.interfaces.SpinnerItemClickListener;
import pec.core.tools.Logger;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.fragment.buyTrainTicket.AppConstant;
import pec.fragment.buyTrainTicket.SharedPreference;
import pec.fragment.buyTrainTicket.Train;
import pec.fragment.buyTrainTicket.pasengarDetail.PassengerDetailFragment;
import pec.fragment.interfaces.OptionalTrainInterface;
import pec.model.trainTicket.PersonalInfo;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.TrainViewTicketPriceAllResponseReturnData;
import pec.model.trainTicket.TrainViewTicketPriceRoundTripResponseData;
import pec.model.trainTicket.Travel;
import pec.model.trainTicket.WagonOptionResponseData;
import pec.model.trainTicket.WebResponse;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the pager adapter, as the click listener for the birth-date and national-code layouts,
 * and as the OptionalTrainInterface handed to each OptionalSpinnerAdapter it creates.
 */
public class PassengerPagerAdapter extends PagerAdapter implements View.OnClickListener, OptionalTrainInterface {
    /**
     * Milliseconds of the last accepted birth date. The date picker opens at this date when it is
     * not 0; 0 means none chosen, and the picker then opens at its default.
     */
    public Long selectedDate = 0L;
    private FragmentActivity activity;
    /**
     * One entry per page. getCount returns its size, and each page reads and writes only the entry
     * at its own position. passengerViews is sized from this list once, so the list must not grow
     * while the pager shows it.
     */
    List<PersonalInfo> passengers;
    /**
     * Inflated page roots by position. A position must have been instantiated before any method
     * that takes that position is called, because they all find their widgets here.
     */
    private View[] passengerViews;
    /**
     * Last one-way price reply. A request replaces it with a fresh object before the call. The
     * show methods do nothing while its adult amount is null.
     */
    private TrainViewTicketPriceAllResponseReturnData allPricesResponse;
    private LayoutInflater inflater;
    private Spinner optionalSpinner, optionalReturnSpinner;
    /**
     * These fields are shared by all pages and keep what the last handled page set. birthDate
     * holds a birth date as yyyymmdd digits, passengerType is 0 for Iranian and 1 for foreign, and
     * the two service codes hold the chosen went and return option codes. trainType is compared
     * with Train.JUSTWENT.id to tell one-way from round trip, and currentPosition is the page last
     * passed to updateView.
     */
    private int birthDate, passengerType = 0, serviceTypeCode = 0, returnServiceTypeCode = 0, trainType, currentPosition;
    private RelativeLayout optionalLayout, optionalReturnLayout, ticketPriceReturnLayout, birthDateLayout, ageTypeLayout, nationalCodeLayout;
    /**
     * Like the other widget fields, these point at the page looked up most recently, so code that
     * needs a given page reassigns them from passengerViews[position] first.
     */
    private TextView iranianTypeView, foreignersView, birthDateView, ticketPriceView, ticketPriceReturnView, nationalCodeLabel, ticketPriceLabelView, returnPriceLabelView;
    private EditText nationalCodeEdit, lastNameEdit;
    private AutoCompleteTextViewPersian firstNameEdit;
    private String trainDate;
    /**
     * Last round-trip price reply. It holds one-way and two-way amounts for adults and children,
     * and is replaced with a fresh object when a request starts.
     */
    TrainViewTicketPriceRoundTripResponseData roundTripResponse;
    /**
     * updateView records in hasFirstName whether the shown passenger already had a first name
     * stored.
     */
    private boolean hasFirstName = false, isActive = true;
    private Station fromStation, toStation;
    private Spinner ageTypeSpinner;
    private List<String> ageTypeNames;
    /**
     * Full option lists for the went and return wagons. The spinners show only entries whose
     * getActive() is 1, but the indices stored in each passenger point into these full lists.
     */
    private List<WagonOptionResponseData> wentWagonOptions, returnWagonOptions;
    private Travel travel;
    /**
     * Store of previously entered persons, read by getSavedPersons and extended by addPersonIfNew.
     */
    private SharedPreference preference;
    /**
     * Receives the dialog and failure callbacks. requestPrices calls it before anything else, so
     * it must be set through setPassengerPagerCommunication before updateView, or before the first
     * instantiateItem while AppConstant.isFirstTime is set.
     */
    private PassengerPagerCommunication communication;
    /**
     * Cache filled by getSavedPersons. addPersonIfNew iterates it, so getSavedPersons must have
     * run before a page is submitted.
     */
    private List<PersonalInfo> savedPersons;


    /**
     * Keeps the given lists and objects by reference. Prices, options and details written into
     * passengers are therefore visible to the caller that passed the list.
     */
    public PassengerPagerAdapter(FragmentActivity activity, List<PersonalInfo> passengers,
                                 Travel travel, Station fromStation, Station toStation,
                                 String trainDate, int trainType,
                                 List<WagonOptionResponseData> wentWagonOptions,
                                 List<WagonOptionResponseData> returnWagonOptions) {
        // The inflater comes from the activity, so pages are inflated with the activity's theme.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.passengers = passengers;
        this.travel = travel;
        this.fromStation = fromStation;
        this.toStation = toStation;
        this.activity = activity;
        this.trainDate = trainDate;
        this.trainType = trainType;
        this.wentWagonOptions = wentWagonOptions;
        this.returnWagonOptions = returnWagonOptions;
        preference = new SharedPreference();
    }

    /**
     * OptionalTrainInterface callback; here it only logs the received code.
     */
    @Override
    public void setCode(int code) {
        Logger.e("setCode", " : "+code);

    }

    /**
     * Must be called before any price request starts, since requestPrices and both callbacks call
     * this object without a null check.
     */
    public void setPassengerPagerCommunication(PassengerPagerCommunication communication) {
        this.communication = communication;
    }

    @Override
    public int getCount() {
        // The page count follows the passengers list size.
        Logger.i("", "getCount: " + passengers.size());
        return passengers.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.view_passenger_list_item, container, false);
        // The array is created on the first call, with the list size at that moment; later calls
        // reuse it.
        if (passengerViews == null)
            passengerViews = new View[passengers.size()];
        Logger.i("onCreateView", "runs");
        iranianTypeView = (TextView) view.findViewById(R.id.textView_fragment_passenger_detail_iranian);
        foreignersView = (TextView) view.findViewById(R.id.textView_fragment_passenger_detail_foreigners);
        ticketPriceView = (TextView) view.findViewById(R.id.editText_fragment_passenger_detail_ticket_price);
        optionalLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_fragment_passenger_detail_optional);
        optionalReturnLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_fragment_passenger_detail_optional_return);
        ticketPriceReturnView = (TextView) view.findViewById(R.id.editText_fragment_passenger_detail_ticket_price_return);
        ticketPriceReturnLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_fragment_passenger_detail_ticket_price_return);
        ticketPriceLabelView = (TextView) view.findViewById(R.id.imageView_fragment_passenger_detail_to_date_logo);
        returnPriceLabelView = (TextView) view.findViewById(R.id.imageView_fragment_passenger_detail_to_date_logo_return);

        // One-way trips hide the return-price row and use the plain ticket-price label. Round
        // trips show the row and label both the went and the return prices.
        if(trainType== Train.JUSTWENT.id) {
            ticketPriceReturnLayout.setVisibility(View.GONE);
            ResourceTracker.track(R.string.ticket_price, "pec.fragment.adapter.PassengerPagerAdapter");
            ticketPriceLabelView.setText(R.string.ticket_price);
        } else {
            ticketPriceReturnLayout.setVisibility(View.VISIBLE);
            ResourceTracker.track(R.string.ticket_went_price, "pec.fragment.adapter.PassengerPagerAdapter");
            ticketPriceLabelView.setText(R.string.ticket_went_price);
            ResourceTracker.track(R.string.ticket_returne_price, "pec.fragment.adapter.PassengerPagerAdapter");
            returnPriceLabelView.setText(R.string.ticket_returne_price);
        }

        nationalCodeEdit = (EditText) view.findViewById(R.id.editText_fragment_passenger_detail_national_code);
        lastNameEdit = (EditText) view.findViewById(R.id.editText_fragment_passenger_last_name);
        nationalCodeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_fragment_passenger_detail_national_code);
        nationalCodeLabel = (TextView) view.findViewById(R.id.textView_fragment_passenger_detail_national_code);
        birthDateView = (TextView) view.findViewById(R.id.textView_fragment_passenger_detail_birthday_date);
        birthDateLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_fragment_passenger_detail_birthda_date);
        ageTypeSpinner = (Spinner) view.findViewById(R.id.spinner_fragment_passenger_detail_age_type);
        optionalSpinner = (Spinner) view.findViewById(R.id.spinner_fragment_passenger_detail_optional);
        optionalReturnSpinner = (Spinner) view.findViewById(R.id.spinner_fragment_passenger_detail_optional_return);
        ageTypeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_fragment_passenger_detail_age_type);

        iranianTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured from this instantiateItem call, so each page's toggles
                // change only their own page.
                changePassengerType(position, 0);
            }
        });

        foreignersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePassengerType(position, 1);
            }
        });

        // Both layouts send clicks to onClick, which acts only on the birth-date layout's id.
        nationalCodeLayout.setOnClickListener(this);
        birthDateLayout.setOnClickListener(this);
        Logger.i("toplog", "instantiateItem: isFirstTime:" + AppConstant.isFirstTime);

        // AppConstant.isFirstTime is a shared static flag. Clearing it here means only the first
        // page instantiated while it is set starts a request; later pages get prices from
        // updateView.
        if (AppConstant.isFirstTime) {
            AppConstant.isFirstTime = false;
            requestPrices(position);
        }

        Logger.i("toplog", "instantiateItem:111111111111 ");

        // The view must be stored in passengerViews before changePassengerType and the spinner
        // setup run, because they look widgets up through passengerViews[position].
        container.addView(view);
        passengerViews[position] = view;
        // Each new page starts as Iranian. This shows the age row and caps the code field at 10
        // characters.
        changePassengerType(position, 0);

        firstNameEdit = (AutoCompleteTextViewPersian) view.findViewById(R.id.editText_fragment_passenger_first_name);
        // getSavedPersons substitutes an empty list when the store returns null. setSavedPerson
        // works on the page at currentPosition, which is 0 until updateView sets it, not
        // necessarily the page just built.
        if (getSavedPersons() != null)
            setSavedPerson(getSavedPersons());

        // Both option spinners are filled for every page. For one-way trips the return list feeds
        // a row that stays hidden.
        setOptionalSpinner(position);
        setOptionalReturnSpinner(position);

        return view;
    }

    /**
     * Attaches the saved persons as suggestions to the first-name field of the page at
     * currentPosition. Picking a suggestion copies that person's names, birth date and code into
     * the same page.
     */
    public void setSavedPerson(final List<PersonalInfo> persons) {
        Logger.e("PassengerPagerAdapter", "setSavedPerson: ");
        // The item-click callback given to PersonAdapter is empty; selection is handled by the
        // listener set on the field below.
        PersonAdapter personAdapter = new PersonAdapter(activity, persons,
                new SpinnerItemClickListener() {
                    @Override
                    public void OnItemClickListener(int position) {

                    }
                });


        // The widgets come from currentPosition, not from a parameter, so the caller must set
        // currentPosition to the wanted page first.
        firstNameEdit = (AutoCompleteTextViewPersian) passengerViews[currentPosition].findViewById(R.id.editText_fragment_passenger_first_name);
        lastNameEdit = (EditText) passengerViews[currentPosition].findViewById(R.id.editText_fragment_passenger_last_name);
        nationalCodeEdit = (EditText) passengerViews[currentPosition].findViewById(R.id.editText_fragment_passenger_detail_national_code);
        birthDateView = (TextView) passengerViews[currentPosition].findViewById(R.id.textView_fragment_passenger_detail_birthday_date);

        firstNameEdit.setAdapter(personAdapter);
        firstNameEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                firstNameEdit.setText(persons.get(i).getFirstName());
                lastNameEdit.setText(persons.get(i).getLastName());
                // The stored date is sliced by digit position into yyyy/mm/dd, with the day taking
                // all digits after the sixth. The value needs at least six digits, or substring
                // throws.
                String birthDate = String.valueOf(persons.get(i).getBirthDate());

                birthDateView.setText( birthDate.substring(0, 4) + "/" +
                        birthDate.substring(4, 6) +
                        "/" + birthDate.substring(6,
                        birthDate.length()));

                nationalCodeEdit.setText(persons.get(i).getNationalCode());

                // hide the soft keyboard once a saved person is picked
                View focus = activity.getCurrentFocus();
                if (focus != null) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        });


        // Focusing the field opens the suggestion list at once and clears any error mark on it.
        firstNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Logger.e("PassengerPagerAdapter", "onFocusChange: " + b);
                if (b) {
                    firstNameEdit.showDropDown();
                    firstNameEdit.setError(null);
                }
            }
        });

    }

    /**
     * Reads the store and caches the result in savedPersons, falling back to an empty list when
     * the store returns null. When the store has data it is read twice.
     */
    private List<PersonalInfo> getSavedPersons() {
        if (preference.getPersons(activity) == null)
            savedPersons = new ArrayList<>();
        else
            savedPersons = preference.getPersons(activity);
        return savedPersons;
    }

    /**
     * A person counts as saved when an entry has an equal national code. Matching uses that code
     * alone, so new names for a known code are not stored. The check runs against savedPersons as
     * cached by the last getSavedPersons call.
     */
    private void addPersonIfNew(PersonalInfo personalInfo) {
        boolean isSaved = false;
        for (PersonalInfo temp : savedPersons) {
            if (personalInfo.getNationalCode().equals(temp.getNationalCode())) {
                isSaved = true;
                break;
            }
        }
        if (!isSaved) {
            preference.addPerson(activity, personalInfo);
        }
    }

    /**
     * Builds the age spinner for one page. The first page always gets age_types_item; a later page
     * gets age_types_list only when the reply's child amount is non-zero. Picking an entry stores
     * the age type and reprices the page.
     */
    private void setAgeTypeSpinner(final int position, boolean hasChildPrice) {
        int age_type_array = R.array.age_types_item;
        if (position == 0)
            age_type_array = R.array.age_types_item;
        else if (hasChildPrice)
            age_type_array = R.array.age_types_list;
        else
            age_type_array = R.array.age_types_item;

        ageTypeSpinner = (Spinner) passengerViews[position].findViewById(R.id.spinner_fragment_passenger_detail_age_type);
        // The spinner entries come straight from the chosen string array, in array order.
        ageTypeNames = Arrays.asList(activity.getResources().getStringArray(age_type_array));
        SimpleSpinnerAdapter simpleSpinnerAdapter = new SimpleSpinnerAdapter(activity, ageTypeNames);
        ageTypeSpinner.setAdapter(simpleSpinnerAdapter);
        ageTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ageTypeSpinner.setTextDirection(i);
                // Age types are 1-based: entry 0 stores 1, which both price methods treat as
                // adult. Any other value makes them use the child amounts.
                passengers.get(position).setAgeType(i + 1);
                if (trainType == Train.JUSTWENT.id) {
                    showAllPrices(position);
                } else
                    showRoundTripPrices(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The stored age type is restored only for Iranian passengers. setSelection(getAgeType() -
        // 1) expects a stored type of at least 1.
        simpleSpinnerAdapter.notifyDataSetChanged();
        if (passengers.get(position).getPassengerType() == 0) {
            ageTypeSpinner.setSelection(passengers.get(position).getAgeType() - 1);
        }
    }

    /**
     * Fills the went-option spinner with active options only and hides its row when none are
     * active. The price field shows the base fare plus the charge of the picked option, and the
     * choice is saved into the passenger.
     */
    private void setOptionalSpinner(int position) {
        optionalSpinner = (Spinner) passengerViews[position].findViewById(R.id.spinner_fragment_passenger_detail_optional);
        List<WagonOptionResponseData> listOptional = new ArrayList<>();
        for (WagonOptionResponseData wagonOptionResponseData : wentWagonOptions) {
            if (wagonOptionResponseData.getActive() == 1) {
                listOptional.add(wagonOptionResponseData);
            }
        }

        if(listOptional.size() > 0) {
            Logger.e("activeOptionWent", " visible: " );
            optionalLayout.setVisibility(View.VISIBLE);
        } else {
            Logger.e("activeOptionWent", " gone: " );
            optionalLayout.setVisibility(View.GONE);
        }

        OptionalSpinnerAdapter optionalSpinnerAdapter = new OptionalSpinnerAdapter(activity,
                listOptional, this);

        // A spinner keeps the first adapter it receives. The new adapter is built on every call
        // but attached only when the spinner has none.
        if (optionalSpinner.getAdapter() == null)
            optionalSpinner.setAdapter(optionalSpinnerAdapter);
        // Before any pick, the field adds the charge of the first entry in the full went list,
        // whether that entry is active or not.
        if(wentWagonOptions.size() > 0) {
            ticketPriceView.setText(String.valueOf((passengers.get(position).getTrainprice())
                    + wentWagonOptions.get(0).getShowMoney()));
        }

        optionalSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView,
                                               View view, int i, long l) {
                        // serviceTypeCode is shared by all pages. onButtonClick recomputes it from
                        // the passenger's stored index, so a pick on another page does not leak
                        // into the saved data.
                        serviceTypeCode =
                                listOptional.get(i).getServiceTypeCode();
                        ticketPriceView.setText(String.valueOf((passengers.get(position).getTrainprice())
                                + listOptional.get(i).getShowMoney()));

                        // The stored index points into the full wentWagonOptions, not the filtered
                        // list. For example, with options [inactive A, active B], picking B at
                        // spinner slot 0 stores index 1, which later lookups pass to
                        // wentWagonOptions.get.
                        passengers.get(position).setSelectedPriceIndex(wentWagonOptions.indexOf(listOptional.get(i)));
                        // The food price is kept apart from the base fare, so the passenger holds
                        // both parts of the shown total.
                        passengers.get(position).setFoodPrice(listOptional.get(i).getShowMoney());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
        optionalSpinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Return-trip counterpart of setOptionalSpinner. It uses returnWagonOptions, the return price
     * field and the passenger's return index and return food price.
     */
    private void setOptionalReturnSpinner(int position) {
        Logger.e("listOptionalReturn", "  " + returnWagonOptions);
        optionalReturnSpinner = (Spinner) passengerViews[position].findViewById(R.id.spinner_fragment_passenger_detail_optional_return);
        List<WagonOptionResponseData> listOptional = new ArrayList<>();
        for (WagonOptionResponseData wagonOptionResponseData : returnWagonOptions) {
            if (wagonOptionResponseData.getActive() == 1) {
                listOptional.add(wagonOptionResponseData);
            }
        }
        if(listOptional.size() > 0) {
            Logger.e("activeOptionReturn", " visible: " );
            optionalReturnLayout.setVisibility(View.VISIBLE);
        } else {
            Logger.e("activeOptionReturn", " gone: " );
            optionalReturnLayout.setVisibility(View.GONE);
        }

        OptionalSpinnerAdapter optionalSpinnerReturnAdapter = new OptionalSpinnerAdapter(activity, listOptional, this);
        // As on the went side, only the first adapter given to the spinner is attached.
        if (optionalReturnSpinner.getAdapter() == null)
            optionalReturnSpinner.setAdapter(optionalSpinnerReturnAdapter);

        // The first shown return price adds the charge of the first entry in the full return list.
        if(returnWagonOptions.size() > 0)
            ticketPriceReturnView.setText(String.valueOf(passengers.get(position).getTrainPriceReturn()
                    + returnWagonOptions.get(0).getShowMoney()));

        optionalReturnSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // returnServiceTypeCode is a single field for all pages. It holds the code of the
                // last return option picked on any page. On submit it is set again from this
                // passenger's stored return index.
                returnServiceTypeCode = listOptional.get(i).getServiceTypeCode();
                ticketPriceReturnView.setText(String.valueOf(passengers.get(position).getTrainPriceReturn()
                        + listOptional.get(i).getShowMoney()));
                // As on the went side, the index stored is into the full returnWagonOptions;
                // active B behind inactive A at spinner slot 0 is saved as 1.
                passengers.get(position).setSelectedReturnPriceIndex(returnWagonOptions.indexOf(listOptional.get(i)));
                passengers.get(position).setFoodReturnPrice(listOptional.get(i).getShowMoney());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        optionalSpinnerReturnAdapter.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ConstraintLayout) object);
    }

    /**
     * Type 0 is Iranian and type 1 is foreign. passengerType is one field for all pages, so
     * onButtonClick sets it again from the type shown on the submitted page.
     */
    public void changePassengerType(int position, int type) {
        // Every widget is looked up from the page at position, so the shared fields refer to that
        // page once this method returns.
        iranianTypeView = (TextView) passengerViews[position].findViewById(R.id.textView_fragment_passenger_detail_iranian);
        foreignersView = (TextView) passengerViews[position].findViewById(R.id.textView_fragment_passenger_detail_foreigners);
        nationalCodeLabel = (TextView) passengerViews[position].findViewById(R.id.textView_fragment_passenger_detail_national_code);
        nationalCodeEdit = (EditText) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_national_code);
        ageTypeLayout = (RelativeLayout) passengerViews[position].findViewById(R.id.relativeLayout_fragment_passenger_detail_age_type);
        if (type == 0) {
            // Iranian passenger selected
            iranianTypeView.setBackgroundColor(ContextCompat.getColor(activity, R.color.about_back_color));
            // The colour comes from the dexter library's R class, which exposes the material
            // default text colour.
            iranianTypeView.setTextColor(ContextCompat.getColor(activity, com.karumi.dexter.R.color.primary_text_default_material_dark));
            foreignersView.setBackground(ContextCompat.getDrawable(activity, R.drawable.boarder_light));
            foreignersView.setTextColor(ContextCompat.getColor(activity, R.color.blue_default));
            ResourceTracker.track(R.string.national_code, "pec.fragment.adapter.PassengerPagerAdapter");
            nationalCodeLabel.setText(R.string.national_code);
            nationalCodeEdit.setHint("کد ملی را وارد نمایید");
            ageTypeLayout.setVisibility(View.VISIBLE);
            passengerType = 0;
            // Iranian codes are capped at 10 characters. setFilters replaces any filters the field
            // already had.
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(10);
            nationalCodeEdit.setFilters(fArray);
        } else {
            // foreign passenger selected
            foreignersView.setBackgroundColor(ContextCompat.getColor(activity, R.color.about_back_color));
            foreignersView.setTextColor(ContextCompat.getColor(activity, com.karumi.dexter.R.color.primary_text_default_material_dark));
            iranianTypeView.setBackground(ContextCompat.getDrawable(activity, R.drawable.boarder_light));
            iranianTypeView.setTextColor(ContextCompat.getColor(activity, R.color.blue_default));
            ResourceTracker.track(R.string.passport_no, "pec.fragment.adapter.PassengerPagerAdapter");
            nationalCodeLabel.setText(R.string.passport_no);
            nationalCodeEdit.setHint("شماره گذرنامه را وارد نمایید");
            // Hiding the age row marks the page as foreign; onButtonClick reads that visibility
            // back as the passenger type. The age type stored on the passenger is left as it was,
            // and the page is repriced with it.
            ageTypeLayout.setVisibility(View.GONE);
            // A foreign pick clears the shared went service code; onButtonClick sets it again from
            // the stored option index before saving.
            serviceTypeCode = 0;

            passengerType = 1;
            if (trainType == Train.JUSTWENT.id) {

                showAllPrices(position);
            } else
                showRoundTripPrices(position);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the birth-date layout id has a case, and it opens the birth-date picker.
        switch (view.getId()) {
            case R.id.relativeLayout_fragment_passenger_detail_birthda_date:
                showDatePicker();
                break;
        }
    }

    /**
     * Opens a Persian date picker starting at year 1370, month 3, day 13. Its listener ignores
     * both the picked date and the dismissal.
     */
    public void showCalendar() {
        PersianCalendar initDate = new PersianCalendar();
        initDate.setPersianDate(1370, 3, 13);

        PersianDatePickerDialog picker = new PersianDatePickerDialog(activity)
                .setPositiveButtonString("باشه")
                .setNegativeButton("بیخیال")
                .setTodayButton("امروز")
                .setTodayButtonVisible(true)
                .setMinYear(1300)
                .setMaxYear(-1)
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setInitDate(initDate)
                .setActionTextColor(Color.GRAY)
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {

                    }

                    @Override
                    public void onDismissed() {

                    }
                });
        picker.show();
    }

    /**
     * Opens the birth-date picker, starting at selectedDate when one is set. A date later than
     * today is rejected with a dialog whose button reopens the picker. An accepted date is shown
     * as yyyy/mm/dd on the page at PassengerDetailFragment.getCurrentPosition() and kept in
     * birthDate and selectedDate.
     */
    final void showDatePicker() {
        ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark,
                "pec.fragment.adapter.PassengerPagerAdapter");
        PersianDatePickerDialog picker = new PersianDatePickerDialog(activity)
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setTodayButton("")
                .setTodayButtonVisible(true)
                .setMaxYear(-1)
                .setMinYear(1300)
                .setActionTextColor(activity.getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(Typeface.createFromAsset(activity.getAssets(), "iransans.ttf"))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // Today's Shamsi year, month and day are parsed from strings into ints so
                        // they can be compared numerically with the picked parts.
                        int currentShamsiYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
                        int currentShamsiMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
                        int currentShamsiday = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());

                        int persianYear = persianCalendar.getPersianYear();
                        int persianMonth = persianCalendar.getPersianMonth();
                        int persianDay = persianCalendar.getPersianDay();

                        Logger.i("toplog", "onDateSelected: " + persianYear + " " + currentShamsiYear);

                        // a birth date after today is rejected
                        if (persianYear == currentShamsiYear && persianMonth > currentShamsiMonth) {
                            Logger.i("toplog", "onDateSelected: 2");
                            showTodayError();
                        } else if (persianYear == currentShamsiYear && persianMonth == currentShamsiMonth && persianDay > currentShamsiday) {
                            Logger.i("toplog", "onDateSelected: 3");
                            showTodayError();
                        } else {
                            Logger.i("toplog", PassengerDetailFragment
                                    .getCurrentPosition() + " = positon");
                            String day;
                            String month;
                            // Month and day are zero-padded to two digits, so month 3 day 7 become
                            // 03 and 07. This keeps the yyyymmdd number at eight digits for the
                            // slicing in updateView.
                            if (persianCalendar.getPersianMonth() > 9) {
                                month = String.valueOf(persianCalendar.getPersianMonth());
                            } else {
                                month = "0" + persianCalendar.getPersianMonth();
                            }

                            if (persianCalendar.getPersianDay() > 9) {
                                day = String.valueOf(persianCalendar.getPersianDay());
                            } else {
                                day = "0" + persianCalendar.getPersianDay();
                            }
                            String birth = String.valueOf(persianCalendar.getPersianYear()) + "/" + month + "/" + day;
                            // The target page comes from
                            // PassengerDetailFragment.getCurrentPosition(), not a parameter. This
                            // local shadows the currentPosition field.
                            int currentPosition = PassengerDetailFragment
                                    .getCurrentPosition();
                            birthDateView = (TextView) passengerViews[currentPosition].
                                    findViewById(R.id.textView_fragment_passenger_detail_birthday_date);
                            ResourceTracker.track(R.color.darker_gray, "pec.fragment.adapter.PassengerPagerAdapter");
                            birthDateView.setTextColor(activity.getResources().getColor(R.color.darker_gray));
                            birthDateView.setText(birth);
                            // birthDate holds the digits without the slashes. onButtonClick parses
                            // the shown text again when the page is submitted.
                            birthDate = Integer.valueOf(birth.replace("/", ""));
                            // Stored so the next picker opens at this date.
                            selectedDate = persianCalendar.getTimeInMillis();
                        }
                    }

                    // Shows the future-date error. Its button clears selectedDate and opens a new
                    // picker.
                    private void showTodayError() {
                        MessageButtonDialog messageButtonDialog = new MessageButtonDialog();
                        ResourceTracker.track(R.string.pick_date_after_today_error, "pec.fragment.adapter.PassengerPagerAdapter");
                        messageButtonDialog.setMessage(activity.getResources().getString(R.string.pick_date_after_today_error));
                        ResourceTracker.track(R.string.pick_date_select_again_text, "pec.fragment.adapter.PassengerPagerAdapter");
                        messageButtonDialog.setButtonText(activity.getResources().getString(R.string.pick_date_select_again_text));
                        messageButtonDialog.setListener(new MessageButtonDialogListener() {
                            @Override
                            public void onOkButtonClicked() {
                                // With selectedDate at 0, the reopened picker skips setInitDate
                                // and starts at its default date.
                                selectedDate = 0L;
                                showDatePicker();
                            }
                        });
                        Util.UI.ShowDialogs(messageButtonDialog, activity);
                    }


                    @Override
                    public void onDismissed() {

                    }
                });
        // setInitDate is applied after the builder chain, and only when a previous date exists.
        if (selectedDate != 0L) {
            picker.setInitDate(new PersianCalendar(selectedDate));
        }
        picker.show();
    }

    /*
     * Checks the fields of the passenger at the given position; when they are valid,
     * stores them in the passenger and returns true.
     * */
    public boolean onButtonClick(int position) {
        String error = null;
        Logger.i("", "filedsAreOk: " + firstNameEdit.getText().toString());
        firstNameEdit = (AutoCompleteTextViewPersian) passengerViews[position].findViewById(R.id.editText_fragment_passenger_first_name);
        lastNameEdit = (EditText) passengerViews[position].findViewById(R.id.editText_fragment_passenger_last_name);
        nationalCodeEdit = (EditText) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_national_code);
        birthDateView = (TextView) passengerViews[position].findViewById(R.id.textView_fragment_passenger_detail_birthday_date);
        // The type is read from the page itself: a hidden age row means foreign (1), otherwise
        // Iranian (0). This replaces whatever another page left in the shared field.
        passengerType = passengerViews[position].findViewById(R.id.relativeLayout_fragment_passenger_detail_age_type).getVisibility() == View.GONE ? 1 : 0;
        boolean filledOk = true;
        // Checks stop at the first failure, in this order: first name, last name, code, then for
        // Iranians a length check and birth date, and for foreigners birth date alone. The failing
        // check's message is shown as a toast.
        if (TextUtils.isEmpty(firstNameEdit.getText())) {
            filledOk = false;
            error = "نام را وارد کنید";
        } else if (TextUtils.isEmpty(lastNameEdit.getText())) {
            filledOk = false;
            error = "نام خانوادگی را وارد کنید";
        } else if (TextUtils.isEmpty(nationalCodeEdit.getText())) {
            filledOk = false;
            if (passengerType == 0)
                error = "کد ملی را وارد کنید";
            else
                error = "شماره گذرنامه را وارد کنید";
        } else if (passengerType == 0) {
            if (!TextUtils.isEmpty(nationalCodeEdit.getText())) {
                // Together with the 10-character input filter set for Iranians, this requires
                // exactly 10 characters. A shorter code fails before the birth date is checked.
                if( nationalCodeEdit.getText().length() < 10) {
                    filledOk = false;
                    error = "\u06a9\u062f \u0645\u0644\u06cc \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";

                } else if (TextUtils.isEmpty(birthDateView.getText())) {
                filledOk = false;
                error = "تاریخ تولد را وارد کنید";
                }

             }


        } else if (TextUtils.isEmpty(birthDateView.getText())) {
            filledOk = false;
            error = "تاریخ تولد را وارد کنید";
        }
        if (!filledOk) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }

        if (filledOk) {
            firstNameEdit = (AutoCompleteTextViewPersian) passengerViews[position].findViewById(R.id.editText_fragment_passenger_first_name);
            lastNameEdit = (EditText) passengerViews[position].findViewById(R.id.editText_fragment_passenger_last_name);
            nationalCodeEdit = (EditText) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_national_code);
            birthDateView = (TextView) passengerViews[position].findViewById(R.id.textView_fragment_passenger_detail_birthday_date);
            ticketPriceView = (TextView) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_ticket_price);
            ticketPriceReturnView = (TextView) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_ticket_price_return);

            // The page's shown date is parsed back, so "1370/03/13" becomes 13700313.
            String birth = birthDateView.getText().toString();
            // Integer.valueOf needs the shown text to hold only digits and slashes, as both the
            // picker and the saved-person path write it.
            birthDate = Integer.valueOf(birth.replace("/", ""));
            // Both codes are taken from the passenger's stored indices into the full lists, so
            // they match this page's choice rather than the last spinner touched on any page.
            if (!wentWagonOptions.isEmpty())
                serviceTypeCode = wentWagonOptions.get(passengers.get(position).getSelectedPriceIndex()).getServiceTypeCode();
            if (!returnWagonOptions.isEmpty())
                returnServiceTypeCode = returnWagonOptions.get(passengers.get(position).getSelectedReturnPriceIndex()).getServiceTypeCode();

            // The fare, option indices and food prices are copied back from the passenger itself.
            // For one-way trips the return fare is saved as 0.
            passengers.get(position).set(nationalCodeEdit.getText().toString().trim(),
                    firstNameEdit.getText().toString().trim(), lastNameEdit.getText().toString().trim(),
                    birthDate, passengers.get(position).getTrainprice(),
                    trainType == Train.JUSTWENT.id ? 0 : passengers.get(position).getTrainPriceReturn(),
                    passengerType, serviceTypeCode, returnServiceTypeCode,
                    passengers.get(position).getSelectedPriceIndex(),
                    passengers.get(position).getSelectedReturnPriceIndex(),
                    passengers.get(position).getFoodPrice(),
                    passengers.get(position).getFoodReturnPrice());

            // The saved-person store gains this passenger unless its national code is already
            // listed in savedPersons.
            addPersonIfNew(passengers.get(position));
            Logger.i("", "onButtonClick: " + passengers.size());


        }

        return filledOk;
    }


    /**
     * Called for the page coming into view. It records the page, attaches saved-person suggestions
     * and requests prices. When the passenger already has a first name, it also refills type,
     * names, code, birth date, prices and option selections from the stored passenger.
     */
    public void updateView(int position) {
        // Set before setSavedPerson, which reads currentPosition to pick its page.
        currentPosition = position;

        ticketPriceView = (TextView) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_ticket_price);
        ticketPriceReturnView = (TextView) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_ticket_price_return);
        Logger.i("toplog", "updateView: " + position);

        if (getSavedPersons() != null)
            setSavedPerson(getSavedPersons());

        if (TextUtils.isEmpty(passengers.get(position).getFirstName())) {
            Logger.i("toplog", "updateView: if null");
            hasFirstName = false;
            // Pages without data also request prices, which builds their age spinner once the
            // reply arrives.
            requestPrices(position);

        } else {
            hasFirstName = true;
            firstNameEdit = (AutoCompleteTextViewPersian) passengerViews[position].findViewById(R.id.editText_fragment_passenger_first_name);
            lastNameEdit = (EditText) passengerViews[position].findViewById(R.id.editText_fragment_passenger_last_name);
            nationalCodeEdit = (EditText) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_national_code);
            birthDateView = (TextView) passengerViews[position].findViewById(R.id.textView_fragment_passenger_detail_birthday_date);
            optionalSpinner = (Spinner) passengerViews[position].findViewById(R.id.spinner_fragment_passenger_detail_optional);
            optionalReturnSpinner = (Spinner) passengerViews[position].findViewById(R.id.spinner_fragment_passenger_detail_optional_return);

            requestPrices(position);


            passengerType = passengers.get(position).getPassengerType();
            passengerType = passengers.get(position).getPassengerType();
            // changePassengerType restores the page styling, and for a foreign passenger it
            // reprices the page with the last reply.
            changePassengerType(position, passengerType);
            firstNameEdit.setText(passengers.get(position).getFirstName());
            lastNameEdit.setText(passengers.get(position).getLastName());
            nationalCodeEdit.setText(passengers.get(position).getNationalCode());

            // Slices digits 0-4, 4-6 and 6-8 into yyyy/mm/dd, so the stored date needs at least
            // eight digits.
            String date = String.valueOf(passengers.get(position).getBirthDate())
                    .substring(0, 4) + "/" +
                    String.valueOf(passengers.get(position).getBirthDate())
                            .substring(4, 6) +
                    "/" + String.valueOf(passengers.get(position).getBirthDate())
                    .substring(6, 8);
            birthDateView.setText(date);

            // The shown went price adds the charge of the option at the stored index in the full
            // list, or shows the fare alone when there are no options.
            if(wentWagonOptions.size() > 0)
            ticketPriceView.setText(String.valueOf(passengers.get(position).getTrainprice()
                    + wentWagonOptions.get(passengers.get(position).getSelectedPriceIndex()).getShowMoney()));
            else
                ticketPriceView.setText(String.valueOf(passengers.get(position).getTrainprice()));


            // Spinner slots index the active-only list, so the slot is found by matching service
            // codes. The last match wins, and slot 0 is used when nothing matches.
            int selectedOptionIndex = 0;
            if (wentWagonOptions != null && !wentWagonOptions.isEmpty()) {
                for (int j = 0; j < optionalSpinner.getAdapter().getCount(); j++) {
                    if (((WagonOptionResponseData) optionalSpinner.getAdapter().getItem(j)).getServiceTypeCode() ==
                            (passengers.get(position).getOptionalServiceCode())) {
                        selectedOptionIndex = j;
                    }
                }
                optionalSpinner.setSelection(selectedOptionIndex);
            }

            int selectedOptionalReturnIndex = 0;
            if(returnWagonOptions != null && !returnWagonOptions.isEmpty()) {
                // The return price adds the charge at the stored return index. The spinner slot is
                // then found by service code, as for the went option.
                ticketPriceReturnView.setText(String.valueOf
                        (passengers.get(position).getTrainPriceReturn()
                                + returnWagonOptions.get(passengers.get(position).getSelectedReturnPriceIndex()).getShowMoney()));
                for(int j =0; j < optionalReturnSpinner.getAdapter().getCount() ; j++) {
                    if(((WagonOptionResponseData) optionalReturnSpinner.getAdapter().getItem(j)).getServiceTypeCode() ==
                            (passengers.get(position).getOptionalReturnServiceCode())) {
                        selectedOptionalReturnIndex = j;
                    }
                }
                optionalReturnSpinner.setSelection(selectedOptionalReturnIndex);
            } else {
                // With no return options the field shows the bare return fare, which is 0 when
                // nothing was stored.
                ticketPriceReturnView.setText(String.valueOf(passengers.get(position).getTrainPriceReturn()));
            }


        }
    }


    /**
     * Shows the progress dialog, then fetches one-way or round-trip prices depending on trainType.
     * The dialog is dismissed only on a successful reply with data; the failure branches report
     * through onPassengerPagerFail.
     */
    private void requestPrices(int position) {
        communication.onPassengerPagerShowDialog();
        if (trainType == Train.JUSTWENT.id) {
            requestAllPrices(position);
        } else {
            requestRoundTripPrices(position);
        }
    }

    /**
     * Asks for the one-way price of the went wagon for this passenger's age type. A reply with
     * data is stored and shown through showDataall for the same position.
     */
    private void requestAllPrices(final int position) {
        allPricesResponse = new TrainViewTicketPriceAllResponseReturnData();

        Web.getInstance().trainTicketPriceAll(trainDate, travel.getWentWagon(),
                fromStation, toStation,
                passengers.get(position).getAgeType()).enqueue(new Callback<WebResponse<
                        TrainViewTicketPriceAllResponseReturnData>>() {
            @Override
            public void onResponse(Call<WebResponse<TrainViewTicketPriceAllResponseReturnData>> call, Response<WebResponse<TrainViewTicketPriceAllResponseReturnData>> response) {

                if (response == null) {
                    Logger.i("trainTicketPrice", "onNull");
                    communication.onPassengerPagerFail("پاسخی دریافت نشد");
                } else {
                    // A successful reply with data shows prices, and one without data reports the
                    // body's message. HTTP 500 reports a fixed text. Other codes report the
                    // Message field of the JSON error body, or the text of the parse or read
                    // error.
                    if (response.isSuccessful()) {

                        if (response.body().getData() != null) {
                            communication.onPassengerPagerDissmissDialog();
                            allPricesResponse = response.body().getData();
                            showDataall(position);
                            Logger.i("trainTicketPrice", String.valueOf(response.body().getData()) + "  = available");
                        } else
                            communication.onPassengerPagerFail(response.body().getMessage());

                    } else if (response.code() == 500) {
                        communication.onPassengerPagerFail("خطای ۵۰۰");
                    } else {
                        Logger.i("trainTicketPrice", response.code() + " ");
                        try {
                            // The error body is read as a JSON object; a missing Message key
                            // throws JSONException and goes to the first catch.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            communication.onPassengerPagerFail(jObjError.get("Message").toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            communication.onPassengerPagerFail(e.getMessage());
                        } catch (IOException e) {
                            e.printStackTrace();
                            communication.onPassengerPagerFail(e.getMessage());
                        }
                        Logger.i("trainTicketPrice", response.code() + " ");
                    }
                    Logger.i("trainTicketPrice", "setFactor");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<TrainViewTicketPriceAllResponseReturnData>> call, Throwable t) {
                // Transport failures, such as no connection, report the throwable's message.
                communication.onPassengerPagerFail(t.getMessage());
            }
        });

    }

    /**
     * Asks for round-trip prices for the whole travel. toStation is passed before fromStation, and
     * no age type is sent. The reply carries adult and child amounts for both legs, and
     * showRoundTripPrices picks between them.
     */
    private void requestRoundTripPrices(int position) {
        roundTripResponse = new TrainViewTicketPriceRoundTripResponseData();

        Web.getInstance().ticketPriceRountTrip(trainDate, travel, toStation, fromStation).
                enqueue(new Callback<WebResponse<TrainViewTicketPriceRoundTripResponseData>>() {
                    @Override
                    public void onResponse(Call<WebResponse<TrainViewTicketPriceRoundTripResponseData>> call, Response<WebResponse<TrainViewTicketPriceRoundTripResponseData>> response) {

                        if (response == null) {
                            Logger.i("trainTicketPrice", "onNull");
                            communication.onPassengerPagerFail("پاسخی دریافت نشد");
                        } else {
                            if (response.isSuccessful()) {
                                // Same branches as the one-way request: data shows prices, no data
                                // reports the body's message, 500 reports a fixed text, and other
                                // codes report the JSON error body's Message field.
                                if (response.body().getData() != null) {
                                    communication.onPassengerPagerDissmissDialog();
                                    roundTripResponse = response.body().getData();
                                    showData(position);
                                    Logger.i("trainTicketPrice", String.valueOf(response.body().getData()) + "  = available");
                                } else {
                                    communication.onPassengerPagerFail(response.body().getMessage());
                                }
                            } else if (response.code() == 500) {
                                communication.onPassengerPagerFail("خطای ۵۰۰");
                            } else {
                                Logger.i("trainTicketPrice", response.code() + " ");
                                try {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    communication.onPassengerPagerFail(jObjError.get("Message").toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    communication.onPassengerPagerFail(e.getMessage());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    communication.onPassengerPagerFail(e.getMessage());
                                }
                                Logger.i("trainTicketPrice", response.code() + " ");
                            }
                            Logger.i("trainTicketPrice", "setFactor");
                        }

                    }

                    @Override
                    public void onFailure(Call<WebResponse<TrainViewTicketPriceRoundTripResponseData>> call, Throwable t) {
                        // Transport failures report the throwable's message, as on the one-way
                        // side.
                        communication.onPassengerPagerFail(t.getMessage());
                    }
                });
    }


    /**
     * Runs after a one-way reply. It builds the age spinner, offering the longer age list only
     * when the child amount is non-zero, then shows the prices. Nothing happens while the adult
     * amount is null.
     */
    public void showDataall(int position) {
        if (allPricesResponse != null && allPricesResponse.getAdultAmount() != null) {
            setAgeTypeSpinner(position, allPricesResponse.getChildAmount() != 0 ? true : false);
            showAllPrices(position);
        }
    }

    /**
     * Age type 1 uses the adult amount and any other type uses the child amount. The fare is
     * stored on the passenger, and the field shows the fare plus the charge of the option at the
     * passenger's stored index, or the fare alone when there are no options.
     */
    private void showAllPrices(int position) {
        if (allPricesResponse != null && allPricesResponse.getAdultAmount() != null) {

            Logger.e("AAAAAAAAAAAA", "selected: " + passengers.get(position).getSelectedPriceIndex());

            ticketPriceView = (TextView) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_ticket_price);

            if (passengers.get(position).getAgeType() == 1) {
                if(wentWagonOptions.size() > 0)
                ticketPriceView.setText(String.valueOf(allPricesResponse.getAdultAmount().intValue()
                        + wentWagonOptions.get(passengers.get(position).getSelectedPriceIndex()).getShowMoney()));
                else
                    ticketPriceView.setText(String.valueOf(allPricesResponse.getAdultAmount()));

                passengers.get(position).setTrainprice(allPricesResponse.getAdultAmount().intValue());

            } else {
                if(wentWagonOptions.size() > 0)
                ticketPriceView.setText(String.valueOf(allPricesResponse.getChildAmount().intValue()
                        + wentWagonOptions.get(passengers.get(position).getSelectedPriceIndex()).getShowMoney()));
                else
                    ticketPriceView.setText(String.valueOf(allPricesResponse.getChildAmount()));
                passengers.get(position).setTrainprice(allPricesResponse.getChildAmount().intValue());

            }

        }
    }

    /**
     * Round-trip counterpart of showDataall; the one-way child amount decides which age list is
     * offered.
     */
    public void showData(int position) {
        if (roundTripResponse != null && roundTripResponse.getAdultAmountOneWay() != null) {
            setAgeTypeSpinner(position, roundTripResponse.getChildAmountOneWay() != 0 ? true : false);
            showRoundTripPrices(position);
        }

    }

    /**
     * Same adult or child choice for round trips: the one-way amount is the went fare and the
     * two-way amount is the return fare, and both are stored on the passenger. When options exist,
     * the text set first is replaced by the fare plus the charge at the stored index.
     */
    private void showRoundTripPrices(int position) {
        if (roundTripResponse != null && roundTripResponse.getAdultAmountOneWay() != null) {
            ticketPriceView = (TextView) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_ticket_price);
            ticketPriceReturnView = (TextView) passengerViews[position].findViewById(R.id.editText_fragment_passenger_detail_ticket_price_return);
            if (passengers.get(position).getAgeType() == 1) {
                ticketPriceView.setText(String.valueOf(roundTripResponse.getAdultAmountOneWay()));
                ticketPriceReturnView.setText(String.valueOf(roundTripResponse.getAdultAmountTwoWay()));
                passengers.get(position).setTrainprice(roundTripResponse.getAdultAmountOneWay().intValue());
                passengers.get(position).setTrainPriceReturn(roundTripResponse.getAdultAmountTwoWay().intValue());
                if(wentWagonOptions.size() > 0)
                    ticketPriceView.setText(String.valueOf(roundTripResponse.getAdultAmountOneWay().intValue()
                            + wentWagonOptions.get(passengers.get(position).getSelectedPriceIndex()).getShowMoney()));

                if(returnWagonOptions.size() > 0)
                    ticketPriceReturnView.setText(String.valueOf(roundTripResponse.getAdultAmountTwoWay().intValue()
                    + returnWagonOptions.get(passengers.get(position).getSelectedReturnPriceIndex()).getShowMoney()));

            } else {

                ticketPriceView.setText(String.valueOf(roundTripResponse.getChildAmountOneWay()));
                ticketPriceReturnView.setText(String.valueOf(roundTripResponse.getChildAmountTwoWay()));
                passengers.get(position).setTrainprice(roundTripResponse.getChildAmountOneWay().intValue());
                passengers.get(position).setTrainPriceReturn(roundTripResponse.getChildAmountTwoWay().intValue());

                if(wentWagonOptions.size() > 0) {
                    ticketPriceView.setText(String.valueOf(roundTripResponse.getChildAmountOneWay().intValue()
                            + wentWagonOptions.get(
                                    passengers.get(position).getSelectedPriceIndex()).getShowMoney()));
                }

                if(returnWagonOptions.size() > 0) {
                    ticketPriceReturnView.setText(String.valueOf(roundTripResponse.getChildAmountTwoWay().intValue()
                            + returnWagonOptions.get(
                            passengers.get(position).getSelectedReturnPriceIndex()).getShowMoney()));

                }
            }
        }
    }

    /**
     * Host callbacks: show a progress dialog before a price request, dismiss it after a successful
     * reply with data, and report a message when a request fails.
     */
    public interface PassengerPagerCommunication {
        void onPassengerPagerFail(String message);

        void onPassengerPagerShowDialog();

        void onPassengerPagerDissmissDialog();
    }
}
