/*
 * Runs the screen where the user enters a four-digit confirmation code, either typed or filled in
 * from an SMS broadcast, and exchanges it for a token and the party's stored data. bindView finds
 * the views, starts a two-minute countdown on a background thread and attaches the listeners. A
 * fourth typed digit calls submitCode, which sends a PARTY_CONFIRM_NEW request.
 * handleRegisterResponse saves the token, the RSA key parts and reset preferences, then
 * syncTransactions requests GET_PARTY_INFO, whose result handlePartyInfoResponse writes as
 * transactions and cards before leaving the screen. The countdown thread and the UI share minutes,
 * seconds and timeText by synchronizing on the fragment.
 */
package pec.fragment.view.old;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.nordaro.sdk.Event;
import com.nordaro.sdk.Nordaro;

import ir.quavilin.cynevik.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import internal.CountdownRunnable;
import internal.ConfirmCodeCallback;
import internal.CountdownTickRunnable;
import internal.PartyInfoCallback;
import internal.RegisterClickListener;
import internal.ResendClickListener;
import internal.ResourceTracker;
import internal.TryAgainClickListener;

import pec.App;
import pec.activity.main.MainActivity;
import pec.core.custom_view.old.ButtonDinar;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewRezvan;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.helper.XmlParser;
import pec.core.model.old.CardClass;
import pec.core.model.old.RSAKeyValue;
import pec.core.model.old.TransactionLogListModel;
import pec.core.model.responses.GetTokenResponse;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Transaction;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.FrontFragment;
import pec.webservice.models.DestinationCardNoListModel;
import pec.webservice.models.GetPartyInfoResponseModel;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InterViewRegisterFragment extends BaseFragment {
    private static final String logTag = InterViewRegisterFragment.class.getSimpleName();

    /**
     * Remaining countdown time, reset to 2:00 by bindView and decremented once a second by
     * runCountdown on the countdown thread; written and read under the fragment's monitor together
     * with timeText.
     */
    private int seconds = 0, minutes = 2;
    private String timeText;
    private Button registerButton;
    private View rootView;
    /**
     * Code text as it stood when the last request was built; handleRegisterResponse stores this
     * string as confirm_key, so leading zeros are kept here even though the request sends the code
     * as an Integer.
     */
    private String enteredCode;

    private ButtonDinar resendButton;
    private TextViewPersian counterText, tryAgainText;
    private EditTextPersian mobileEdit;
    private TextViewRezvan messageText;

    /**
     * Cleared when a confirm request starts and set again only on a NumberFormatException or a
     * non-zero response status, so a successful confirm leaves submission blocked for this
     * instance.
     */
    private boolean canSubmit = true;
    /**
     * Background thread running the countdown; kept so bindView and onDestroyView can interrupt
     * it, which ends runCountdown at its next sleep.
     */
    private Thread countdownThread;

    /**
     * Puts the given text under the "message" key; bindView shows it only when it is non-empty,
     * otherwise the layout's own text stays.
     */
    public static InterViewRegisterFragment newInstance(String message) {

        Bundle args = new Bundle();
        args.putString("message", message);
        InterViewRegisterFragment fragment = new InterViewRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {
        tryAgainText = (TextViewPersian) rootView.findViewById(R.id.tryAgainTxt);
        counterText = (TextViewPersian) rootView.findViewById(R.id.txtCounter);
        resendButton = (ButtonDinar) rootView.findViewById(R.id.btnResend);
        messageText = (TextViewRezvan) rootView.findViewById(R.id.message);
        mobileEdit = (EditTextPersian) rootView.findViewById(R.id.edtMobile);

        // Fragments built by showRegisterFragment carry only FLAG, so this lookup returns null,
        // isEmpty treats it as empty and messageText keeps its default.
        if (!TextUtils.isEmpty(getArguments().getString("message"))) {
            messageText.setText(getArguments().getString("message"));
        }

        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submits as soon as the field holds exactly four characters, so typing the last
                // digit or an SMS filling the field both trigger the request; a five-character
                // paste does not.
                if (mobileEdit.getText().toString().length() == 4) {
                    // Any exception from submitCode, including the rethrown NumberFormatException
                    // for a non-numeric code, ends in a short toast instead of crashing the text
                    // callback.
                    try {
                        submitCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

        // The fields are reset before the thread starts so each bindView restarts the full 2:00;
        // an older thread is interrupted first so two threads never decrement the same fields.
        seconds = 0;
        minutes = 2;
        if (countdownThread != null) countdownThread.interrupt();
        countdownThread = new Thread(new CountdownRunnable(this));
        countdownThread.start();

        registerButton = (Button) rootView.findViewById(R.id.btnRegister);
        registerButton.setOnClickListener(new RegisterClickListener(this));

        rootView.findViewById(R.id.btnResend).setOnClickListener(new ResendClickListener(this));
        tryAgainText.setOnClickListener(new TryAgainClickListener(this));
    }

    @Override
    public void setHeader() {

    }

    /**
     * Reads the REGISTRATION_CODE extra, and when the sms_pattern resource matches anywhere in it,
     * takes its second line as the code.
     */
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d(logTag, "InterViewRegisterFragment onReceive");
            Bundle extrae = intent.getExtras();
            if (extrae != null) {
                String ms = extrae.getString("REGISTRATION_CODE");

                Resources resources = getContext().getResources();
                ResourceTracker.track(R.string.sms_pattern, "pec.fragment.view.old.InterViewRegisterFragment$3");
                String localPattern = resources.getString(R.string.sms_pattern);
                Pattern p = Pattern.compile(localPattern);
                Matcher m = p.matcher(ms);
                // The code is taken as the second newline-separated line, trimmed; setting it in
                // the field fires the TextWatcher, which submits at once when that line is four
                // characters.
                if (m.find()) {
                    String[] msns = ms.split("\n");

                    mobileEdit.setText(msns[1].trim());
                }

            }

        }
    };

    @Override
    public void onStop() {
        // Undoes the registration made in onStart, so broadcasts are only handled between onStart
        // and onStop.
        if (smsReceiver != null && getContext() != null) {
            getContext().unregisterReceiver(smsReceiver);
        }
        super.onStop();
    }

    @Override
    public void onStart() {

        // The receiver listens for a custom action rather than the system SMS action, so the code
        // arrives only through whatever component sends custom.action.SMSRECEVEDINFO.
        IntentFilter filter = new IntentFilter();
        filter.addAction("custom.action.SMSRECEVEDINFO");
        getContext().registerReceiver(smsReceiver, filter);
        super.onStart();

    }

    private void submitCode() throws Exception {
        // The created-account event is fired on every call, before the length and canSubmit
        // checks, so one attempt that is refused still fires it.
        Event event = new Event("created-account", false);
        Nordaro.getInstance().fireEvent(event);
        // Checked here as well because submitCodeSafely calls this method without the
        // TextWatcher's length test; any other length only sets an error on the field.
        if (mobileEdit.getText().length() == 4) {
            Util.UI.hideKeyboard(getActivity(), mobileEdit);
            // The guard and the disabled button together stop a second request while one is
            // pending.
            if (canSubmit) {
                canSubmit = false;
                registerButton.setEnabled(false);
                ((MainActivity) getActivity()).startLoading();
                WebserviceManager mananger = new WebserviceManager(getActivity(), Operation.PARTY_CONFIRM_NEW, new ConfirmCodeCallback(this));
                Context context = getContext();
                ResourceTracker.track(R.string.service_version_id, "pec.fragment.view.old.InterViewRegisterFragment");
                mananger.addParams("VersionNo", context.getString(R.string.service_version_id));
                mananger.addParams("OsName", "Android");
                mananger.addParams("ClientVersion", "4.0.1");
                enteredCode = mobileEdit.getText().toString();
                try {
                    // Integer.valueOf rejects non-digits; a code such as "0042" is sent as 42,
                    // while enteredCode keeps "0042".
                    mananger.addParams("Code", Integer.valueOf(enteredCode));
                } catch (NumberFormatException e) {
                    ((MainActivity) getActivity()).stopLoading();
                    // The loading state, the flag and the button are restored before rethrowing so
                    // the user can correct the code and try again.
                    canSubmit = true;
                    registerButton.setEnabled(true);
                    throw e;
                }
                // The mobile number saved in preferences is sent with the code; an empty string is
                // sent when none is stored.
                mananger.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                mananger.start();
            }
        } else {
            Resources resources = getActivity().getResources();
            ResourceTracker.track(R.string.interview_invalid_code, "pec.fragment.view.old.InterViewRegisterFragment");
            mobileEdit.setError(resources.getString(R.string.interview_invalid_code));
        }
    }

    /**
     * Starts the loading indicator without stopping it; handlePartyInfoResponse stops it whatever
     * the response status.
     */
    public void syncTransactions() {

        ((MainActivity) getActivity()).startLoading();
        WebserviceManager partyInfoManager = new WebserviceManager(getAppContext(), Operation.GET_PARTY_INFO, new PartyInfoCallback(this));
        partyInfoManager.start();

    }

    /**
     * Starting from 2:00, the first pass borrows a minute to give 01:59, and the loop ends after
     * 120 one-second passes, when 00:00 is written; minutes always has one digit here, so the
     * leading "0" gives two-digit minutes.
     */
    public static void runCountdown(InterViewRegisterFragment context) {
        while (context.minutes > 0 || context.seconds > 0) {
            try {
                synchronized (context) {
                    if (context.seconds == 0 && (context.minutes > 0)) {
                        context.minutes--;
                        context.seconds = 59;
                    } else {
                        context.seconds--;
                    }
                    String text = "0" + context.minutes;
                    if (context.seconds < 10) {
                        text = text + ":0" + context.seconds;
                    } else {
                        text = text + ":" + context.seconds;
                    }
                    context.timeText = text;
                }
                // The UI update is posted to App.HANDLER outside the lock, so the view is touched
                // on the handler's thread, not on this worker.
                App.HANDLER.post(new CountdownTickRunnable(context));
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Wraps submitCode so that a static caller gets the same toast on failure as the TextWatcher
     * path.
     */
    public static void submitCodeSafely(InterViewRegisterFragment context) {
        try {
            context.submitCode();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context.getActivity(), "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the container with a fresh instance of this fragment carrying only FLAG, which
     * restarts the countdown and clears the field.
     */
    public static void showRegisterFragment(InterViewRegisterFragment context) {
        InterViewRegisterFragment fragment = new InterViewRegisterFragment();
        Bundle b = new Bundle();
        b.putBoolean("FLAG", true);
        fragment.setArguments(b);
        context.getFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right).
                replace(R.id.container, fragment, fragment.getFragmentTAG())
                .commit();
    }


    /**
     * Same transaction as showRegisterFragment, but swaps to InterViewFragment with the same FLAG
     * argument and slide animations.
     */
    public static void showInterViewFragment(InterViewRegisterFragment context) {
        InterViewFragment fragment = new InterViewFragment();
        Bundle b = new Bundle();
        b.putBoolean("FLAG", true);
        fragment.setArguments(b);
        context.getFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right).
                replace(R.id.container, fragment, fragment.getFragmentTAG())
                .commit();

    }

    /**
     * Status 0 saves the registration data and moves on to syncTransactions; any other status
     * re-enables submission and shows the server message in a dialog.
     */
    public static void handleRegisterResponse(InterViewRegisterFragment context, UniqueResponse response) {
        ((MainActivity) context.getActivity()).stopLoading();
        if (response.Status == 0) {
            // Save the crucial information
            if (response.Data != null) {
                Dao.getInstance().Configuration.set(Configuration.app_token, ((GetTokenResponse) response.Data).getToken());
                Dao.getInstance().Configuration.set(Configuration.app_Info, ((GetTokenResponse) response.Data).getInfo());
                String publicKey = ((GetTokenResponse) response.Data).getPublicKey();
                // The public key arrives as XML; its modulus and exponent are stored as separate
                // preference strings.
                RSAKeyValue keyValue = new XmlParser().getKeyValue(publicKey);
                Dao.getInstance().Preferences.setString(Preferenses.Modules, keyValue.getModulus());
                Dao.getInstance().Preferences.setString(Preferenses.Exponent, keyValue.getExponent());

                Dao.getInstance().Preferences.setBoolean(Preferenses.isRegistered, true);
                // A party with a wallet gets profile 1, which the home widget needs to show the balance.
                Dao.getInstance().Preferences.setInteger(Preferenses.Profile, Boolean.parseBoolean(((GetTokenResponse) response.Data).hasWallet()) ? 1 : 0);
                Dao.getInstance().Preferences.setString(Preferenses.DownloadLink, "www.app-download.example");
                // Merchant login, message ids and cached texts are reset to false, 0 or empty so
                // values from an earlier registration do not carry over.
                Dao.getInstance().Preferences.setBoolean(Preferenses.MerchantLogin, false);
                Dao.getInstance().Preferences.setLong(Preferenses.MerchantId, 0L);
                Dao.getInstance().Preferences.setLong(Preferenses.MessageId, 0L);
                Dao.getInstance().Preferences.setString(Preferenses.MerchantPassword, "");
                Dao.getInstance().Preferences.setLong(Preferenses.NewsMessageId, 0L);
                Dao.getInstance().Preferences.setString(Preferenses.ZipCode, "");
                Dao.getInstance().Preferences.setString(Preferenses.NewsMessageContent, "");
                Dao.getInstance().Configuration.set(Configuration.confirm_key, context.enteredCode);
            }
            // Reached for every status 0 response, even when Data is null and nothing was saved.
            context.syncTransactions();
        } else {
            // Only the failure path restores canSubmit and the button; success keeps them locked
            // while the screen is left.
            context.registerButton.setEnabled(true);
            context.canSubmit = true;
            DialogWebserviceResponse.showDialogWebserviceResponse(context.getActivity(), response.Message);
        }

    }

    /**
     * On status 0, stores the server's transactions, replaces the stored cards and adds the
     * destination cards; in every case it then stops loading and leaves the screen.
     */
    public static void handlePartyInfoResponse(InterViewRegisterFragment context, UniqueResponse response) {
        if (response.Status == 0) {

            List<TransactionLogListModel> transactions = ((GetPartyInfoResponseModel) response.Data).TransactionLogList;
            if (transactions.size() > 0) {
                // Inserts transactions from the last list entry to the first
                for (int i = transactions.size() - 1; i >= 0; i--) {
                    Transaction transaction = new Transaction();
                    transaction.date = Util.DateAndTime.convertTimeStampToShamsiDate(transactions.get(i).TransDateTime);
                    transaction.time = Util.DateAndTime.convertTimeStampToTime(transactions.get(i).TransDateTime);
                    transaction.price = String.valueOf(transactions.get(i).Amount);
                    transaction.card_number = transactions.get(i).CardNo;
                    transaction.invoice_number = transactions.get(i).RRN;
                    transaction.trace_number = String.valueOf(transactions.get(i).TraceNo);
                    transaction.point = String.valueOf(transactions.get(i).Score);
                    transaction.isOpen = false;
                    transaction.status = transactions.get(i).TransStatus;
                    transaction.type = Util.Convert.getRealType(context.getAppContext(), transactions.get(i).TransType);
                    transaction.type_id = transactions.get(i).TransType;
                    transaction.timestamp = transactions.get(i).TransDateTime;
                    transaction.eliteFabaRNN = transactions.get(i).fabaRrn;
                    transaction.eliteCarTag = transactions.get(i).carTag;

                    // If the additional data cannot be parsed, the transaction is still inserted,
                    // with an empty JSON array in its place.
                    try {
                        transaction.other_fields_json = Util.Convert.getParsedAdditionalData(context.getAppContext(), transaction.type, transactions.get(i).AdditionalData, String.valueOf(transactions.get(i).FinalAmount));
                    } catch (Throwable ignore) {
                        ignore.printStackTrace();
                        transaction.other_fields_json = "[]";
                    }
                    Dao.getInstance().Transaction.insert(transaction);
                }
            } else {
                ResourceTracker.track(R.string.no_server_transactions_error, "pec.fragment.view.old.InterViewRegisterFragment");
                // An empty transaction list only shows a dialog; card syncing below still runs.
                DialogWebserviceResponse.showDialogWebserviceResponse(context.getAppContext(), context.getAppContext().getString(R.string.no_server_transactions_error));
            }
            //Fetching cards
            List<String> cards = ((GetPartyInfoResponseModel) response.Data).CardNoList;
            Card card;
            // All stored cards are cleared before the server list is saved, so the stored cards
            // mirror the server; entries that are null or contain "*" are skipped.
            Dao.getInstance().Card.deleteAll();
            for (int k = 0; k < cards.size(); k++) {
                try {
                    if (cards.get(k) == null || cards.get(k).contains("*"))
                        continue;

                    card = new Card();
                    card.number = cards.get(k);
                    CardClass.checkSaveCard(context.getAppContext(), card, false);
                } catch (Exception e) {
                    // cards that fail to save are skipped
                }
            }

            //Fetching saved cards
            List<DestinationCardNoListModel> savedCards = ((GetPartyInfoResponseModel) response.Data).DestinationCardNoList;

            // Destination cards keep their server id and title and are saved with the second
            // checkSaveCard flag set to true, unlike the party's own cards above.
            for (int i = 0; i < savedCards.size(); i++) {
                try {
                    DestinationCardNoListModel model = savedCards.get(i);
                    if (model != null) {
                        Card savedCard = new Card();
                        savedCard.number = model.Code;
                        savedCard.id = model.Id;
                        savedCard.name = model.Title;
                        CardClass.checkSaveCard(context.getAppContext(), savedCard, true);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        ((MainActivity) context.getActivity()).stopLoading();

        // When the activity was started with the isReceiver extra, it is finished; otherwise the
        // app version is recorded, FrontFragment replaces this screen, the drawer is enabled and a
        // login event is sent.
        if (context.getActivity().getIntent().getBooleanExtra("isReceiver", false))
            ((MainActivity) context.getActivity()).finishAll();
        else {
            Dao.getInstance().Configuration.set(Configuration.latest_app_version, "4.0.1");

            context.getFragmentManager().beginTransaction().
                    setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left).
                    replace(R.id.container, new FrontFragment(), "FRONT_FRAGMENT")
                    .commit();
            ((MainActivity) context.getContext()).enableDrawer();
            Util.System.sendLoginEvent();
        }

    }

    /**
     * Runs under the same lock as runCountdown so the text and the zero check see one consistent
     * tick; the resend button shows only at 00:00.
     */
    public static void updateCountdownView(InterViewRegisterFragment context) {
        synchronized (context) {
            context.counterText.setText(context.timeText);
            if (context.minutes == 0 && context.seconds == 0) {
                context.resendButton.setVisibility(View.VISIBLE);
            } else context.resendButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_interview_register, container, false);
        return rootView;
    }

    /**
     * Stops the countdown before the views go away so no later tick is posted for a destroyed
     * view.
     */
    @Override
    public void onDestroyView() {
        if (countdownThread != null) {
            countdownThread.interrupt();
            countdownThread = null;
        }
        super.onDestroyView();
    }

    /**
     * The tag is set before bindView, and bindView depends on rootView, which onCreateView set
     * just before this call.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("INTERVIEW_REGISTER");
        bindView();
        setHeader();
    }
}
