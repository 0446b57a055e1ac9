/*
 * Shows the trains available for one leg of a train-ticket search and lets the user step the
 * search date a day forward or back, filter the list and choose a wagon. Search parameters travel
 * in the argument bundle built by newInstance and are read back in onCreate; onViewCreated fills
 * the header and asks the presenter for tickets, and the presenter answers through showData or
 * failData. The mutable trainDate holds the date on screen, while currentDate holds the candidate
 * date from normalizeDate until a day change is accepted. Choosing a wagon either opens a second
 * instance of this fragment for the return leg, carrying the shared Travel, or asks the presenter
 * to lock seats; the lock result opens the passenger-detail screen.
 */
package pec.fragment.buyTrainTicket.availableTickets;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import o.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.base.BaseMVPFragment;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.DateUtil;
import pec.core.tools.DeviceUtils;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.adapter.AvailableTicketsAdapter;
import pec.fragment.buyTrainTicket.AppConstant;
import pec.fragment.buyTrainTicket.Train;
import pec.fragment.buyTrainTicket.pasengarDetail.PassengerDetailFragment;
import pec.model.trainTicket.LockSeat;
import pec.model.trainTicket.LockSeatProxyResponseV3V2Data;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.TrainDate;
import pec.model.trainTicket.Travel;
import pec.model.trainTicket.Wagon;
import pec.model.trainTicket.WagonInfoResponseData;
import pec.network.GenerateRequestInfo;

public class AvailableTicketsFragment extends BaseMVPFragment<IAvailableTicketsIntract.Presenter> implements IAvailableTicketsIntract.IView, AvailableTicketsAdapter.AvailableTicketsCommunication, View.OnClickListener {

    /**
     * Origin and destination as this instance sees them; for the return-leg instance they arrive
     * already swapped by onAvailableTicketClicked.
     */
    private Station originStation;
    private Station destinationStation;

    /**
     * One-based index into the ticket_types_list string array, so 1 selects its first entry; it is
     * also passed unchanged to every presenter request.
     */
    private int ticketType;
    /**
     * Kept as a string because it is sent as text in requests and shown with Persian digits.
     */
    private String numberOfPassengers;
    /**
     * Date currently on screen and used for requests; changeParameter mutates this same object in
     * place on every accepted day change.
     */
    private TrainDate trainDate;
    /**
     * Return-leg date, set only for the two round-trip types; it stays null for a one-way search.
     */
    private TrainDate returnedDate;
    private View rootView;
    private TextView dateText;

    private RelativeLayout nextDayView;
    private RelativeLayout previousDayView;
    private TextView fromToText;
    private TextView passengerCountText;

    /**
     * Candidate date from the last day-button press; it runs ahead of trainDate when a change is
     * refused, and the next press recomputes it from trainDate.
     */
    private YearMonthDay currentDate;
    private boolean compartment;

    private TextView emptyListText;
    private RecyclerView ticketsList;
    private List<String> ticketTypes;
    private TextView passengerSexText;
    private Travel travel;
    /**
     * Leg kind compared with the Train ids: one-way, outbound of a round trip, or return of a
     * round trip.
     */
    private int type;
    private AvailableTicketsAdapter adapter;
    private ImageView  filterCloseImage;
    private LinearLayout filterButton;
    /**
     * True while the list shows only the filtered wagons; each press of filter_btn flips it.
     */
    private boolean filterActive=false;
    /**
     * Full, unfiltered copy of the last response's wagons, used to rebuild the list when the
     * filter is switched off.
     */
    private List<Wagon> wagons;

    /**
     * Builds the instance for a round-trip outbound leg, the only case where onCreate reads
     * returnedDate from the bundle.
     */
    public static AvailableTicketsFragment newInstance(Station originStation, Station destinationStation, int ticketType, String numberOfPassengers, boolean compartment, TrainDate trainDate, int type, TrainDate returnedDate, Travel travel) {
        AvailableTicketsFragment fragment = new AvailableTicketsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("originStation", originStation);
        bundle.putSerializable("destinationStation", destinationStation);
        bundle.putInt("ticketType", ticketType);
        bundle.putString("numberOfPassengers", numberOfPassengers);
        bundle.putBoolean("isCompartment", compartment);
        bundle.putSerializable("trainDate", trainDate);
        bundle.putSerializable("returnedDate", returnedDate);
        bundle.putInt("type", type);
        bundle.putSerializable("travel", travel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same bundle without returnedDate; onCreate never reads that key for one-way or return-leg
     * types, so those can use this overload.
     */
    public static AvailableTicketsFragment newInstance(Station originStation, Station destinationStation, int ticketType, String numberOfPassengers, boolean compartment, TrainDate trainDate, int type, Travel travel) {
        AvailableTicketsFragment fragment = new AvailableTicketsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("originStation", originStation);
        bundle.putSerializable("destinationStation", destinationStation);
        bundle.putInt("ticketType", ticketType);
        bundle.putString("numberOfPassengers", numberOfPassengers);
        bundle.putBoolean("isCompartment", compartment);
        bundle.putSerializable("trainDate", trainDate);
        bundle.putInt("type", type);
        bundle.putSerializable("travel", travel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        originStation = (Station)getArguments().getSerializable("originStation");
        destinationStation = (Station)getArguments().getSerializable("destinationStation");
        ticketType = getArguments().getInt("ticketType");
        numberOfPassengers = getArguments().getString("numberOfPassengers");
        compartment = getArguments().getBoolean("isCompartment");
        trainDate = (TrainDate)getArguments().getSerializable("trainDate");
        travel = (Travel)getArguments().getSerializable("travel");
        // A fresh Travel is created for the first leg, so the adapter and later lock calls always
        // have an object to store tokens and dates in.
        if (travel == null) {
            travel = new Travel();
        }

        type = getArguments().getInt("type");
        // For a return leg the trip's return date is this leg's own date, so the trainDate entry
        // is read twice under both meanings.
        if (type == Train.WENTANDRETURNED.id) {
            returnedDate = (TrainDate)getArguments().getSerializable("returnedDate");
        } else if (type == Train.RETUREND.id) {
            returnedDate = (TrainDate)getArguments().getSerializable("trainDate");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through getTheme's inflater so the layout uses the themed context it returns.
        LayoutInflater mInflater = getTheme(getActivity(), inflater);
        rootView = mInflater.inflate(R.layout.fragment_available_tickets, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout relative = (LinearLayout) view.findViewById(R.id.rl_action);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        txtTitle.setText("نمایش نتایج جستجو");
        txtTitle.setTextColor(ContextCompat.getColor(getActivity(),
                com.karumi.dexter.R.color.primary_text_default_material_dark));
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setTextSize(15.0f);
        Resources resources = getResources();
        // Registers the colour resource with ResourceTracker just before it is applied to the
        // action bar.
        ResourceTracker.track(R.color.about_back_color, "pec.fragment.buyTrainTicket.availableTickets.AvailableTicketsFragment");
        relative.setBackgroundColor(resources.getColor(R.color.about_back_color));

        ticketsList = (RecyclerView) view.findViewById(R.id.recyclerView_fragment_available_tickets_list);
        fromToText = (TextView) view.findViewById(R.id.textView_fragment_available_tickets_from_to);
        dateText = (TextView) view.findViewById(R.id.textView_fragment_available_tickets_date);
        passengerCountText = (TextView) view.findViewById(R.id.textView_fragment_available_tickets_numberOfPassengers);
        passengerSexText = (TextView) view.findViewById(R.id.textView_fragment_available_tickets_passenger_sex_type);
        ticketsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The route label gets a different prefix for the return leg and the outbound leg, and
        // none for a one-way search.
        if (type == Train.RETUREND.id) {
            fromToText.setText("برگشت:" + originStation.getName() + " به " + destinationStation.getName());
        } else if (type == Train.WENTANDRETURNED.id) {
            fromToText.setText("رفت:" + originStation.getName() + " به " + destinationStation.getName());
        } else {
            fromToText.setText(originStation.getName() + " به " + destinationStation.getName());
        }
        filterCloseImage = (ImageView) view.findViewById(R.id.imageview_close_filter);
        filterButton = (LinearLayout) view.findViewById(R.id.filter_btn);
        filterButton.setOnClickListener(this);
        // currentDate starts equal to trainDate, so the first label shows the padded form, for
        // example 1402/03/05.
        currentDate = new YearMonthDay(trainDate.getYear(), trainDate.getMonth(), trainDate.getDay());
        dateText.setText(currentDate.toString());
        passengerCountText.setText(DeviceUtils.persianDigits(numberOfPassengers) + " نفر");

        emptyListText = (TextView) view.findViewById(R.id.textView_fragment_available_tickets_list);

        previousDayView = (RelativeLayout) view.findViewById(R.id.view_fragment_available_tickets_previous_day);
        nextDayView = (RelativeLayout) view.findViewById(R.id.view_fragment_available_tickets_next_day);
        previousDayView.setOnClickListener(this);
        nextDayView.setOnClickListener(this);


        ticketTypes = Arrays.asList(getActivity().getResources().getStringArray(R.array.ticket_types_list));
        Logger.i("", "initUi: " + ticketTypes.size());
        // ticketType is shifted by one because the array is zero-based; a ticketType of 0 or past
        // the array length throws here.
        passengerSexText.setText(ticketTypes.get(ticketType-1).toString());

        bindView();
        setHeader();

        // The unpadded y/m/d string is turned into a time value by the Persian-date parser for the
        // first request; later requests go through requestTickets.
        final String date = trainDate.getYear() + "/" + trainDate.getMonth() + "/" + trainDate.getDay();
        getPresenter().requestGetAvailableTickets(GenerateRequestInfo.getRequest(getContext()), originStation, destinationStation, DateUtil.getMicroTimeFromPersianDate(date, false), ticketType, compartment, numberOfPassengers);
        // The loader stays up until showData or failData hides it.
        showLoading();
    }

    @Override
    public void showData(WagonInfoResponseData data) {
        // Copied so the filter can rebuild the full list later from this snapshot.
        wagons=new ArrayList<>(data.getWagonList());
        // The response token and the on-screen date go into the return fields of Travel for a
        // return leg and into the outbound fields otherwise; later lock calls read them from
        // Travel.
        if (type == Train.RETUREND.id) {
            travel.setReturnedToken(data.getToken());
            travel.setRetunedDate(dateText.getText().toString());
        } else {
            travel.setWentToken(data.getToken());
            travel.setWentDate(dateText.getText().toString());
        }
        // The day buttons are re-enabled on both success and failure.
        previousDayView.setEnabled(true);
        nextDayView.setEnabled(true);

        Logger.i("", "showData: 1");
        // An empty wagon list shows the empty-state text instead of the recycler, but an adapter
        // is still attached below.
        if (data.getWagonList().size() == 0) {
            emptyListText.setVisibility(View.VISIBLE);
            ticketsList.setVisibility(View.GONE);
            Logger.i("", "showData: 2");
        } else {
            emptyListText.setVisibility(View.GONE);
            ticketsList.setVisibility(View.VISIBLE);
        }
        Logger.i("", "showData: 3");
        // A new adapter replaces the old one on each response, which also shows the full list even
        // if filterActive was left true.
        adapter = new AvailableTicketsAdapter(getActivity(), data.getWagonList(), travel, compartment, type);
        adapter.setAvailableTicketsCommunication(this);
        ticketsList.setAdapter(adapter);

        hideLoading();
    }

    @Override
    public void passengerPage(LockSeat result) {
        // Both overloads do the same thing for the two lock-result types: hide the loader, set the
        // shared isFirstTime flag, then push the passenger-detail screen with the same travel and
        // stations.
        hideLoading();
        AppConstant.isFirstTime = true;
        Util.Fragments.addFragment(getActivity(), PassengerDetailFragment.newInstance(travel, numberOfPassengers, originStation, destinationStation, result, type));
    }

    @Override
    public void passengerPage(LockSeatProxyResponseV3V2Data result) {
        hideLoading();
        AppConstant.isFirstTime = true;
        Util.Fragments.addFragment(getActivity(), PassengerDetailFragment.newInstance(travel, numberOfPassengers, originStation, destinationStation, result, type));
    }

    @Override
    protected IAvailableTicketsIntract.Presenter initPresenter() {
        return new AvailableTicketsPresenter();
    }

    @Override
    public void onAvailableTicketClicked(boolean roomer, Travel travel1, int position) {
        if (type == Train.WENTANDRETURNED.id) {
            // An outbound pick pushes a new instance for the return leg with stations swapped,
            // returnedDate as its date, type RETUREND and travel1 carrying the outbound choice.
            Util.Fragments.addFragment(getActivity(), newInstance(destinationStation, originStation, ticketType, numberOfPassengers, compartment, returnedDate, Train.RETUREND.id, travel1));
        } else if (type == Train.JUSTWENT.id) {
            // A one-way pick locks seats right away; the date is the first ten characters of the
            // wagon's exit date, and the stored mobile number drops its first character before
            // parsing, so "0123" becomes 123. An empty or non-numeric stored value throws.
            getPresenter().requestLockSeat(originStation, destinationStation, travel1.getWentWagon(), ticketType, travel1.getWentToken(), numberOfPassengers, "0", GenerateRequestInfo.getRequest(getContext()), DateUtil.getMicroTimeFromDate(travel1.getWentWagon().getExitDate().substring(0, 10)), Long.valueOf(Dao.getInstance().Preferences.getString(Preferenses.Mobile, "").substring(1, Dao.getInstance().Preferences.getString(Preferenses.Mobile, "").length())));
            showLoading();
        } else if (type == Train.RETUREND.id) {
            // A return-leg pick sends the whole travel1, which holds both legs' wagons and tokens,
            // through the second lock request with the same mobile-number parsing.
            getPresenter().requestLockSeat2(originStation, destinationStation, travel1, ticketType, numberOfPassengers, "0", GenerateRequestInfo.getRequest(getContext()), Long.valueOf(Dao.getInstance().Preferences.getString(Preferenses.Mobile, "").substring(1, Dao.getInstance().Preferences.getString(Preferenses.Mobile, "").length())));
            showLoading();
        }
    }

    @Override
    public int getServiceIdCode() {
        // Service code that setHeader also hands to the help dialog.
        return 115;
    }

    @Override
    public void bindView() {


    }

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
        rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog helpDialog = new HelpDialog(getActivity());
                // Shows help for the train-seat selection step, keyed by this screen's service
                // code.
                helpDialog.addHelp(HelpType.TRAIN_TICKET_CHOOSE,getServiceIdCode());
            }
        });
    }

    @Override
    public void failData(String message) {
        previousDayView.setEnabled(true);
        nextDayView.setEnabled(true);
        hideLoading();
        // A null message is treated as no network and gets a fixed text; any other message is
        // shown as given.
        if (message == null) {
            Toast.makeText(getActivity(), "عدم ارتباط با اینترنت", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void finish() {
        onBack();
    }

    @Override
    public void onBack() {
        // Pops one fragment when the back stack has entries; with none left, this screen is the
        // root, so the activity closes and the main activity is started.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() != 0)
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        else if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
            startActivity(new Intent(getContext(), MainActivity.class));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_btn:
                // Switching the filter off rebuilds the adapter from the saved full list rather
                // than restoring an earlier adapter.
                if(filterActive){
                    filterCloseImage.setVisibility(View.INVISIBLE);
                    adapter = new AvailableTicketsAdapter(getActivity(), wagons, travel, compartment, type);
                    adapter.setAvailableTicketsCommunication(this);
                    ticketsList.setAdapter(adapter);
                    filterActive=false;
                }else{
                    filterActive=true;
                    filterCloseImage.setVisibility(View.VISIBLE);
                    List<Wagon> wagonList=new ArrayList<>();
                    // Pressing the filter before any data arrives gives an empty list instead of a
                    // null crash.
                    if(wagons==null){
                        wagons=new ArrayList<>();
                    }
                    for(Wagon wagon:wagons){
                        // Kept wagons are not expired and have a nonzero counting; for compartment
                        // searches counting must also reach the compartment capacity, so counting
                        // 3 with capacity 4 is dropped.
                        if (!wagon.isExpired()) {
                            if (wagon.getCounting() != 0) {
                                if (compartment) {
                                    if (wagon.getCounting() >= wagon.getCompartmentCapacity()) {
                                        wagonList.add(wagon);
                                    }
                                } else {
                                    wagonList.add(wagon);
                                }
                            }
                        }

                    }
                    adapter = new AvailableTicketsAdapter(getActivity(), wagonList, travel, compartment, type);
                    adapter.setAvailableTicketsCommunication(this);
                    ticketsList.setAdapter(adapter);
                }
                break;
            case R.id.view_fragment_available_tickets_next_day:
                // The next day is computed from trainDate, not currentDate, so a refused press
                // does not accumulate.
                currentDate = normalizeDate(trainDate.getDay() + 1, trainDate.getMonth(), trainDate.getYear());
                if(type == Train.WENTANDRETURNED.id) {
                    String returnedDate = this.returnedDate.formatString();
                    String currentDate1 = currentDate.toString();
                    // On a round-trip outbound leg the new date may equal the return date but not
                    // pass it; a later candidate shows a toast and keeps the old date.
                    boolean isDifferent = (DateUtil.getMicroTimeFromPersianDate(returnedDate, false)) < DateUtil.getMicroTimeFromPersianDate(currentDate1, false);
                    if (isDifferent) {
                        Toast.makeText(getContext(), "تاریخ رفت باید قبل از تاریخ برگشت باشد .", Toast.LENGTH_SHORT).show();
                    } else {
                        changeDay();
                    }
                }else{
                    changeDay();
                }
                break;
            case R.id.view_fragment_available_tickets_previous_day:
                // A previous-day press yields day 0 at the start of a month, which normalizeDate
                // moves back to the prior month's end.
                currentDate = normalizeDate(trainDate.getDay() - 1, trainDate.getMonth(), trainDate.getYear());
                if(type == Train.RETUREND.id) {
                    String wentDate = this.travel.getWentDate();
                    String currentDate1 = currentDate.toString();

                    // On a return leg the new date may equal the stored outbound date but not fall
                    // before it; getWentDate holds the padded label saved by the outbound leg's
                    // showData.
                    boolean isDifferent = (DateUtil.getMicroTimeFromPersianDate(wentDate, false)) > DateUtil.getMicroTimeFromPersianDate(currentDate1, false);
                    if (isDifferent) {
                        Toast.makeText(getContext(), "تاریخ برگشت باید بعد از تاریخ رفت باشد .", Toast.LENGTH_SHORT).show();
                    } else {
                        // Even when the outbound check passes, the new date must still not fall
                        // before today.
                        changeDayIfNotBeforeToday();
                    }
                }else{
                    changeDayIfNotBeforeToday();
                }

                break;
        }

    }


    private void changeDayIfNotBeforeToday() {
        // Today is formatted as a Gregorian yyyy-MM-dd and parsed with getMicroTimeFromDate, while
        // the candidate uses the Persian parser, so both sides compare as time values.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate1 = formatter.format(new Date());

        String currentDate2 = currentDate.toString();
        // Uses >=, so moving back to today itself is allowed.
        boolean isDifferent = (DateUtil.getMicroTimeFromPersianDate(currentDate2, false)) >= DateUtil.getMicroTimeFromDate(currentDate1);
        if (isDifferent) {
            // Order matters: trainDate is updated first, because requestTickets reads its string
            // form after the change.
            changeParameter(currentDate.getDate(), currentDate.getMonth(), currentDate.getYear());
            dateText.setText(currentDate.toString());
            requestTickets(trainDate.toString());
        } else Toast.makeText(getContext(), "تاریخ باید بعد از امروز باشد.", Toast.LENGTH_SHORT).show();
    }

    private void changeDay() {
        // Applies the candidate without a today check; only the next-day path uses it, and moving
        // forward cannot reach a past date.
        changeParameter(currentDate.getDate(), currentDate.getMonth(), currentDate.getYear());
        dateText.setText(currentDate.toString());
        requestTickets(trainDate.toString());
    }

    private void requestTickets(String date) {
        getPresenter().requestGetAvailableTickets(GenerateRequestInfo.getRequest(getContext()), originStation, destinationStation, DateUtil.getMicroTimeFromPersianDate(date, false), ticketType, compartment, numberOfPassengers);
        showLoading();
    }

    // Rolls an out-of-range Persian calendar day over into the neighbouring month or year.
    private static YearMonthDay normalizeDate(int date, int month, int year) {
        Logger.i("testDate", date + " / " + month + " / " + year);
        // Only day 0 and days above 29 are changed; any other input is returned as is.
        if (date > 29) {
            // In month 12 any day above 29 becomes the first day of month 1 of the next year, so
            // 1402/12/30 gives 1403/01/01.
            if (month == 12) {
                month = 1;
                year += 1;
                date = 1;

            } else {
                // Months 1 to 6 roll over only past 31 and months 7 to 11 only past 30, so
                // 1402/6/32 gives 1402/07/01 while 1402/6/30 and 1402/6/31 stay.
                if (month < 7) {
                    if (date > 31) {
                        month += 1;
                        if (month > 12) {
                            month = 1;
                            year += 1;
                        }
                        date = 1;
                    }
                } else if (month < 12) {
                    if (date > 30) {
                        month += 1;
                        if (month > 12) {
                            month = 1;
                            year += 1;
                        }
                        date = 1;
                    }
                }
            }
        }
        else if(date == 0){
            if (month == 1){
                month = 12;
                year-=1;
                date=29;
            }
            else if(month > 1  && month <= 7){
                date=31;
                month-=1;
            }
            else if(month > 6 && month<= 12){
                month-=1;
                date=30;
            }
        }
        Logger.i("", "changeDate: " + year + "/" + month + "/" + date);
        return new YearMonthDay(year, month, date);
    }

    /**
     * Takes day, month, year in that order, the reverse of the YearMonthDay constructor.
     */
    public void changeParameter(int date, int month, int year) {
        trainDate.setDay(date);
        trainDate.setMonth(month);
        trainDate.setYear(year);
    }

    @Override
    public void showError(String s) {

    }

    /**
     * Mutable day, month and year holder for the candidate date; both string forms are parsed as
     * Persian dates elsewhere in this file.
     */
    public static class YearMonthDay {
        private int year;
        private int month;
        private int date;

        public YearMonthDay(int year, int month, int date) {
            this.year = year;
            this.month = month;
            this.date = date;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDate() {
            return date;
        }

        public void setDate(int date) {
            this.date = date;
        }

        @Override
        public String toString() {
            // Pads month and day to two digits, so 1402/3/5 prints as 1402/03/05; this form goes
            // to the date label and to the date checks.
            return getYear() + "/" + (month > 9 ? month : "0" + month) + "/" + (date > 9 ? date : "0" + date);
        }

        /** Unpadded, as the departure date field shows its date. */
        public String datetoString() {
            return year + "/" + month + "/" + date;
        }
    }
}
