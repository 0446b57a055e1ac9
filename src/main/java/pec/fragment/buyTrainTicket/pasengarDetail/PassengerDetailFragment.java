/*
 * Collects personal details for each passenger of a train booking, one pager page per passenger,
 * within a fifteen-minute purchase window. onViewCreated requests the optional wagon services for
 * the outbound wagon and, when present, the return wagon. Each callback fills its list and sets
 * its loaded flag, and setupPassengerPager builds the pager only once both flags are true. Button
 * clicks check the current page's prices and form through the adapter, then either move to the
 * next passenger or, on the last page, check every PersonalInfo and push InfoDetailFragment with
 * request code 10. A result with code 100 for request 10 carries the remaining time in an extra,
 * and onActivityResult restarts the countdown from it.
 */
package pec.fragment.buyTrainTicket.pasengarDetail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import o.ResourceTracker;

import pec.base.BaseMVPFragment;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.FragmentUtil;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.fragment.adapter.PassengerPagerAdapter;
import pec.fragment.buyTrainTicket.Train;
import pec.fragment.buyTrainTicket.infoDetail.InfoDetailFragment;
import pec.core.model.utility.CustomViewPager;
import pec.model.trainTicket.LockSeat;
import pec.model.trainTicket.LockSeatProxyResponseV3V2Data;
import pec.model.trainTicket.PersonalInfo;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.Travel;
import pec.model.trainTicket.WagonOptionResponseData;
import pec.model.trainTicket.WebResponse;
import pec.network.GenerateRequestInfo;
import pec.network.Web;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the view of its presenter and the click target for its buttons. It is also the
 * callback target of PassengerPagerAdapter, which reports failures and loading-dialog changes
 * through the PassengerPagerCommunication methods.
 */
public class PassengerDetailFragment extends BaseMVPFragment<IPassengarDetailIntact.Presenter> implements IPassengarDetailIntact.IView, View.OnClickListener, PassengerPagerAdapter.PassengerPagerCommunication {


    /**
     * Holds the outbound wagon and, for round trips, the return wagon; a null return wagon is what
     * marks a one-way trip in onViewCreated and in the outbound callback.
     */
    Travel travel;
    private Station originStation;
    private Station destinationStation;
    private FrameLayout buyButtonLayout;
    /**
     * Set in onCreate only when tripType is not JUSTWENT; for round trips it supplies both ticket
     * halves passed to InfoDetailFragment.
     */
    private LockSeatProxyResponseV3V2Data lockSeatProxyData;
    private TextView passengerCountText;
    private ImageView nextPassengerButton;
    private ImageView previousPassengerButton;
    /**
     * Compared against Train.JUSTWENT.id to choose which lock object onCreate reads and which
     * price fields the click checks require to be nonzero.
     */
    private int tripType;
    private int wagonType;
    /**
     * Holds one entry per passenger and is shared by reference with the adapter and
     * InfoDetailFragment. Its size must equal numberOfPassengers because the pager indexes it by
     * page position.
     */
    private List<PersonalInfo> personalInfos;
    private TextView dateText;
    private PassengerPagerAdapter passengerPagerAdapter;
    /**
     * Static, so getCurrentPosition reports the pager most recently assigned by any instance; it
     * stays null until setupPassengerPager runs.
     */
    private static CustomViewPager passengerPager;

    View rootView;

    private int numberOfPassengers;
    /**
     * Latest zero-padded "mm:ss" string written by onTick; parseDurationToMillis turns it back
     * into milliseconds for the next screen.
     */
    String remainingTimeText;
    private LockSeat lockSeat;
    /**
     * Request parameters for the wagon-services calls. onViewCreated fills them from the outbound
     * wagon, then overwrites them with the return wagon's values after the first call has been
     * built.
     */
    private String circularPeriod;
    private int trainNumber;
    private String circularNumberSerial;
    private String moveDate;
    TextView countdownLabel;

    /**
     * Reassigned in onActivityResult, so it points to the most recently started timer, the one
     * that onDestroyView and the last-page click cancel.
     */
    private CountDownTimer countDownTimer;
    /**
     * Filled by the outbound and return callbacks respectively, then handed to the adapter and to
     * InfoDetailFragment.
     */
    List<WagonOptionResponseData> wentWagons = new ArrayList<>();
    List<WagonOptionResponseData> returnedWagons = new ArrayList<>();

    /**
     * Gate flags checked by setupPassengerPager. Each callback sets its own flag, and the outbound
     * callback also sets returnedLoaded when there is no return wagon, so a one-way trip waits for
     * only one response.
     */
    boolean wentLoaded = false;
    boolean returnedLoaded = false;


    /**
     * Bundles the arguments for a round trip, storing the proxy lock under
     * "lockSeatProxyResponseV3V2Data". onCreate reads that key only when type is not JUSTWENT, so
     * this overload goes with a round-trip type. numberOfPassegers must be a decimal integer such
     * as "3", which stores 3; anything else makes Integer.valueOf throw NumberFormatException.
     */
    public static PassengerDetailFragment newInstance(Travel travel, String numberOfPassegers
            , Station originStation, Station destinationStation, LockSeatProxyResponseV3V2Data lockSeatProxyData, int type) {
        PassengerDetailFragment passengerDetailFragment = new PassengerDetailFragment();
        Bundle args = new Bundle();
        args.putInt("numberOfPassengers", Integer.valueOf(numberOfPassegers));
        args.putSerializable("travel", travel);
        args.putSerializable("lockSeatProxyResponseV3V2Data", lockSeatProxyData);
        args.putSerializable("originStation", originStation);
        args.putSerializable("destinationStation", destinationStation);
        args.putInt("type", type);
        passengerDetailFragment.setArguments(args);
        return passengerDetailFragment;
    }


    /**
     * One-way counterpart that stores the lock under "LockSeat", the key onCreate reads when type
     * equals JUSTWENT.
     */
    public static PassengerDetailFragment newInstance(Travel travel, String numberOfPassegers
            , Station originStation, Station destinationStation, LockSeat lockSeat, int type) {
        PassengerDetailFragment passengerDetailFragment = new PassengerDetailFragment();
        Bundle args = new Bundle();
        args.putInt("numberOfPassengers", Integer.valueOf(numberOfPassegers));
        args.putSerializable("travel", travel);
        args.putSerializable("LockSeat", lockSeat);
        args.putSerializable("originStation", originStation);
        args.putSerializable("destinationStation", destinationStation);
        args.putInt("type", type);
        passengerDetailFragment.setArguments(args);
        return passengerDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        travel = (Travel) getArguments().getSerializable("travel");
        numberOfPassengers = getArguments().getInt("numberOfPassengers");
        originStation = (Station) getArguments().getSerializable("originStation");
        destinationStation = (Station) getArguments().getSerializable("destinationStation");
        tripType = getArguments().getInt("type");
        // Only one lock object is read, chosen by trip type, and the other field stays null; the
        // click handlers therefore branch on tripType before using either.
        if (tripType == Train.JUSTWENT.id) {
            lockSeat = (LockSeat) getArguments().getSerializable("LockSeat");
        } else {
            lockSeatProxyData = (LockSeatProxyResponseV3V2Data) getArguments().getSerializable("lockSeatProxyResponseV3V2Data");
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = getTheme(getActivity(), inflater);
        rootView = localInflater.inflate(R.layout.fragment_passenger_detail, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loading indicator stays up until setupPassengerPager or a failure path hides it.
        showLoading();
        circularPeriod = travel.getWentWagon().getCircularPeriod();
        trainNumber = travel.getWentWagon().getTrainNumber();
        circularNumberSerial = travel.getWentWagon().getCircularNumberSerial();
        wagonType = travel.getWentWagon().getWagonType();
        moveDate = travel.getWentWagon().getMoveDate();

        // The arguments are bound into the call here, so reassigning the fields for the return
        // wagon below does not change this request. Retrofit delivers the callback later on the
        // main thread, after the views below are bound.
        Call<WebResponse<List<WagonOptionResponseData>>> getWagons = Web.getInstance().getOptionalServices(GenerateRequestInfo.getRequest(getContext()),
                circularPeriod, trainNumber, circularNumberSerial, wagonType, moveDate, null);
        getWagons.enqueue(new Callback<WebResponse<List<WagonOptionResponseData>>>() {
            @Override
            public void onResponse(Call<WebResponse<List<WagonOptionResponseData>>> call, Response<WebResponse<List<WagonOptionResponseData>>> response) {

                if (response == null) {
                    Logger.i("WagonOptionResponseData", "onNull");
                    failData("پاسخی دریافت نشد");
                    hideLoading();
                    return;
                }

                if (response.isSuccessful()) {

                    if (response.body().getData() != null) {
                        List<WagonOptionResponseData> data = response.body().getData();
                        // Removes a fixed four-character prefix from service names that start with
                        // it, then trims the rest; names without the prefix pass unchanged.
                        for (int j = 0; j < data.size(); j++) {
                            if (data.get(j).getServicTypeName().startsWith("غذا:"))
                                data.get(j).setServicTypeName(data.get(j).getServicTypeName().substring(4).trim());
                        }
                        wentWagons.addAll(data);
                        wentLoaded = true;
                        // A one-way trip has no second request, so its flag is set here to let
                        // setupPassengerPager proceed.
                        if (travel.getReturnedWagon() == null)
                            returnedLoaded = true;

                        // Returns early unless the return list has also arrived, so whichever
                        // callback finishes second builds the pager.
                        setupPassengerPager();
                        Logger.i("WagonOptionResponseData", response.body().getData() + "  = available");

                    } else {
                        failedData(response.body().getMessage());
                    }

                } else {

                    // A 500 shows a fixed message. Other failures show the "Message" field of the
                    // JSON error body, and a body that does not parse this way only prints the
                    // stack trace.
                    if (response.code() == 500) {

                        failedData("خطای ۵۰۰");
                    } else {

                        Logger.i("WagonOptionResponseData", response.code() + " ");
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            failedData(jObjError.get("Message").toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Logger.i("WagonOptionResponseData", response.code() + " ");
                    }

                }
                Logger.i("WagonOptionResponseData", "setFactor");
            }

            @Override
            public void onFailure(Call<WebResponse<List<WagonOptionResponseData>>> call, Throwable t) {
                // If the Throwable has no message, failedData shows its fixed fallback text
                // instead.
                failedData(t.getMessage());
                Logger.i("getAvailableWagons", "onFailed");
                Logger.i("getAvailableWagons", t.getMessage() + " = message");
            }
        });

        // Only round trips issue this second request. Its handling mirrors the outbound callback
        // but fills returnedWagons and sets returnedLoaded.
        if (travel.getReturnedWagon() != null) {

            circularPeriod = travel.getReturnedWagon().getCircularPeriod();
            trainNumber = travel.getReturnedWagon().getTrainNumber();
            circularNumberSerial = travel.getReturnedWagon().getCircularNumberSerial();
            wagonType = travel.getReturnedWagon().getWagonType();
            moveDate = travel.getReturnedWagon().getMoveDate();

            Call<WebResponse<List<WagonOptionResponseData>>> getWagons2 = Web.getInstance().getOptionalServices(GenerateRequestInfo.getRequest(getContext()),
                    circularPeriod, trainNumber, circularNumberSerial, wagonType, moveDate, null);
            getWagons2.enqueue(new Callback<WebResponse<List<WagonOptionResponseData>>>() {
                @Override
                public void onResponse(Call<WebResponse<List<WagonOptionResponseData>>> call, Response<WebResponse<List<WagonOptionResponseData>>> response) {

                    if (response == null) {
                        Logger.i("WagonOptionResponseData", "onNull");
                        failData("پاسخی دریافت نشد");
                        return;
                    }

                    if (response.isSuccessful()) {

                        if (response.body().getData() != null) {

                            List<WagonOptionResponseData> data = response.body().getData();
                            for (int j = 0; j < data.size(); j++) {
                                if (data.get(j).getServicTypeName().startsWith("غذا:"))
                                    data.get(j).setServicTypeName(data.get(j).getServicTypeName().substring(4).trim());
                            }
                            returnedWagons.addAll(data);
                            returnedLoaded = true;

                            setupPassengerPager();
                            Logger.i("WagonOptionResponseData", response.body().getData() + "  = available");

                        } else {
                            failedData(response.body().getMessage());
                        }

                    } else {

                        if (response.code() == 500) {

                            failedData("خطای ۵۰۰");
                        } else {

                            Logger.i("WagonOptionResponseData", response.code() + " ");
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                failedData(jObjError.get("Message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Logger.i("WagonOptionResponseData", response.code() + " ");
                        }

                    }
                    Logger.i("WagonOptionResponseData", "setFactor");
                }

                @Override
                public void onFailure(Call<WebResponse<List<WagonOptionResponseData>>> call, Throwable t) {
                    failedData(t.getMessage());
                    Logger.i("getAvailableWagons", "onFailed");
                    Logger.i("getAvailableWagons", t.getMessage() + " = message");
                }
            });
        }

        // Starts the 900000 ms (fifteen-minute) purchase window with one tick per second. start()
        // posts its first tick to a handler, so countdownLabel, bound below, is set before onTick
        // runs.
        countDownTimer = new CountDownTimer(900000, 1000) {

            public void onTick(long millisUntilFinished) {

                // Formats the minutes within the hour and the seconds within the minute. For
                // example, 899000 ms gives 14 minutes and 899 - 840 = 59 seconds, so "14:59";
                // 900000 ms gives "15:00".
                remainingTimeText = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                countdownLabel.setText("ذخیره اطلاعات و رفتن به مرحله بعد" + remainingTimeText);
            }

            public void onFinish() {

                // On expiry the fragment removes itself, and any IllegalStateException thrown by
                // the removal is swallowed.
                Toast.makeText(getActivity(), "زمان خرید به اتمام رسید .", Toast.LENGTH_SHORT).show();
                try {
                    FragmentUtil.removeFragment(getActivity(), PassengerDetailFragment.this, rootView);
                } catch (IllegalStateException illegalState) {
                }
            }
        }.start();

        LinearLayout rl_action = (LinearLayout) view.findViewById(R.id.rl_action);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        txtTitle.setText("ورود اطلاعات مسافرین");
        txtTitle.setTextColor(ContextCompat.getColor(getActivity(), com.karumi.dexter.R.color.primary_text_default_material_dark));
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setTextSize(15);
        Resources resources = getResources();
        ResourceTracker.track(R.color.about_back_color, "pec.fragment.buyTrainTicket.pasengarDetail.PassengerDetailFragment");
        rl_action.setBackgroundColor(resources.getColor(R.color.about_back_color));
        buyButtonLayout = (FrameLayout) view.findViewById(R.id.frameLayout_fragment_buy_train_ticket_buy);
        countdownLabel = (TextView) view.findViewById(R.id.textView_buy);
        buyButtonLayout.setOnClickListener(this);
        dateText = (TextView) view.findViewById(R.id.textView_fragment_available_tickets_date);
        dateText.setText(travel.getWentDate());
        passengerCountText = (TextView) view.findViewById(R.id.textView_fragment_passenger_detail_number_of_passengers);
        // The counter starts at passenger 1; showPassenger rewrites it as pages change.
        passengerCountText.setText(" مسافر 1 از " + numberOfPassengers);

        ImageView close_iv = (ImageView) view.findViewById(R.id.imgClose);
        close_iv.setVisibility(View.VISIBLE);
        // setHeader, called at the end of this method, replaces this listener, so the close icon
        // ends up calling finish().
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FragmentUtil.removeFragment(getActivity(), PassengerDetailFragment.this, rootView);
                } catch (IllegalStateException illegalState) {
                }
            }
        });
        // Creates one placeholder PersonalInfo per passenger before the pager exists, so the list
        // size matches numberOfPassengers, which the adapter, page indexes and submit checks rely
        // on.
        personalInfos = new ArrayList<PersonalInfo>();
        for (int i = 0; i < numberOfPassengers; i++) {
            personalInfos.add(new PersonalInfo("", "", "", 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        }
        nextPassengerButton = (ImageView) view.findViewById(R.id.imageView_fragment_available_tickets_next_passenger);
        previousPassengerButton = (ImageView) view.findViewById(R.id.imageView_fragment_available_tickets_previous_passenger);

        previousPassengerButton.setOnClickListener(this);
        nextPassengerButton.setOnClickListener(this);
        bindView();
        setHeader();

    }

    /**
     * Hides the loading indicator and toasts msg, or a fixed fallback message when msg is null; it
     * behaves the same as failData.
     */
    public void failedData(String msg) {

        hideLoading();
        if (msg == null) {

            Toast.makeText(getActivity(), "عدم ارتباط با اینترنت", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a 1-based passenger number in the counter and moves the pager. Since the pager
     * consumes touches, this is the only route to a new page, and setCurrentItem triggers
     * onPageSelected so the adapter refreshes that page.
     */
    private void showPassenger(int position) {

        passengerCountText.setText(" مسافر " + (position + 1) + " از " + numberOfPassengers);

        passengerPager.setCurrentItem(position);

    }

    @Override
    public void showData() {
        // Only raises the loading indicator.
        showLoading();
    }

    @Override
    public void failData(String msg) {
        hideLoading();
        if (msg == null) {

            Toast.makeText(getActivity(), "عدم ارتباط با اینترنت", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected IPassengarDetailIntact.Presenter initPresenter() {
        return new PassengarDetailPresenter();
    }

    @Override
    public void onClick(View view) {
        // Until both wagon lists have arrived this instance has no pager to read.
        if (passengerPagerAdapter == null)
            return;
        switch (view.getId()) {
            // The previous_passenger image acts as the forward control. After the price check it
            // validates the current page through the adapter and moves forward, or on the last
            // page checks all passengers and opens InfoDetailFragment. The buy frame below runs
            // the same sequence.
            case R.id.imageView_fragment_available_tickets_previous_passenger:
                // A one-way trip needs only the outbound price. A round trip also needs the return
                // price, and either being 0 stops here with a message.
                if (tripType == Train.JUSTWENT.id) {
                    if (personalInfos.get(passengerPager.getCurrentItem()).getTrainprice() == 0) {
                        Toast.makeText(getActivity(), "مبلغ نمیتواند صفر باشد .", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if ((personalInfos.get(passengerPager.getCurrentItem()).getTrainprice() == 0) || (personalInfos.get(passengerPager.getCurrentItem()).getTrainPriceReturn() == 0)) {
                        Toast.makeText(getActivity(), "مبلغ نمیتواند صفر باشد .", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // numberOfPassengers - 1 is the last page index; for example, with 3 passengers
                // pages 0 and 1 advance and page 2 submits.
                if (passengerPager.getCurrentItem() != numberOfPassengers - 1) {

                    if (passengerPagerAdapter.onButtonClick(passengerPager.getCurrentItem())) {

                        // Sets the next page's passenger type to 0 through the adapter before it
                        // is shown.
                        passengerPagerAdapter.changePassengerType(passengerPager.getCurrentItem() + 1, 0);
                        showPassenger(passengerPager.getCurrentItem() + 1);
                    }
                } else {

                    if (passengerPagerAdapter.onButtonClick(passengerPager.getCurrentItem())) {
                        if (tripType == Train.JUSTWENT.id) {
                            // Blocks submission if any entry has a null first name, last name or
                            // national code, or a zero birth date.
                            for (int i = 0; i < personalInfos.size(); i++) {
                                if ((personalInfos.get(i).getFirstName() == null) || (personalInfos.get(i).getLastName() == null) || (personalInfos.get(i).getBirthDate() == 0) || (personalInfos.get(i).getNationalCode() == null)) {
                                    Toast.makeText(getActivity(), "اطلاعات وارد شده را کنترل کنید", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }

                            // Passes the remaining time in milliseconds and request code 10, the
                            // code onActivityResult listens for; both wagon lists go to the new
                            // fragment and to the target call.
                            Util.Fragments.addFragmentWithTarget(getActivity(), InfoDetailFragment.newInstance(travel, personalInfos, originStation, destinationStation,
                                    parseDurationToMillis(remainingTimeText), lockSeat, wentWagons, null, tripType), wentWagons, returnedWagons, 10, this);

                        } else {
                            for (int i = 0; i < personalInfos.size(); i++) {
                                if ((personalInfos.get(i).getFirstName() == null) || (personalInfos.get(i).getLastName() == null) || (personalInfos.get(i).getBirthDate() == 0) || (personalInfos.get(i).getNationalCode() == null)) {
                                    Toast.makeText(getActivity(), "اطلاعات وارد شده را کنترل کنید", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }

                            // For round trips the stations are passed in reverse order,
                            // destination before origin, and the proxy data supplies the outbound
                            // and return tickets.
                            Util.Fragments.addFragmentWithTarget(getActivity(), InfoDetailFragment.newInstance(travel, personalInfos, destinationStation, originStation,
                                    parseDurationToMillis(remainingTimeText), lockSeatProxyData.getTicketOneWay(), wentWagons, lockSeatProxyData.getTicketRetWay(), tripType), wentWagons, returnedWagons, 10, this);

                        }

                    }
                    // Runs after the onButtonClick branch whether or not it passed; only the early
                    // returns above skip it and leave the timer running.
                    countDownTimer.cancel();

                }
                break;

            case R.id.frameLayout_fragment_buy_train_ticket_buy:
                // Same flow as the previous_passenger button, with extra logging of the page index
                // and list sizes.
                Logger.i("toplog", "getCurrentItem: " + passengerPager.getCurrentItem());
                Logger.i("toplog", "numberOfPassengers: " + numberOfPassengers);
                Logger.i("toplog", "personalInfos: " + personalInfos.size());
                if (tripType == Train.JUSTWENT.id) {
                    if (personalInfos.get(passengerPager.getCurrentItem()).getTrainprice() == 0) {
                        Toast.makeText(getActivity(), "مبلغ نمیتواند صفر باشد .", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if ((personalInfos.get(passengerPager.getCurrentItem()).getTrainprice() == 0) || (personalInfos.get(passengerPager.getCurrentItem()).getTrainPriceReturn() == 0)) {
                        Toast.makeText(getActivity(), "مبلغ نمیتواند صفر باشد .", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if ((passengerPager.getCurrentItem()) != numberOfPassengers - 1) {

                    if (passengerPagerAdapter.onButtonClick(passengerPager.getCurrentItem())) {

                        passengerPagerAdapter.changePassengerType(passengerPager.getCurrentItem() + 1, 0);
                        showPassenger(passengerPager.getCurrentItem() + 1);
                    }
                } else {

                    if (passengerPagerAdapter.onButtonClick(passengerPager.getCurrentItem())) {
                        if (tripType == Train.JUSTWENT.id) {
                            for (int i = 0; i < personalInfos.size(); i++) {
                                if ((personalInfos.get(i).getFirstName() == null) || (personalInfos.get(i).getLastName() == null) || (personalInfos.get(i).getBirthDate() == 0) || (personalInfos.get(i).getNationalCode() == null)) {
                                    Toast.makeText(getActivity(), "اطلاعات وارد شده را کنترل کنید", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            Util.Fragments.addFragmentWithTarget(getActivity(), InfoDetailFragment.newInstance(travel, personalInfos, originStation, destinationStation,
                                    parseDurationToMillis(remainingTimeText), lockSeat, wentWagons, null, tripType), wentWagons, returnedWagons, 10, this);

                        } else {
                            for (int i = 0; i < personalInfos.size(); i++) {
                                if ((personalInfos.get(i).getFirstName() == null) || (personalInfos.get(i).getLastName() == null) || (personalInfos.get(i).getBirthDate() == 0) || (personalInfos.get(i).getNationalCode() == null)) {
                                    Toast.makeText(getActivity(), "اطلاعات وارد شده را کنترل کنید", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            Util.Fragments.addFragmentWithTarget(getActivity(), InfoDetailFragment.newInstance(travel, personalInfos, destinationStation, originStation,
                                    parseDurationToMillis(remainingTimeText), lockSeatProxyData.getTicketOneWay(), wentWagons, lockSeatProxyData.getTicketRetWay(), tripType), wentWagons, returnedWagons, 10, this);

                        }
                    }

                    countDownTimer.cancel();
                }
                break;
            // The next_passenger image steps back one page without any validation, and does
            // nothing on page 0.
            case R.id.imageView_fragment_available_tickets_next_passenger:
                int i = passengerPager.getCurrentItem() - 1;
                if (i >= 0)
                    showPassenger(i);
                break;


        }
    }

    // Converts the "mm:ss" countdown text into milliseconds
    private static long parseDurationToMillis(String remainingTimeText) {
        // Takes the two digits before the colon and everything after it. For example, "14:59"
        // gives 14 * 60 + 59 = 899 seconds, returned as 899000 ms; this depends on the zero-padded
        // format produced by onTick.
        long minutes = Integer.parseInt(remainingTimeText.substring(0, 2));
        long seconds = Integer.parseInt(remainingTimeText.substring(3));
        return TimeUnit.SECONDS.toMillis(minutes * 60 + seconds);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops later ticks from writing to countdownLabel or removing the fragment once its view
        // is gone.
        countDownTimer.cancel();
    }

    @Override
    public int getServiceIdCode() {
        // Identifies this screen to HelpDialog.addHelp in setHeader.
        return 115;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {
        // Replaces the close icon's listener from onViewCreated with one that calls finish(). It
        // also shows the help icon, which opens the passenger help for this service id.
        Logger.i("buy train", "setHeader: ");
        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.i("", "onClick: back");
                finish();
            }
        });
        rootView.findViewById(R.id.imgHelp).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HelpDialog(getActivity()).addHelp(HelpType.TRAIN_TICKET_PASSENGER, getServiceIdCode());
            }
        });
    }

    public static int getCurrentPosition() {

        // Reads the shared static pager, so it works only after setupPassengerPager has assigned
        // it.
        return passengerPager.getCurrentItem();
    }

    @Override
    public void onPassengerPagerFail(String msg) {
        // Adapter-reported failures take the same path as network failures, which also hides the
        // loading indicator.
        failData(msg);


    }

    @Override
    public void onPassengerPagerDissmissDialog() {
        Logger.i("", "onPassengerPagerDissmissDialog: ");
        hideLoading();

    }

    @Override
    public void onPassengerPagerShowDialog() {
        // Lets the adapter raise this fragment's loading indicator around its own work;
        // onPassengerPagerDissmissDialog lowers it.
        showLoading();

    }

    @Override
    public void onDetach() {
        Logger.i("toplog", "onDetach: ");
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        Logger.i("toplog", "onDestroy: ");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Logger.i("toplog", "onPause: ");
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches request code 10, given to addFragmentWithTarget, and result code 100. The
        // remaining time is read as a long and cast to int, then restarts the countdown with the
        // same tick and expiry behaviour as in onViewCreated. A missing extra gives 0, so the new
        // timer finishes on its first message and removes the fragment.
        if (resultCode == 100 && requestCode == 10) {
            int remaningTime = (int) data.getLongExtra("remaningTime", 0);
            countDownTimer = new CountDownTimer(remaningTime, 1000) {

                public void onTick(long millisUntilFinished) {

                    remainingTimeText = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    countdownLabel.setText("ذخیره اطلاعات و رفتن به مرحله بعد" + remainingTimeText);
                }

                public void onFinish() {

                    Toast.makeText(getActivity(), "زمان خرید به اتمام رسید .", Toast.LENGTH_SHORT).show();
                    try {
                        FragmentUtil.removeFragment(getActivity(), PassengerDetailFragment.this, rootView);
                    } catch (IllegalStateException illegalState) {
                    }
                }
            }.start();

        }
    }

    void setupPassengerPager() {
        // Each wagon callback calls this, and only the call that finds both flags true builds the
        // pager. That call hands the shared personalInfos and both wagon lists to the adapter.
        if (!(wentLoaded && returnedLoaded))
            return;
        hideLoading();
        passengerPagerAdapter = new PassengerPagerAdapter(getActivity(), personalInfos, travel, originStation, destinationStation
                , GenerateRequestInfo.getRequest(getContext()), tripType, wentWagons, returnedWagons);
        passengerPagerAdapter.setPassengerPagerCommunication(this);
        passengerPager = (CustomViewPager) rootView.findViewById(R.id.pager_passnger);
        passengerPager.setAdapter(passengerPagerAdapter);

        // Keeps every passenger page alive (for example, 4 pages for 4 passengers), so pages are
        // not destroyed when the user moves away from them.
        passengerPager.setOffscreenPageLimit(personalInfos.size());
        final PassengerDetailFragment fragment = this;
        // Consuming every touch disables swiping, so pages change only through showPassenger after
        // the buttons' checks.
        passengerPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        passengerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Logger.i("toplog", "onPageScrolled: ");
            }

            @Override
            public void onPageSelected(int position) {
                Logger.i("toplog", position + " ");
                // Asks the adapter to refresh the newly selected page.
                fragment.passengerPagerAdapter.updateView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Logger.i("toplog", "onPageScrollStateChanged: ");
            }
        });
        Logger.i("", "initUi: " + personalInfos.toString());
    }

}
