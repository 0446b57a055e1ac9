/*
 * Collects a train-ticket search (origin and destination stations, one-way or round trip,
 * Persian-calendar dates, a passenger number and a compartment flag) and opens
 * AvailableTicketsFragment with it. onViewCreated wires the views and, when a network is
 * connected, asks the presenter for stations. showSourceStates fills both searchable spinners,
 * each with a placeholder at position 0, then restores the last saved pair through
 * showCacheStates. Picks land in sourceStationObj, destinationStationObj and the depart and return
 * fields. onClick validates them, saves the pair to the Configuration store and navigates. The
 * static cacheLoaded flag orders the restore against the spinner callbacks that follow it.
 */
package pec.fragment.buyTrainTicket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import ir.quavilin.cynevik.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.base.BaseMVPFragment;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.searchablespinnerlibrary.CustomSearchableSpinner;
import pec.core.model.old.HelpType;
import pec.core.tools.DateUtil;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.database.stats.TransactionType;
import pec.fragment.adapter.SimpleSpinnerAdapter;
import pec.fragment.buyTrainTicket.availableTickets.AvailableTicketsFragment;
import pec.fragment.buyTrainTicket.availableTickets.AvailableTicketsFragment.YearMonthDay;
import pec.fragment.transactionsList.ListOfTransactionsFragment;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.TrainDate;
import pec.model.trainTicket.Travel;

/**
 * Acts as the view of the IBuyTrainTicketIntract contract, as the click listener for its own rows
 * and buttons, and as a back-stack listener registered in bindView.
 */
public class BuyTrainTicketFragment extends BaseMVPFragment<IBuyTrainTicketIntract.Presenter> implements IBuyTrainTicketIntract.IView, View.OnClickListener, FragmentManager.OnBackStackChangedListener {

    /**
     * While true, both station spinners ignore selections, so the setSelection calls in
     * showCacheStates cannot clear the restored stations. The source listener clears it when the
     * restored source is delivered. It is static, so its value is shared by every instance.
     */
    public static boolean cacheLoaded = false;
    /**
     * Kept so setHeader can look up the header views after onCreateView has returned it.
     */
    private View rootView;
    private LinearLayout actionLayout;
    private RelativeLayout fromSelectLayout;
    private RelativeLayout toSelectLayout;
    private RelativeLayout fromDateLayout;
    private RelativeLayout toDateLayout;
    private TextView oneWayText;
    private TextView roundTripText;
    private TextView departDateText;
    private TextView returnDateText;
    Spinner ticketTypeSpinner;
    Spinner passengerSpinner;
    // 1 = one way, 0 = round trip
    private int tripType = 1;
    boolean compartment = false;
    private FrameLayout buyButton;
    private CustomSearchableSpinner sourceStatesSpinner;
    CustomSearchableSpinner distinationStatesSpinner;
    /**
     * Starts at 1 and is set to the ticket-type spinner position plus one; passengerSpinner's
     * selected text is passed to AvailableTicketsFragment separately.
     */
    int numberOfPassengers = 1;
    private Station sourceStationObj;
    private Station destinationStationObj;
    /**
     * Copy of the received station list without the placeholder; spinner picks are mapped back to
     * its elements with indexOf.
     */
    ArrayList<Station> stations;
    /**
     * Destination choices: the placeholder at 0, then the stations without the chosen source, so
     * index i matches destination spinner position i.
     */
    List<Station> destinationStationslist;
    private List<String> ticketTypeStrings;
    private List<String> numberOfPassengersStrings;
    private PersianCalendar calendar;

    /**
     * Chosen departure date in the Persian calendar with a 1-based month; 0 means not picked yet,
     * which makes the picker open on today.
     */
    private int departYear = 0, departMonth = 0, departDay = 0;
    /**
     * Default return date computed by the departure picker as the day after departure.
     */
    private YearMonthDay travelDate;
    /**
     * Return date, same conventions as the departure fields; set by either picker and left at 0 if
     * neither has run.
     */
    private int returnYear = 0, returnMonth = 0, returnDay = 0;
    private CheckBox compartmentCheckBox;

    /**
     * Source choices: the placeholder at 0 followed by every station, so index i matches source
     * spinner position i.
     */
    List<Station> sourceStationslist;

    /**
     * Rebuilt on each station list; showCacheStates looks up the restored source's position in it
     * by name.
     */
    private ArrayAdapter<String> sourceAdapter;
    ArrayAdapter<String> distinationAdapter;

    public static BuyTrainTicketFragment newInstance() {
        return new BuyTrainTicketFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_buy_train_ticket, container, false);
        return rootView;
    }

    @Override
    public void finish() {
        onBack();
    }

    @Override
    public void onBack() {

        // With entries on the back stack only the top fragment is popped; otherwise the activity
        // is finished and MainActivity is started again.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        } else {
            getActivity().finish();
            startActivity(new Intent(getContext(), MainActivity.class));
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The string arrays are loaded before the spinner adapters below are built from them.
        ticketTypeStrings = Arrays.asList(getActivity().getResources().getStringArray(R.array.ticket_types_list));
        numberOfPassengersStrings = Arrays.asList(getActivity().getResources().getStringArray(R.array.number_of_passengers_list));
        // Holds today's Persian date, used as the default when a date picker has nothing stored.
        calendar = new PersianCalendar();
        setFragmentTAG("BUY_TRAIN");
        ServiceTextView serviceTextView = (ServiceTextView) v.findViewById(R.id.desc);
        // The service code from getServiceIdCode is shared by this description view and the help
        // dialog.
        serviceTextView.setServiceLinear(getServiceIdCode());
        actionLayout = (LinearLayout) v.findViewById(R.id.rl_action);
        TextView text_view_buy_train_ticket_title = (TextView) v.findViewById(R.id.txtTitle);
        text_view_buy_train_ticket_title.setText("بلیت قطار");
        text_view_buy_train_ticket_title.setTextColor(ContextCompat.getColor(getActivity(), com.karumi.dexter.R.color.primary_text_default_material_dark));
        text_view_buy_train_ticket_title.setVisibility(View.VISIBLE);
        text_view_buy_train_ticket_title.setTextSize(15);
        Resources resources = getResources();
        ResourceTracker.track(R.color.about_back_color, "pec.fragment.buyTrainTicket.BuyTrainTicketFragment");
        actionLayout.setBackgroundColor(resources.getColor(R.color.about_back_color));

        fromSelectLayout = (RelativeLayout) v.findViewById(R.id.relativeLayout_fragment_buy_train_ticket_select_from);
        toSelectLayout = (RelativeLayout) v.findViewById(R.id.relativeLayout_fragment_buy_train_ticket_select_to);
        fromDateLayout = (RelativeLayout) v.findViewById(R.id.relativeLayout_fragment_buy_train_ticket_from_date);
        toDateLayout = (RelativeLayout) v.findViewById(R.id.relativeLayout_fragment_buy_train_ticket_to_date);
        oneWayText = (TextView) v.findViewById(R.id.textView_fragment_buy_train_ticket_just_went);
        roundTripText = (TextView) v.findViewById(R.id.textView_fragment_buy_train_ticket_going_round);
        departDateText = (TextView) v.findViewById(R.id.textView_fragment_buy_train_ticket_from_date_text);
        returnDateText = (TextView) v.findViewById(R.id.textView_fragment_buy_train_ticket_to_date_text);
        ticketTypeSpinner = (Spinner) v.findViewById(R.id.spinner_fragment_buy_train_ticket_ticket_type);
        passengerSpinner = (Spinner) v.findViewById(R.id.spinner_fragment_buy_train_ticket_number_of_passengers);
        sourceStatesSpinner = (CustomSearchableSpinner) v.findViewById(R.id.sourceStatesSpinner);
        distinationStatesSpinner = (CustomSearchableSpinner) v.findViewById(R.id.distinationStatesSpinner);
        distinationStatesSpinner.setPositiveButton("انصراف");
        distinationStatesSpinner.setTitle("انتخاب مقصد");
        buyButton = (FrameLayout) v.findViewById(R.id.frameLayout_fragment_buy_train_ticket_buy);
        compartmentCheckBox = (CheckBox) v.findViewById(R.id.checkbox_fragment_buy_train_ticket_compartment);


        SimpleSpinnerAdapter ticketTypeSpinnerAdapter = new SimpleSpinnerAdapter(getActivity(), ticketTypeStrings);
        ticketTypeSpinner.setAdapter(ticketTypeSpinnerAdapter);
        SimpleSpinnerAdapter numberOfPassengersSpinnerAdapter = new SimpleSpinnerAdapter(getActivity(), numberOfPassengersStrings);
        passengerSpinner.setAdapter(numberOfPassengersSpinnerAdapter);
        fromSelectLayout.setOnClickListener(this);
        toSelectLayout.setOnClickListener(this);

        ticketTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ticketTypeSpinner.setTextDirection(View.TEXT_DIRECTION_RTL);
                // Position 0 gives 1, position 3 gives 4.
                numberOfPassengers = i + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        passengerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                passengerSpinner.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        fromDateLayout.setOnClickListener(this);
        toDateLayout.setOnClickListener(this);
        oneWayText.setOnClickListener(this);
        roundTripText.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        compartmentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // compartment mirrors the checkbox and is read only when the buy button opens the
                // results.
                compartment = b;
            }
        });
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
        compartmentCheckBox.setTypeface(typeface);
        Logger.i("", "isNetworkAvailable: ");
        // Stations are requested only when an active network is connected; otherwise a toast is
        // shown, and the station spinners stay empty because they are filled only in
        // showSourceStates.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            Logger.i("", "isNetworkAvailable:1 ");
            getPresenter().getStations(getContext());
            // The indicator is hidden in showSourceStates when stations arrive, or in
            // onServerRequestFaild.
            showLoading();
        } else {
            Logger.i("", "isNetworkNot -----Available: ");
            Toast.makeText(getContext(), "عدم ارتباط با اینترنت", Toast.LENGTH_SHORT).show();
        }
        // bindView registers the back-stack listener, and setHeader needs rootView, which
        // onCreateView has already set.
        bindView();
        setHeader();
    }

    @Override
    public void showData(List<Station> result) {

    }

    @Override
    protected IBuyTrainTicketIntract.Presenter initPresenter() {
        return new BuyTrainTicketPresenter();
    }



    @Override
    public void onClick(View view) {
        String dateNow;
        boolean check = false;
        String errormsg = null;
        switch (view.getId()) {
            case R.id.frameLayout_fragment_buy_train_ticket_buy:
                // Today as yyyy-MM-dd, compared through DateUtil with the picked Persian dates,
                // which are held as text in the date views.
                dateNow = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                // Checks run in order and stop at the first failure. Most set errormsg, shown
                // after the chain; a date before today shows its own toast instead. On any failure
                // check stays false, so nothing is saved or opened.
                if (sourceStationObj == null) {
                    errormsg = "مبدا را وارد کنید";
                } else if (destinationStationObj == null) {
                    errormsg = "مقصد را وارد کنید";
                } else if (TextUtils.isEmpty(departDateText.getText().toString())) {
                    errormsg = "تاریخ رفت را وارد کنید";
                } else if (!(DateUtil.getMicroTimeFromPersianDate(departDateText.getText().toString(), false) >= DateUtil.getMicroTimeFromDate(dateNow))) {
                    Toast.makeText(getContext(), "تاریخ باید بعد از امروز باشد.", Toast.LENGTH_SHORT).show();
                } else if (tripType == 0) {
                    if (TextUtils.isEmpty(returnDateText.getText().toString())) {
                        errormsg = "تاریخ برگشت را وارد کنید";
                    } else if (!(DateUtil.getMicroTimeFromPersianDate(returnDateText.getText().toString(), false) >= DateUtil.getMicroTimeFromDate(dateNow))) {
                        Toast.makeText(getContext(), "تاریخ باید بعد از امروز باشد.", Toast.LENGTH_SHORT).show();
                    } else if (DateUtil.getMicroTimeFromPersianDate(returnDateText.getText().toString(), false) < DateUtil.getMicroTimeFromPersianDate(departDateText.getText().toString(), false)) {
                        errormsg = "تاریخ برگشت باید بعد از تاریخ رفت باشد .";
                    } else {
                        check = true;
                    }
                } else {
                    check = true;
                }
                if (errormsg != null) {
                    Toast.makeText(getActivity(), errormsg, Toast.LENGTH_SHORT).show();
                }
                if (check) {
                    Logger.i("", "numberOfPassengers_Spinner: " + passengerSpinner.getSelectedItemPosition());
                    //saving seen selections on cache localy in db
                    saveCurrentSelectionsCache();
                    // Both stations are non-null here because the chain above rejected null ones;
                    // saveCurrentSelectionsCache depends on that.
                    Station sourceStation = sourceStationObj;
                    Station destinationStation = destinationStationObj;
                    TrainDate departureDate = new TrainDate(departYear, departMonth, departDay);
                    // For a one-way trip the return fields may still be 0; returnDate is only
                    // passed in the round-trip branch.
                    TrainDate returnDate = new TrainDate(returnYear, returnMonth, returnDay);
                    Travel travel;
                    if (tripType == 1) {
                        travel = new Travel();
                        // tripType 1 sends JUSTWENT with the departure date only; tripType 0 sends
                        // WENTANDRETURNED with both dates. Each call builds a new empty Travel.
                        Util.Fragments.addFragment(getActivity(), AvailableTicketsFragment.newInstance(sourceStation, destinationStation, numberOfPassengers, passengerSpinner.getSelectedItem().toString(), compartment, departureDate, Train.JUSTWENT.id, travel));
                    } else if (tripType == 0) {
                        travel = new Travel();
                        Util.Fragments.addFragment(getActivity(), AvailableTicketsFragment.newInstance(sourceStation, destinationStation, numberOfPassengers, passengerSpinner.getSelectedItem().toString(), compartment, departureDate, Train.WENTANDRETURNED.id, returnDate, travel));
                    }

                }
                break;
            case R.id.relativeLayout_fragment_buy_train_ticket_from_date:
                // Opens on the stored departure date, or on today when none is set; the picker
                // takes a 0-based month, so the stored 1-based month is reduced by one.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        departYear = year;
                        departMonth = monthOfYear + 1;
                        departDay = dayOfMonth;
                        // The text has no zero padding: month index 2 and day 5 give "Y/3/5".
                        departDateText.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                        // the return date defaults to the day after departure
                        int persianYear = year;
                        int persianMonth = monthOfYear + 1;
                        int persianDay = dayOfMonth + 1;
                        Logger.i("testDate", persianDay + " / " + persianMonth + " / " + persianYear);
                        // Day 31 of month 6 becomes 32 and rolls to day 1 of month 7. Day 30 of
                        // month 8 becomes 31 and rolls to 9/1. Day 29 of month 12 becomes 30 and
                        // rolls to 1/1 of the next year. Day 29 of month 3 becomes 30 and is kept.
                        if (persianDay > 29) {
                            // after the end of Esfand (the 12th month) comes the first of Farvardin of the next year
                            if (persianMonth == 12) {
                                persianDay = 1;
                                persianMonth = 1;
                                persianYear++;
                            } else if (persianMonth < 7) {
                                // the first six months have 31 days
                                if (persianDay > 31) {
                                    persianDay = 1;
                                    persianMonth++;
                                    if (persianMonth > 12) {
                                        persianMonth = 1;
                                        persianYear++;
                                    }
                                }
                            } else if (persianMonth < 12 && persianDay > 30) {
                                // months seven to eleven have 30 days
                                persianDay = 1;
                                persianMonth++;
                                if (persianMonth > 12) {
                                    persianMonth = 1;
                                    persianYear++;
                                }
                            }
                        }
                        Logger.i("", "changeDate: " + persianYear + "/" + persianMonth + "/" + persianDay);
                        // The default overwrites any return date chosen earlier each time a
                        // departure date is set.
                        travelDate = new YearMonthDay(persianYear, persianMonth, persianDay);
                        returnYear = travelDate.getYear();
                        returnMonth = travelDate.getMonth();
                        returnDay = travelDate.getDate();
                        returnDateText.setText(travelDate.datetoString());
                    }
                }, (departYear == 0) ? calendar.getPersianYear() : departYear, (departMonth == 0) ? calendar.getPersianMonth() : departMonth - 1, (departDay == 0) ? calendar.getPersianDay() : departDay);
                datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");

                break;
            case R.id.relativeLayout_fragment_buy_train_ticket_to_date:
                // Opens on a stored return date when one exists, otherwise on today, and stores
                // the pick with a 1-based month in the same format as the departure text.
                DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        returnYear = year;
                        returnMonth = (monthOfYear + 1);
                        returnDay = dayOfMonth;
                        returnDateText.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                    }
                }, (returnYear == 0) ? calendar.getPersianYear() : returnYear, (returnDay == 0) ? calendar.getPersianMonth() : returnMonth - 1, (returnDay == 0) ? calendar.getPersianDay() : returnDay).show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.textView_fragment_buy_train_ticket_just_went:
                // Tapping "one way" passes selector 0, which sets tripType to 1; the round-trip
                // label passes 1, which sets tripType to 0.
                highlightTripType(0, oneWayText);
                break;
            case R.id.textView_fragment_buy_train_ticket_going_round:
                highlightTripType(1, roundTripText);
                break;

            default:

        }
    }

    /**
     * Selector 0 means one way (tripType 1, return row hidden); selector 1 means round trip
     * (tripType 0, return row shown). The tapped label is filled with the accent colour and the
     * other label is reset to the bordered style. Any other selector changes nothing.
     */
    private void highlightTripType(int selectTickBack, TextView selectedTrip) {
        switch (selectTickBack) {
            case 0:
                selectedTrip.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.about_back_color));
                selectedTrip.setTextColor(ContextCompat.getColor(getActivity(), com.karumi.dexter.R.color.primary_text_default_material_dark));
                roundTripText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.boarder_light));
                roundTripText.setTextColor(ContextCompat.getColor(getActivity(), R.color.about_back_color));
                // INVISIBLE keeps the row's space, so the layout does not shift, and a return date
                // picked earlier stays in its text.
                toDateLayout.setVisibility(View.INVISIBLE);
                tripType = 1;
                break;
            case 1:
                selectedTrip.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.about_back_color));
                selectedTrip.setTextColor(ContextCompat.getColor(getActivity(), com.karumi.dexter.R.color.primary_text_default_material_dark));
                oneWayText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.boarder_light));
                oneWayText.setTextColor(ContextCompat.getColor(getActivity(), R.color.about_back_color));
                toDateLayout.setVisibility(View.VISIBLE);
                tripType = 0;
                break;
            default:
                break;
        }
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onServerRequestFaild(String msg) {
        hideLoading();
        // A null message means there is no server text, so the generic no-connection toast is
        // shown.
        if (msg == null) {
            Toast.makeText(getActivity(), "عدم ارتباط با اینترنت", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getServiceIdCode() {
        // Used by the service description view and the help dialog.
        return 115;
    }

    /**
     * Casts the context to MainActivity, so the fragment must be hosted by that activity or the
     * cast throws.
     */
    @Override
    public void bindView() {
        ((MainActivity) getContext()).getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    /**
     * The close icon calls finish, and so onBack. Help opens the train-ticket help for this
     * service code. History opens the transaction list filtered to train tickets.
     */
    @Override
    public void setHeader() {
        Logger.i("buy train", "setHeader: ");
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i("", "onClick: back");
                finish();
            }
        });

        rootView.findViewById(R.id.imgHelp).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgHistory).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HelpDialog(getActivity()).addHelp(HelpType.TRAIN_TICKET, getServiceIdCode());
            }
        });

        rootView.findViewById(R.id.imgHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.Fragments.addFragment(getContext(), ListOfTransactionsFragment.newInstance(true, TransactionType.TRAIN_TICKET.id));
            }
        });
        // txtTitle is the same view titled in onViewCreated, cast here to TextViewPersian.
        TextViewPersian txtPersian = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtPersian.setText("بلیت قطار");
        txtPersian.setVisibility(View.VISIBLE);
    }

    /**
     * Its only effect is to unregister itself, so after the first back-stack change the fragment
     * stops listening.
     */
    @Override
    public void onBackStackChanged() {
        ((MainActivity) getContext()).getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void showSourceStates(final List<Station> stationslist) {
        hideLoading();
        stations = new ArrayList<Station>(stationslist);
        sourceStationslist = new ArrayList<Station>(stationslist);
        Station statenull = new Station(0, 0, "جست و جو");
        sourceStationslist.add(0, statenull);
        destinationStationslist = new ArrayList<Station>(stationslist);
        destinationStationslist.add(0, statenull);
        // Two separate name lists are used, so the source and destination adapters do not share
        // storage.
        List<String> m = new ArrayList<>();
        List<String> n = new ArrayList<>();

        for (int i = 0; i < sourceStationslist.size(); i++) {
            m.add(sourceStationslist.get(i).getName());
            n.add(sourceStationslist.get(i).getName());
        }

        sourceAdapter = new ArrayAdapter<>(getAppContext(), R.layout.white_spinner_layout_right, com.karumi.dexter.R.id.text, m);
        distinationAdapter = new ArrayAdapter<>(getAppContext(), R.layout.white_spinner_layout_right, com.karumi.dexter.R.id.text, n);

        sourceStatesSpinner.setAdapter(sourceAdapter);
        sourceStatesSpinner.setTitle("انتخاب مبدا");
        sourceStatesSpinner.setPositiveButton("انصراف");
        distinationStatesSpinner.setAdapter(distinationAdapter);
        distinationStatesSpinner.setTitle("انتخاب مقصد");
        distinationStatesSpinner.setPositiveButton("انصراف");

        sourceStatesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!cacheLoaded) {
                    // Position 0 is the placeholder and clears the source.
                    if (i == 0) {
                        sourceStationObj = null;
                    } else {
                        // Any real source clears the destination and rebuilds the destination list
                        // without that station. With stations A, B and C, choosing B leaves
                        // placeholder, A and C, so destination position 2 maps to C.
                        sourceStationObj = stations.get(stations.indexOf(sourceStationslist.get(i)));
                        if (destinationStationObj != null) {
                            destinationStationObj = null;
                        }
                        Station statenull = new Station(0, 0, "جست و جو");
                        destinationStationslist = new ArrayList<Station>(stationslist);
                        destinationStationslist.add(0, statenull);

                        Station toremove = null;
                        for (Station s : destinationStationslist) {
                            // Matches by both name and code; if several match, the last one is
                            // removed.
                            if ((s.getName().equals(sourceStationObj.getName()) && s.getCode() == sourceStationObj.getCode())) {
                                toremove = s;
                            }
                        }
                        destinationStationslist.remove(toremove);
                        List<String> n = new ArrayList<>();
                        for (int index = 0; index < destinationStationslist.size(); index++) {
                            n.add(destinationStationslist.get(index).getName());
                        }
                        distinationAdapter = new ArrayAdapter<>(getAppContext(), R.layout.white_spinner_layout_right, com.karumi.dexter.R.id.text, n);
                        distinationStatesSpinner.setAdapter(distinationAdapter);
                        distinationStatesSpinner.setTitle("انتخاب مقصد");
                        distinationStatesSpinner.setPositiveButton("انصراف");
                    }
                } else {
                    // The restored source has been delivered; the selections after it are the user's.
                    cacheLoaded = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        distinationStatesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!cacheLoaded) {
                    // Position 0 clears the destination; other positions index the current
                    // destinationStationslist, which changes with each source pick.
                    if (i == 0) {
                        destinationStationObj = null;
                    } else {
                        destinationStationObj = stations.get(stations.indexOf(destinationStationslist.get(i)));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Restores only when the stored flag is "true"; Boolean.valueOf gives false for null or
        // any other text.
        if (Boolean.valueOf(Dao.getInstance().Configuration.get(Configuration.isTrainCacheAvailable))) {
            // Set before showCacheStates so that the selection callbacks it triggers are ignored;
            // see the field comment.
            cacheLoaded = true;
            List<Station> cache_stations = new ArrayList<>();
            Station selectedSourceState = new Station();
            // The stored codes are written with String.valueOf(int) by saveCurrentSelectionsCache,
            // so Integer.valueOf can parse them back.
            selectedSourceState.setCode(Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.sourceStateCode)));
            selectedSourceState.setName(Dao.getInstance().Configuration.get(Configuration.sourceStateName));
            cache_stations.add(selectedSourceState);
            Station selectedDestinationState = new Station();
            selectedDestinationState.setCode(Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.destinationStateCode)));
            selectedDestinationState.setName(Dao.getInstance().Configuration.get(Configuration.destinationStateName));
            cache_stations.add(selectedDestinationState);
            showCacheStates(cache_stations);
        }
    }

    @Override
    public int getSelectedSourceStatePosition() {
        // Includes the placeholder, so 0 means no station chosen.
        return sourceStatesSpinner.getSelectedItemPosition();
    }

    @Override
    public int getSelectedDestinationStatePosition() {
        return distinationStatesSpinner.getSelectedItemPosition();
    }

    /**
     * Overwrites the saved pair with the chosen stations as text. Both station objects must be
     * non-null; onClick calls this only after its checks pass.
     */
    public void saveCurrentSelectionsCache() {
        Dao.getInstance().Configuration.set(Configuration.isTrainCacheAvailable, String.valueOf(true));
        Dao.getInstance().Configuration.set(Configuration.sourceStateCode, String.valueOf(sourceStationObj.getCode()));
        Dao.getInstance().Configuration.set(Configuration.sourceStateName, sourceStationObj.getName());
        Dao.getInstance().Configuration.set(Configuration.destinationStateCode, String.valueOf(destinationStationObj.getCode()));
        Dao.getInstance().Configuration.set(Configuration.destinationStateName, destinationStationObj.getName());
    }

    /**
     * Expects the source at index 0 and the destination at index 1. The station fields then hold
     * these rebuilt objects, which carry only code and name, not elements of stations.
     */
    private void showCacheStates(List<Station> selectedCacheStates) {
        sourceStationObj = selectedCacheStates.get(0);
        destinationStationObj = selectedCacheStates.get(1);
        // Copies the source list, placeholder included, so the destination list keeps index 0 as
        // the placeholder after the source is removed.
        destinationStationslist = new ArrayList<>(sourceStationslist);
        for (Station station :
                sourceStationslist) {
            // Compares the codes, and stops at the first station that matches.
            if (station.getCode() == sourceStationObj.getCode()) {
                // The source spinner position is found by the station's name in sourceAdapter; if
                // no code matches, no source is selected and the destination list keeps every
                // station.
                sourceStatesSpinner.setSelection(sourceAdapter.getPosition(String.valueOf(station.getName())));
                destinationStationslist.remove(station);
                break;
            }
        }
        ArrayList<String> n = new ArrayList<>();
        for (int index = 0; index < destinationStationslist.size(); index++) {
            n.add(destinationStationslist.get(index).getName());
        }
        // The destination spinner is refilled through Util.UI rather than distinationAdapter, with
        // names in the same order as destinationStationslist, so later positions still map
        // correctly.
        Util.UI.fillWhiteSpinnerRight(getAppContext(), distinationStatesSpinner, n);
        for (int i = 0; i < distinationStatesSpinner.getCount(); i++) {
            // Matches names case-insensitively and selects the first match; with no match the
            // spinner keeps its default item while destinationStationObj still holds the restored
            // station.
            if (distinationStatesSpinner.getItemAtPosition(i).toString().equalsIgnoreCase(destinationStationObj.getName())){
                Logger.i("toplog","showCacheStates: i"+i);
                Logger.i("toplog","distinationStatesSpinner.getItemAtPosition(i).toString()"+distinationStatesSpinner.getItemAtPosition(i).toString());
                distinationStatesSpinner.setSelection(i);
                break;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
