/*
 * Confirmation and payment step of a train-ticket purchase. It rebuilds the chosen trip, seat
 * locks and passengers from its arguments and shows them. It counts down the seat-lock time and
 * collects a mobile number. It asks the presenter for the total price. Tapping buy opens a card
 * payment dialog and registers the ticket. A paid result then leads to a ticket-info request, a
 * saved transaction record and a result dialog. The field `totalPrice` links the price callbacks
 * to the buy button: while it is "0" a buy tap asks for the price again instead of paying.
 */
package pec.fragment.buyTrainTicket.infoDetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.ContactsContract;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ir.quavilin.cynevik.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tracking.ResourceTracker;

import pec.base.BaseMVPFragment;
import pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.old.PayDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.ContactHelper;
import pec.core.helper.CurrentDate;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.HelpType;
import pec.core.tools.CurrencyUtil;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.Card;
import pec.database.model.Transaction;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.adapter.InfoDetailAdapter;
import pec.fragment.buyTrainTicket.Train;
import pec.fragment.buyTrainTicket.pasengarDetail.PassengerDetailFragment;
import pec.model.trainTicket.LockSeat;
import pec.model.trainTicket.PaymentResponse;
import pec.model.trainTicket.PersonalInfo;
import pec.model.trainTicket.Station;
import pec.model.trainTicket.TicketResult;
import pec.model.trainTicket.TrainTicket;
import pec.model.trainTicket.Travel;
import pec.model.trainTicket.WagonOptionResponseData;
import pec.model.trainTicket.WebResponse;
import pec.network.GenerateRequestInfo;

/**
 * View side of the MVP pair for this step. The presenter reports back through the
 * `IInfoDetailIntract.IView` callbacks below, clicks on the buy, phone and contacts buttons all go
 * through `onClick`, and the passenger adapter calls back through `InfoDetaiCommunication`.
 */
public class InfoDetailFragment extends BaseMVPFragment<IInfoDetailIntract.Presenter> implements IInfoDetailIntract.IView,
        View.OnClickListener, InfoDetailAdapter.InfoDetaiCommunication {
    /**
     * Source of the went and returned tokens, wagons and dates used for display, price requests,
     * registration and ticket lookup.
     */
    Travel travel;
    private List<PersonalInfo> personalInfoList;
    private View rootView;
    TextView remainingTimeText;
    private ImageView contactsButton;
    private ImageView phoneButton;
    AutoCompleteTextViewPersian mobileNumber;
    private RecyclerView recyclerView;
    private InfoDetailAdapter adapter;
    private TextView destinationText;
    private TextView wentHour;
    private TextView wentDay;
    private TextView wentCapacity;
    private TextView returnDestination;
    private TextView returnCapacity;
    private TextView returnHour;
    private TextView returnDay;
    private TextView registerText;
    private FrameLayout buyLayout;
    private TextView wagonName;
    /**
     * Seat lock for the outbound leg. Its sell serial becomes the ticket number shown and saved
     * after a paid purchase in `getLink`.
     */
    private LockSeat lockSeat;
    /**
     * Given to `CountDownTimer` as its duration and overwritten with `millisUntilFinished` on each
     * tick, so at runtime it holds milliseconds. The close button sends it back so the previous
     * screen can continue the countdown.
     */
    long remainingSeconds;
    private CountDownTimer timer;
    private Station originStation;
    private Station destinationStation;
    /**
     * Read from the arguments in `onCreate`; no other method in this class reads it.
     */
    private List<WagonOptionResponseData> optionalList;
    private TextView returnWagonDegree;
    private TextView returnCostTitle;
    private ConstraintLayout returnLayout;
    private LockSeat retLockSeat;
    private TrainTicket trainTicket;
    /**
     * Built fresh by each `showPaymentResult` call, in step with `titles`: the entry at index i of
     * `values` is shown under the entry at index i of `titles`.
     */
    private ArrayList<String> values;
    private ArrayList<String> titles;
    /**
     * Compared only with `Train.JUSTWENT.id`. Any other value is handled as a round trip: return
     * views are shown, return tokens are used and more screens are closed at the end.
     */
    private int type;
    /**
     * Price as text. "0" means no price is known yet. `showTotalPrice` sets it and
     * `onServerRequestFaildtoRetry` resets it. It feeds the pay dialog amount, the registration
     * amount and the saved transaction price.
     */
    String totalPrice = "0";
    private ArrayList<TransactionFields> transactionFields;


    /**
     * Packs every input into the argument bundle so that `onCreate` can rebuild state from it. The
     * lists are cast to `Serializable`, so they must be serializable list types.
     * `remainingSeconds` is unboxed by `putLong` and must not be null.
     */
    public static InfoDetailFragment newInstance(Travel travel, List<PersonalInfo> personalInfoList,
                                                 Station originStation, Station destinationStation,
                                                 Long remainingSeconds,  LockSeat lockSeat,
                                                 List<WagonOptionResponseData> optionalList, LockSeat retLockSeat, int type) {
        InfoDetailFragment infoDetailFragment = new InfoDetailFragment();
        Bundle b = new Bundle();
        b.putLong("remainingSeconds", remainingSeconds);
        b.putSerializable("travel", travel);
        b.putSerializable("lockSeat", lockSeat);
        b.putSerializable("retLockSeat", retLockSeat);
        b.putSerializable("personalInfoList", (Serializable) personalInfoList);
        b.putSerializable("originStation", originStation);
        b.putSerializable("destinationStation", destinationStation);
        b.putSerializable("optionalList", (Serializable) optionalList);
        b.putInt("type", type);
        infoDetailFragment.setArguments(b);
        return infoDetailFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The runtime casts to `ArrayList` require that the lists given to `newInstance` were
        // `ArrayList`s.
        personalInfoList = (ArrayList<PersonalInfo>) getArguments().getSerializable("personalInfoList");
        optionalList = (ArrayList<WagonOptionResponseData>) getArguments().getSerializable("optionalList");
        travel = (Travel) getArguments().getSerializable("travel");
        originStation = (Station) getArguments().getSerializable("originStation");
        destinationStation = (Station) getArguments().getSerializable("destinationStation");
        lockSeat = (LockSeat) getArguments().getSerializable("lockSeat");
        remainingSeconds = getArguments().getLong("remainingSeconds");
        type = getArguments().getInt("type");
        // Collects the outbound lock and token, then the return ones for round trips, into one
        // `TrainTicket`.
        trainTicket = new TrainTicket();
        trainTicket.setLockSeat(lockSeat);
        trainTicket.setToken(travel.getWentToken());
        trainTicket.setType(type);
        // For a one-way trip the return lock is never read, so `retLockSeat` stays null and the
        // returned token is not attached.
        if (type != Train.JUSTWENT.id) {
            retLockSeat = (LockSeat) getArguments().getSerializable("retLockSeat");
            trainTicket.setRetlockSeat(retLockSeat);
            trainTicket.setRetToken(travel.getReturnedToken());
        }

    }

    @Override
    protected IInfoDetailIntract.Presenter initPresenter() {
        return new InfoDetailPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the themed inflater that `getTheme` returns, so the layout picks up
        // that theme.
        LayoutInflater themeInflater = getTheme(getActivity(), inflater);
        rootView = themeInflater.inflate(R.layout.fragment_info_detail, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ResourceTracker.track(R.color.about_back_color, "pec.fragment.buyTrainTicket.infoDetail.InfoDetailFragment");
        ((LinearLayout) view.findViewById(R.id.rl_action)).setBackgroundColor(getResources().getColor(R.color.about_back_color));
        ((TextView) view.findViewById(R.id.txtTitle)).setText("تایید مجدد اطلاعات وارد شده");
        ((TextView) view.findViewById(R.id.txtTitle)).setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text_default_material_dark));
        ((TextView) view.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
        destinationText = (TextView) view.findViewById(R.id.textView_fragment_destination);
        returnDestination = (TextView) view.findViewById(R.id.textView_fragment_destination_return);
        wentHour = (TextView) view.findViewById(R.id.textView_fragment_info_hour);
        wentDay = (TextView) view.findViewById(R.id.textView_fragment_info_day);
        returnHour = (TextView) view.findViewById(R.id.textView_fragment_info_hour_return);
        returnDay = (TextView) view.findViewById(R.id.textView_fragment_info_day_return);
        returnCostTitle = (TextView) view.findViewById(R.id.textView_fragment_info_detail_cost_title_return);
        returnLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout_fragment_detail_retun);
        wentDay.setText(travel.getWentDate());
        // Keeps the first five characters of the exit time, for example "14:30:00" becomes
        // "14:30". The time text must have at least five characters.
        wentHour.setText(travel.getWentWagon().getExitTime().substring(0, 5));
        destinationText.setText(originStation.getName() + " به " + destinationStation.getName() + "" +
                "(قطار شماره" + travel.getWentWagon().getTrainNumber() + ")");
        buyLayout = (FrameLayout) view.findViewById(R.id.frameLayout_fragment_info_buy);
        buyLayout.setOnClickListener(this);
        wentCapacity = (TextView) view.findViewById(R.id.textView_fragment_info_capacity);
        wagonName = (TextView) view.findViewById(R.id.textView_fragment_info_wagon_degree);
        returnCapacity = (TextView) view.findViewById(R.id.textView_fragment_info_capacity_return);
        returnWagonDegree = (TextView) view.findViewById(R.id.textView_fragment_info_wagon_degree_return);
        // When `getIsCompartment()` is 0 the first capacity wording is used, and any other value
        // selects the compartment wording. Both append `getCompartmentCapacity()`. The return
        // wagon follows the same rule below.
        if (travel.getWentWagon().getIsCompartment() == 0)
            wentCapacity.setText(" سالنی " + travel.getWentWagon().getCompartmentCapacity() + " ردیفی");
        else wentCapacity.setText(" کوپه ای " + travel.getWentWagon().getCompartmentCapacity() + " نفره");
        // A one-way trip hides the return section. A round trip replaces the destination text set
        // just above with a prefixed version and fills the return views, with origin and
        // destination swapped for the way back.
        if (type == Train.JUSTWENT.id){
            returnCostTitle.setVisibility(View.GONE);
            returnLayout.setVisibility(View.GONE);
        }else {
            returnCostTitle.setVisibility(View.VISIBLE);
            returnLayout.setVisibility(View.VISIBLE);
            destinationText.setText("رفت:" + originStation.getName() + " به " + destinationStation.getName() +
                    "(قطار شماره" + travel.getWentWagon().getTrainNumber() + ")");
            returnDestination.setText("برگشت:" + destinationStation.getName() + " به " + originStation.getName() +
                    "(قطار شماره" + travel.getReturnedWagon().getTrainNumber() + ")");
            returnDay.setText(travel.getRetunedDate());
            returnHour.setText(travel.getReturnedWagon().getExitTime().substring(0, 5));
            if (travel.getReturnedWagon().getIsCompartment() == 0)
                returnCapacity.setText(" سالنی " + travel.getReturnedWagon().getCompartmentCapacity() + " ردیفی");
            else returnCapacity.setText(" کوپه ای " + travel.getReturnedWagon().getCompartmentCapacity() + " نفره");

            returnWagonDegree.setText(travel.getReturnedWagon().getWagonName());
        }
        wagonName.setText(travel.getWentWagon().getWagonName());
        phoneButton = (ImageView) view.findViewById(R.id.myPhone);
        phoneButton.setOnClickListener(this);
        contactsButton = (ImageView) view.findViewById(R.id.contacts);
        contactsButton.setOnClickListener(this);
        mobileNumber = (AutoCompleteTextViewPersian) view.findViewById(R.id.mobileNumber);
        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error that the buy validation puts on this field as soon as the user
                // edits it.
                mobileNumber.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                mobileNumber.getText();
                mobileNumber.getText();
            }
        });
        remainingTimeText = (TextView) view.findViewById(R.id.textView_fragment_remaining_time);
        // Counts down from the stored millisecond value, one tick per second. On each tick the
        // remaining minutes and seconds are shown within the hour. For 125000 ms that is 2 minutes
        // minus 0 and 125 seconds minus 120, giving "02:05". For 3725000 ms it is 62 minus 60 and
        // 3725 minus 3720, also "02:05", because the hour is dropped.
        timer = new CountDownTimer((int) remainingSeconds, 1000) {
            public void onTick(long millisUntilFinished) {
                // Stores the remaining time so that the close button in `setHeader` can pass it
                // back.
                remainingSeconds = millisUntilFinished;
                remainingTimeText.setText("زمان باقیمانده(" + String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + ")");
            }

            public void onFinish() {
                Toast.makeText(getActivity(), "زمان خرید به اتمام رسید .", Toast.LENGTH_SHORT).show();
                try {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // Pops the back-stack entry at index 3 and everything above it, returning to
                    // the screen below that entry. Any exception from this, for example when the
                    // stack has fewer than four entries, is ignored.
                    fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(3).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (Exception ex) {

                }
            }
        };
        // Starts the timer. `onDestroyView` cancels it.
        timer.start();
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter lists the passengers for this trip type and reports clicks to
        // `onPersonClicked`.
        adapter = new InfoDetailAdapter(getActivity(), personalInfoList, type);
        adapter.setInfoDetailCommunication(this);
        recyclerView.setAdapter(adapter);
        // Fills the field with the saved mobile preference only when it is empty. If no preference
        // is saved, "" is used.
        if (TextUtils.isEmpty(mobileNumber.getText())) {
            mobileNumber.setText(Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        }
        registerText = (TextView) view.findViewById(R.id.textView_Register);
        bindView();
        setHeader();
        // Requests the price when the view opens. `showLoading` is matched by `hideLoading` in
        // `showTotalPrice` or in the failure callbacks.
        getPresenter().getTicketTotalPrice(travel.getWentToken(), travel.getReturnedToken(),
                GenerateRequestInfo.getRequest(getContext()), personalInfoList);
        showLoading();

    }

    @Override
    public String getPhoneNumber() {
        return mobileNumber.getText().toString();
    }

    @Override
    public void setSavedPhones(ArrayList<String> phones) {

    }

    @Override
    public void onClick(View view) {
        // Hides the soft keyboard before any button is handled. This is skipped when no view has
        // focus.
        View rootViewHide = getActivity().getCurrentFocus();
        if (rootViewHide != null) {
            InputMethodManager imm = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootViewHide.getWindowToken(), 0);
        }
        switch (view.getId()) {
            case R.id.contacts:
                // Asks for `READ_CONTACTS` through Dexter. Once granted, the phone picker opens
                // after a 200 ms delay with request code 0, and its result arrives in
                // `onActivityResult`.
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.READ_CONTACTS)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(final PermissionGrantedResponse response) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                                            startActivityForResult(intent, 0);
                                        } catch (Exception ex) {

                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // On denial, a dialog with the permission error text and button is
                                // shown after the same 200 ms delay. Its OK handler does nothing,
                                // and any exception while showing it is ignored.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            MessageButtonDialog messageButtonDialog = new MessageButtonDialog();
                                            ResourceTracker.track(R.string.permission_error, "pec.fragment.buyTrainTicket.infoDetail.InfoDetailFragment");
                                            messageButtonDialog.setMessage(getAppContext().getResources().getString(R.string.permission_error));
                                            ResourceTracker.track(R.string.permission_error_button, "pec.fragment.buyTrainTicket.infoDetail.InfoDetailFragment");
                                            messageButtonDialog.setButtonText(getAppContext().getResources().getString(R.string.permission_error_button));
                                            messageButtonDialog.setListener(new MessageButtonDialogListener() {
                                                @Override
                                                public void onOkButtonClicked() {

                                                }
                                            });
                                            Util.UI.ShowDialogs(messageButtonDialog, getAppContext());
                                        } catch (Exception ex) {

                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continues the request, so the system permission prompt is shown
                                // again instead of a separate rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();
                break;
            case R.id.myPhone:
                // Overwrites whatever is typed with the saved mobile preference.
                mobileNumber.setText(Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                break;
            case R.id.frameLayout_fragment_info_buy:
                // Only the length is checked. A number such as "09123456789" has 11 characters and
                // passes, while a shorter one shows the error, takes focus and stops the purchase.
                if (mobileNumber.getText().toString().length() < 11) {
                    ResourceTracker.track(R.string.err_insert_mobile, "pec.fragment.buyTrainTicket.infoDetail.InfoDetailFragment");
                    mobileNumber.setError(getActivity().getResources().getString(R.string.err_insert_mobile));
                    mobileNumber.requestFocus();
                    break;
                }
                // No price is known yet, either because the first request has not answered or
                // because it failed. The price is requested again and no payment dialog opens on
                // this tap.
                if (totalPrice.equals("0")){
                    getPresenter().getTicketTotalPrice(travel.getWentToken(), travel.getReturnedToken(),
                            GenerateRequestInfo.getRequest(getContext()), personalInfoList);
                    showLoading();
                    return;
                }
                    // The amount is `totalPrice` passed through `CardClass.getPureNumber` and
                    // parsed as a long.
                    new PayDialog(getContext(), Long.parseLong(CardClass.getPureNumber(totalPrice)),
                            TransactionType.CARD_TO_CARD, new SmartDialogButtonClickListener() {
                        @Override
                        public void OnOkButtonClickedListener(String pin, Card card) {
                            // Drops the first character of the typed number: "09123456789" becomes
                            // "9123456789", which is 9123456789L.
                            long cellNumber = Long.valueOf(mobileNumber.getText().toString()
                                    .substring(1, mobileNumber.getText().toString().length()));
                            // A returned token of 0 is sent as "0". Any other returned token is
                            // sent as its decimal text.
                            String retToken = "0";
                            if (travel.getReturnedToken()!=0)
                                retToken = String.valueOf(travel.getReturnedToken());
                            // Registration reports back through `saveData` or `saveFailData` with
                            // the chosen card. `totalPrice` is parsed as an int here.
                            getPresenter().registerTicket(personalInfoList, travel.getWentWagon(),
                                    Integer.valueOf(totalPrice), pin, GenerateRequestInfo.getRequest(getContext()),
                                    cellNumber, String.valueOf(travel.getWentToken()), retToken, card);
                            showLoading();
                        }

                        // Only the card-and-pin callback above acts. This variant, the no-argument
                        // variant and cancel all leave the screen unchanged.
                        @Override
                        public void OnOkButtonClickedListener(String pin, String cvv2) {

                        }

                        @Override
                        public void OnOkButtonClickedListener() {

                        }

                        @Override
                        public void OnCancelButtonClickedListener() {

                        }
                    });
                break;

        }
    }

    /**
     * Stores the price as text, so later buy taps go to payment. Clearing the compound drawables
     * removes the replay icon that `onServerRequestFaildtoRetry` adds. Example: a price of 250000
     * sets `totalPrice` to "250000" and the button label shows that amount with its currency.
     */
    @Override
    public void showTotalPrice(Long price) {
        hideLoading();
        totalPrice = price.toString();
        Logger.e("tooootalll", "showTotalPrice: " + price);
        registerText.setText("تایید و پرداخت (" + CurrencyUtil.priceWithCurrency(Integer.valueOf(price.toString()), true) + ")");
        registerText.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void onPersonClicked(boolean checkedState, PersonalInfo
            personalInfo, int position) {
    }

    /**
     * Saves the transaction with no extra fields, so its `other_fields_json` keeps the ticket
     * number. The result dialog is then shown. Both listener outcomes are empty, so the screen
     * stays open.
     */
    @Override
    public void saveFailData(WebResponse<PaymentResponse> paymentResponseWebResponse, Card pin) {
        hideLoading();
        saveTransaction(paymentResponseWebResponse, pin, null);
        showPaymentResult(paymentResponseWebResponse.getData(), new PaymentStatusResponse() {
            @Override
            public void OnSuccessResponse() {
            }

            @Override
            public void OnFailureResponse() {
            }
        });
    }

    /**
     * Requests ticket info for both tokens and passes the card and the payment response along.
     * This callback does not save the transaction.
     */
    @Override
    public void saveData(WebResponse<PaymentResponse> paymentResponseWebResponse, Card card) {
        hideLoading();
        getPresenter().getTicketInfoByTokens(travel.getWentToken(), travel.getReturnedToken(),
                GenerateRequestInfo.getRequest(getContext()), card, paymentResponseWebResponse);
        showLoading();
    }



    /**
     * Receives the ticket result together with the payment response and card that `saveData`
     * passed on. It stamps the lock's sell serial as the ticket number and builds the extra
     * transaction fields. It then saves the transaction, shows the result and closes the purchase
     * screens whatever the status.
     */
    @Override
    public void getLink(WebResponse<TicketResult> data, WebResponse<PaymentResponse> paymentResponseWebResponse, Card card) {
        hideLoading();
        // Set before `saveTransaction` and `showPaymentResult`, so both the saved record and the
        // dialog show the sell serial.
        paymentResponseWebResponse.getData().setTicketNumber(lockSeat.getSellSerial());
        // A one-way trip uses the single-leg helper with the unprefixed getters. Any other type
        // uses the round-trip helper, which takes the first getter group followed by the second
        // group in the same order.
        if (type == Train.JUSTWENT.id)
            transactionFields = TransactionFieldsArrayHelper.getTrainTicketOtherFields(Train.JUSTWENT.title,
                data.getData().getMasiras(),
                data.getData().getMasirbe(),
                data.getData().getShomarebelit(),
                data.getData().getTarikhharekat(),
                data.getData().getSaatharekat(),
                data.getData().getNamesherkat(),
                data.getData().getNoeghatar(),
                data.getData().getTedadbelit(),
                data.getData().getShomareghatar(),
                data.getData().getDaraje(),
                data.getData().getSaatvorodbemaghsad(),
                data.getData().getShomaresandalihayeentekhabshode(),
                data.getData().getNamemosafer(),
                data.getData().getCoderahgiri(),
                data.getData().getShomaresalon(),
                data.getData().getSerial(),
                data.getData().getBahayebelit(),
                data.getData().getMablaghtakhfif(),
                data.getData().getHazineyekhadamatistgahi());
        else
            transactionFields = TransactionFieldsArrayHelper.getRetTrainTicketOtherFields(Train.WENTANDRETURNED.title,
                    data.getData().getRaftmasiras(),
                    data.getData().getRaftmasirbe(),
                    data.getData().getRaftshomarebelit(),
                    data.getData().getRafttarikhharekat(),
                    data.getData().getRaftsaatharekat(),
                    data.getData().getRaftnamesherkat(),
                    data.getData().getRaftnoeghatar(),
                    data.getData().getRafttedadbelit(),
                    data.getData().getRaftshomareghatar(),
                    data.getData().getRaftdaraje(),
                    data.getData().getRaftsaatvorodbemaghsad(),
                    data.getData().getRaftshomaresandalihayeentekhabshode(),
                    data.getData().getRaftnamemosafer(),
                    data.getData().getRaftcoderahgiri(),
                    data.getData().getRaftshomaresalon(),
                    data.getData().getRaftserial(),
                    data.getData().getRaftbahayebelit(),
                    data.getData().getRaftmablaghtakhfif(),
                    data.getData().getRafthazineyekhadamatistgahi(),

                    data.getData().getBargashtmasiras(),
                    data.getData().getBargashtmasirbe(),
                    data.getData().getBargashtshomarebelit(),
                    data.getData().getBargashttarikhharekat(),
                    data.getData().getBargashtsaatharekat(),
                    data.getData().getBargashtnamesherkat(),
                    data.getData().getBargashtnoeghatar(),
                    data.getData().getBargashttedadbelit(),
                    data.getData().getBargashtshomareghatar(),
                    data.getData().getBargashtdaraje(),
                    data.getData().getBargashtsaatvorodbemaghsad(),
                    data.getData().getBargashtshomaresandalihayeentekhabshode(),
                    data.getData().getBargashtnamemosafer(),
                    data.getData().getBargashtcoderahgiri(),
                    data.getData().getBargashtshomaresalon(),
                    data.getData().getBargashtserial(),
                    data.getData().getBargashtbahayebelit(),
                    data.getData().getBargashtmablaghtakhfif(),
                    data.getData().getBargashthazineyekhadamatistgahi()
            );

        // The record is written before the dialog, so the purchase is stored even if the screens
        // close right after.
        saveTransaction(paymentResponseWebResponse, card, transactionFields);
        showPaymentResult(paymentResponseWebResponse.getData(), new PaymentStatusResponse() {
            @Override
            public void OnSuccessResponse() {
                finishAll();
            }

            @Override
            public void OnFailureResponse() {
                finishAll();
            }
        });
    }


    /**
     * Rebuilds the four titles and values, then picks the dialog by status. Status 0 shows the
     * success dialog with the lists and other values show the failure dialog with the server
     * message. The listener is called straight after the dialog is created, not when the user
     * dismisses it.
     */
    private void showPaymentResult(PaymentResponse result, final PaymentStatusResponse listener) {

        values = new ArrayList<>();
        titles = new ArrayList<>();
        addPaymentValues(result);
        // Values and titles must stay in the same order: score, invoice number, trace number,
        // ticket number.
        addPaymentTitles();
        if (result.getStatus() == 0) {
            Logger.i("toplog", "dialog: status == 0");
            ResourceTracker.track(R.string.OK, "pec.fragment.buyTrainTicket.infoDetail.InfoDetailFragment");
            new DialogWebserviceResponse(getContext(), false, false, getContext().getString(R.string.OK), titles, values, true);
            listener.OnSuccessResponse();
        } else {
            Logger.i("toplog", "dialog: status != 0");
            new DialogWebserviceResponse(getContext(), false, false).DialogWebserviceFailedPaymentResponse(result.getMessage());
            listener.OnFailureResponse();
        }
    }

    /**
     * The number of screens closed depends on type: four for Train.JUSTWENT.id and five otherwise.
     * The first finish() detaches this screen, so the activity's back steps close the others.
     */
    public void finishAll() {
        // The activity is captured before `finish()`, because once this fragment is detached
        // `getActivity()` no longer returns it.
        FragmentActivity activity = getActivity();
        if (type == Train.JUSTWENT.id) {
            finish();
            activity.onBackPressed();
            activity.onBackPressed();
            activity.onBackPressed();
        } else {
            finish();
            activity.onBackPressed();
            activity.onBackPressed();
            activity.onBackPressed();
            activity.onBackPressed();
        }
    }

    /**
     * Adds four titles in the same order as `addPaymentValues`. Only the ticket-number title gets
     * a ":" appended.
     */
    private void addPaymentTitles() {
        ResourceTracker.track(R.string.balance_score, "pec.fragment.buyTrainTicket.infoDetail.InfoDetailFragment");
        titles.add(getContext().getResources().getString(R.string.balance_score));
        ResourceTracker.track(R.string.balance_invoice_number, "pec.fragment.buyTrainTicket.infoDetail.InfoDetailFragment");
        titles.add(getContext().getResources().getString(R.string.balance_invoice_number));
        ResourceTracker.track(R.string.balance_trace_no, "pec.fragment.buyTrainTicket.infoDetail.InfoDetailFragment");
        titles.add(getContext().getResources().getString(R.string.balance_trace_no));
        ResourceTracker.track(R.string.ticket_no, "pec.fragment.buyTrainTicket.infoDetail.InfoDetailFragment");
        titles.add(getContext().getResources().getString(R.string.ticket_no) + ":");
    }

    private void addPaymentValues(PaymentResponse result) {
        // Each value is turned into text with `+ ""`, so a null object shows as the text "null"
        // instead of throwing.
        values.add(result.getScore() + "");
        values.add(result.getInvoiceNumber() + "");
        values.add(result.getTraceNo() + "");
        values.add(result.getTicketNumber() + "");
    }

    /**
     * Opens the link in an external viewer as a new task. It then pops the back-stack entry at
     * index 1 and everything above it. Unlike the timer's pop, this one is not wrapped in a try.
     */
    @Override
    public void showData(String link) {
        Logger.i("toplog", "showData:ticket ");
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(link));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }

    /**
     * Ignores the message. Server failures shown to the user go through `onServerRequestFaild` and
     * `onServerRequestFaildtoRetry`.
     */
    @Override
    public void showError(String message) {

    }

    /**
     * Returned as the service code that `setHeader` passes to `HelpDialog`.
     */
    @Override
    public int getServiceIdCode() {
        return 115;
    }


    /**
     * Called from `onViewCreated`; all views are bound there already, so it does nothing.
     */
    @Override
    public void bindView() {

    }

    /**
     * Wires the header: close returns to the passenger step with the remaining time, and help
     * opens the help entry for this confirmation step.
     */
    @Override
    public void setHeader() {
        Logger.i("buy train", "setHeader: ");
        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i("", "onClick: back");
                // The intent only carries the "remaningTime" extra to the target fragment's
                // `onActivityResult` with result code 100. The class it names is not started. A
                // target fragment must have been set, and the extra key must match what that
                // fragment reads.
                Intent intent = new Intent(getContext(), PassengerDetailFragment.class);
                intent.putExtra("remaningTime", remainingSeconds);
                getTargetFragment().onActivityResult(getTargetRequestCode(), 100, intent);
                // Pops this screen immediately after the result is delivered, so the target sees
                // the time before it becomes visible again.
                getFragmentManager().popBackStackImmediate();
            }
        });
        rootView.findViewById(R.id.imgHelp).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HelpDialog(getActivity()).addHelp(HelpType.TRAIN_TICKET_CONFIRM, getServiceIdCode());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks from writing to views that are gone and keeps `onFinish`
        // from popping the back stack after this screen has closed.
        timer.cancel();
    }

    /**
     * A null message means no connection and shows a fixed toast. One exact server message is
     * toasted and, for one-way trips only, also pops from back-stack entry 1. Any other message is
     * just toasted.
     */
    @Override
    public void onServerRequestFaild(String message) {
        hideLoading();
        if (message == null) {
            Toast.makeText(getActivity(), "عدم ارتباط با اینترنت", Toast.LENGTH_SHORT).show();
        } else if (message.equals("بلیت مورد نظر یافت نشد.")) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            if (type == Train.JUSTWENT.id) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Handles messages the same way as `onServerRequestFaild`. It also resets the price to "0" and
     * puts a replay icon on the buy label, so the next buy tap requests the price again instead of
     * paying.
     */
    @Override
    public void onServerRequestFaildtoRetry(String message) {
        hideLoading();
        if (message == null) {
            Toast.makeText(getActivity(), "عدم ارتباط با اینترنت", Toast.LENGTH_SHORT).show();
        } else if (message.equals("بلیت مورد نظر یافت نشد.")) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            if (type == Train.JUSTWENT.id) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

        totalPrice = "0";
        registerText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_replay), null, null, null);
    }

    /**
     * Builds one transaction record from the payment response and the current state and inserts it
     * through the DAO. The price comes from `totalPrice` and `isOpen` from the trip type.
     */
    private Transaction saveTransaction(WebResponse<PaymentResponse> paymentResponseWebResponse, Card pin, ArrayList<TransactionFields> other_fields) {

        Transaction transaction = new Transaction();
        CurrentDate c = new CurrentDate();
        transaction.date = c.getDate();
        transaction.time = Util.DateAndTime.getCurrentTime();
        transaction.point = String.valueOf(paymentResponseWebResponse.getData().getScore());
        transaction.price = totalPrice;
        // Strips dashes, keeps the first six and last four of sixteen digits and masks the rest:
        // "1234561234567890" becomes "123456******7890". The cleaned number must have at least 16
        // characters.
        String temp = CardClass.getPureNumber(pin.number.replace("-", ""));
        transaction.card_number = temp.substring(0, 6) + "******" + temp.substring(12, 16);
        transaction.invoice_number = paymentResponseWebResponse.getData().getInvoiceNumber() + "";
        // Holds the ticket number by default. When extra fields are given, the JSON built below
        // replaces it.
        transaction.other_fields_json = String.valueOf(paymentResponseWebResponse.getData().getTicketNumber());
        transaction.trace_number = String.valueOf(paymentResponseWebResponse.getData().getTraceNo());
        transaction.type = "بلیت قطار";
        // True for every type other than `Train.JUSTWENT.id`.
        transaction.isOpen = type !=Train.JUSTWENT.id;

        // A server status of 0 is stored as 0. Any other status is stored as 1.
        if (paymentResponseWebResponse.getData().getStatus() != 0) {
            Logger.i("", "addToDatabase: 1");
            transaction.status = 1;
        } else {
            Logger.i("", "addToDatabase: 2");
            transaction.status = 0;
        }

        if (other_fields != null) {
            String json = TransactionJsonHelper.createJson(other_fields);
            transaction.other_fields_json = json;
        }

        // Wall-clock milliseconds, set just before the insert. The `date` and `time` text fields
        // above come from separate helpers.
        transaction.timestamp = System.currentTimeMillis();
        Dao.getInstance().Transaction.insert(transaction);
        return transaction;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // requestCode and resultCode are not checked here. A number ContactHelper returns
        // replaces the mobile field.
        ContactHelper contactHelper = new ContactHelper(getActivity(), requestCode, resultCode, data);
        if (contactHelper.getNumber() != null)
            mobileNumber.setText(contactHelper.getNumber());
    }
}
