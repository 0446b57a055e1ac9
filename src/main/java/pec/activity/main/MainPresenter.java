/*
 * Drives the main screen's startup and its other entry points, working through a
 * MainActivityInterface view that it uses for dialogs, loading states and navigation. init runs
 * first. It sets the view and creates the SDK. It then sends the user to registration, shows the
 * front screen from cached configuration, or requests init config. After that it routes the launch
 * intent, or asks for an update check. onActivityResult parses a payment result URL into urlParams
 * and amount, which onSubmitPayment reuses later, so that call must come first.
 */
package pec.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.nordaro.sdk.Config;
import com.nordaro.sdk.Nordaro;

import ir.quavilin.cynevik.R;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.App;
import pec.activity.interfaces.MainActivityInterface;
import pec.core.classes.LayoutJsonHelper;
import pec.core.classes.NotificationTargetHelper;
import pec.core.classes.SyncConfig;
import pec.core.dialog.old.BillDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.Dialogs;
import pec.core.dialog.views.PopupMessageDialog;
import pec.core.helper.XmlParser;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.RSAKeyValue;
import pec.core.model.old.structure.NotificationAction;
import pec.core.model.responses.InitConfigResponse;
import pec.core.model.utility.BillModel;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Bills;
import pec.database.model.Card;
import pec.database.model.Service;
import pec.database.model.UpdateLog;
import pec.database.model.Version;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.fragment.view.old.BillManagementFragment;
import pec.fragment.view.old.MessageInboxFragment;
import pec.webservice.models.VersionCheck;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class MainPresenter {

    /**
     * Request code that onActivityResult compares against; a result carrying any other request
     * code is ignored.
     */
    private final int paymentRequestCode = 200;
    /**
     * Query keys are matched by getQueryValue ignoring case, so "Amount" in a result URL matches
     * AMOUNT.
     */
    public final static String CALLBACK = "callback";
    public final static String AMOUNT = "amount";
    public final static String TOKEN = "token";
    /**
     * Same text as the literal PayInfo parameter that onSubmitPayment sends to the web service.
     */
    public final static String PAY_INFO = "PayInfo";
    private final String logTag = MainPresenter.class.getSimpleName();
    /**
     * Supplies context, intents and UI operations; the static response handlers reach it through
     * their presenter argument.
     */
    MainActivityInterface view;
    /**
     * Changes only when an "isNotif" string extra is present; Boolean.valueOf gives true only for
     * "true" in any letter case.
     */
    public boolean isFromNotif = false;
    /**
     * Holds the "key=value" pairs of the last payment result URL in URL order; null until
     * onActivityResult parses one, and onSubmitPayment and its callbacks read it.
     */
    String []urlParams;
    /**
     * Stays empty until a result URL carries an amount; while empty, onActivityResult does not
     * open the payment form.
     */
    private String amount = "";

    /**
     * Stores the last intent passed to onActivityResult, even when the request code or result does
     * not match.
     */
    private Intent resultIntent;


    /**
     * Package-private, so only classes in this package can create the presenter.
     */
    MainPresenter(MainActivityInterface view) {
        this.view = view;

    }


    /**
     * A popup flag that parses as true takes priority over the target id, so a notification
     * carrying both only shows the popup. The target id travels inside the popup arguments.
     * Afterwards the activity intent is replaced with an empty one, so a later call finds no
     * extras.
     */
    public void checkIfNotification() {
        Intent intent = view.getLastIntent();

        String notificationTargetId = intent.getStringExtra("targetId");
        String notificationShowPopup = intent.getStringExtra("popup");

        String notificationPopupTitle = intent.getStringExtra("popup_title");
        String notificationPopupText = intent.getStringExtra("popup_text");
        String notificationUrl = intent.getStringExtra("url");

        String institute = intent.getStringExtra("instituteId");
        String price = intent.getStringExtra("price");

        // When the extra is absent, isFromNotif keeps its previous value rather than being reset.
        if (intent.getStringExtra("isNotif") != null) {
            isFromNotif = Boolean.valueOf(intent.getStringExtra("isNotif"));
        }

        Logger.d(logTag, "Notif targetId: " + String.valueOf(notificationTargetId));
        Logger.d(logTag, "Notif popup: " + String.valueOf(notificationShowPopup));
        Logger.d(logTag, "Notif popup_title: " + String.valueOf(notificationPopupTitle));
        Logger.d(logTag, "Notif popup_text: " + String.valueOf(notificationPopupText));
        Logger.d(logTag, "Notif url: " + String.valueOf(notificationUrl));
        Logger.d(logTag, "Notif institute: " + String.valueOf(institute));
        Logger.d(logTag, "Notif price: " + String.valueOf(price));


        // The null and empty checks come before parsing; for example "True" opens the popup, while
        // "1" or "yes" falls through to the target branch.
        if (notificationShowPopup != null && !notificationShowPopup.equals("") && Boolean.valueOf(notificationShowPopup)) {

            final PopupMessageDialog notifDialog = new PopupMessageDialog();

            Bundle popupBundle = new Bundle();
            popupBundle.putString("popup_title", notificationPopupTitle);
            popupBundle.putString("popup_text", notificationPopupText);
            popupBundle.putString("url", notificationUrl);
            // The key is added only when a target id exists, so the dialog's arguments otherwise
            // lack it entirely.
            if (notificationTargetId != null) {
                popupBundle.putString("targetId", notificationTargetId);
            }
            notifDialog.setArguments(popupBundle);

            Util.UI.ShowDialogs(notifDialog, view.getAppContext());

        } else if (notificationTargetId != null && !notificationTargetId.equals("")) {

            // The whole intent is handed to the helper, not just the extracted id.
            NotificationTargetHelper.getInstance().showFragment(view.getAppContext(), intent);
        }

//        clear main activity intent
        view.setActivityIntent(new Intent());
    }

    /**
     * Only a RESULT_OK answer to request code 200 is processed. The data intent's "url" extra must
     * hold a URL whose query supplies amount, token and callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        resultIntent = data;
        try {
            if (requestCode == paymentRequestCode && resultCode == Activity.RESULT_OK) {

                String addressUrl = resultIntent.getStringExtra("url");

                URI uri = new URI(addressUrl);

                // Splitting on "&" turns "amount=5000&token=ab&callback=h" into three pairs, and
                // getQueryValue then sets amount to "5000".
                urlParams = uri.getQuery().split("&");

                amount = getQueryValue(urlParams, AMOUNT);

                TransactionType transType;
                // Codes 30 through 34 pick specific transaction types. Any other value maps to
                // WEB_VIEW_PURCHASE, including the default 0 when the extra is missing.
                switch (resultIntent.getIntExtra("trans_type", 0)) {

                    case 30:
                        transType = TransactionType.CPAY;
                        break;

                    case 31:
                        transType = TransactionType.PAYLA;
                        break;

                    case 32:
                        transType = TransactionType.ANIRO;
                        break;

                    case 33:
                        transType = TransactionType.WEBIMEH;
                        break;

                    case 34:
                        transType = TransactionType.ZONE;
                        break;

                    default:
                        transType = TransactionType.WEB_VIEW_PURCHASE;
                        break;
                }

                if (!amount.equals("")) {

                    // The chosen type is passed to the view and comes back later as
                    // onSubmitPayment's transactionType argument.
                    view.showPayment(amount, transType);
                }
            }
        } catch (URISyntaxException e) {
            // A malformed URL is only logged; urlParams and amount keep whatever the previous
            // result set.
            e.printStackTrace();
        }

    }

    /**
     * Serves as the error callback of the update check in init, so a failed check is silently
     * ignored.
     */
    public static void doNothing() {
    }

    public void init(boolean hasSavedInstanceState) {
        // setView runs first so that the dialogs and view calls that follow have a screen to act
        // on.
        view.setView();

        Config config = new Config("YOUR_NORDARO_ACCOUNT", "YOUR_NORDARO_SECRET");
        Nordaro.create(view.getApp(), config);

        // Being offline only shows a dialog; startup continues through the remaining branches.
        if (!Util.Network.isNetworkConnected(view.getAppContext())) {
            ResourceTracker.track(R.string.internet_error, "pec.activity.main.MainPresenter");
            DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), view.getAppContext().getString(R.string.internet_error));
        }
        // Unregistered users get the registration screen, and the update log and help data are
        // written; no config request is made.
        if (!Dao.getInstance().Preferences.getBoolean(Preferenses.isRegistered, false)) {
            view.showRegisteration();
            Dao.getInstance().UpdateLog.updateLog();
            Dao.getInstance().Help.insertHelp();
        } else if (hasSavedInstanceState) {
            String appVersion = "";
            try {
                appVersion = view.getAppContext().getPackageManager().getPackageInfo(view.getAppContext().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            UpdateLog currentLog = Dao.getInstance().UpdateLog.getVersionLog();
            Version currentVersion = new Version(appVersion);

            // The update log is rewritten when it is not yet marked seen, or when the installed
            // version compares above the logged one.
            if (!Boolean.valueOf(currentLog.seen) || currentVersion.compareTo(new Version(Dao.getInstance().UpdateLog.getVersionLog().version_name)) > 0) {
                Dao.getInstance().UpdateLog.updateLog();
            }
            String latestAppVersion = Dao.getInstance().Configuration.get(pec.database.stats.Configuration.latest_app_version);
            String appToken = Dao.getInstance().Configuration.get(Configuration.app_token);
            // Cached config is reused only when the stored latest version is exactly "4.0.1" and
            // the token is neither null nor the text "null". Otherwise the token is reset to
            // "null" and config is requested again.
            if ((latestAppVersion != null) && !latestAppVersion.isEmpty() && !latestAppVersion.equals("null") && "4.0.1".equals(latestAppVersion) && (appToken != null) && !appToken.equals("null")) {
                view.showFrontFragment();
            } else {
                Dao.getInstance().Configuration.set(Configuration.app_token, "null");
                view.startLoading();
                // The response is routed to the static handleInitConfigResponse, which stops the
                // loading started just above.
                WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.GET_INIT_CONFIG, response -> handleInitConfigResponse(this, (UniqueResponse) response));
                ResourceTracker.track(R.string.service_version_id, "pec.activity.main.MainPresenter");
                webserviceManager.addParams("VersionNo", view.getAppContext().getString(R.string.service_version_id));
                webserviceManager.addParams("OsName", "Android");
                webserviceManager.addParams("ClientVersion", "4.0.1");
                webserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                // The request is sent only when a confirm key is stored that is not the text
                // "null" and not empty. The key is sent as an Integer, so it must parse as one.
                // Without a key, registration is cleared and the user is sent back to register.
                if (Dao.getInstance().Configuration.get(Configuration.confirm_key) != null && !Dao.getInstance().Configuration.get(Configuration.confirm_key).equals("null") && !Dao.getInstance().Configuration.get(Configuration.confirm_key).isEmpty()) {
                    webserviceManager.addParams("Code", Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.confirm_key)));
                    webserviceManager.start();
                } else {
                    Dao.getInstance().Preferences.setBoolean(Preferenses.isRegistered, false);
                    Dao.getInstance().Preferences.setLong(Preferenses.RegisterValidation, 0L);
                    view.stopLoading();
                    view.showRegisteration();
                    Dao.getInstance().UpdateLog.updateLog();
                    Dao.getInstance().Help.insertHelp();

                }
                // The version is recorded in both branches. The next call reuses cached config
                // only once handleInitConfigResponse has stored a real token.
                Dao.getInstance().Configuration.set(pec.database.stats.Configuration.latest_app_version, "4.0.1");
            }
        }
        Intent intent = view.getLastIntent();
        try {
            // An intent with both an action and extras goes to all three handlers, and each one
            // checks its own action or extras. Any other intent starts an update check. Exceptions
            // from either path are caught here, so they do not stop startup.
            if (intent.getAction() != null && view.getLastIntent().getExtras() != null) {
                onReceiveNewVersion(intent);
                onReceiveMessage(intent);
                onReceiveBill(intent);
            } else {
                WebserviceManager wmv = new WebserviceManager(view.getAppContext(), Operation.GET_UPDATE, response -> handleVersionCheckResponse(this, (UniqueResponse) response), error -> doNothing());
                wmv.start();
            }
        } catch (Exception ex2) {
            ex2.getMessage();
        }
    }

    public void checkInitialConfig() {
        // The flag is stored as text. Boolean.valueOf reads null or any text other than "true" as
        // false, so a full sync runs until the flag is set.
        if (Boolean.valueOf(Dao.getInstance().Configuration.get(Configuration.is_first_time_config_done))) {
            SyncConfig.getInstance(view.getAppContext()).prepareUI();
            SyncConfig.getInstance(view.getAppContext()).checkIfUpdateNeeded();

        } else {
            SyncConfig.getInstance(view.getAppContext()).startLoading();
            SyncConfig.getInstance(view.getAppContext()).sync();
        }
    }

    /**
     * Relies on a non-null action, which init checks before calling. With a BILL extra, the bill
     * detail dialog opens; without one, the bill management list opens.
     */
    public void onReceiveBill(Intent intent) {
        if (intent.getAction().equals(NotificationAction.BILL.action)) {
            if (intent.getExtras().getSerializable("BILL") != null) {
                // The serializable extra is read twice, once for each id, and both reads cast it
                // to BillModel.
                final String billId = ((BillModel) intent.getExtras().getSerializable("BILL")).billId;
                final String paymentId = ((BillModel) intent.getExtras().getSerializable("BILL")).paymentId;
                new BillDialog(view.getAppContext()).showBillDetail(billId, paymentId, new SmartDialogButtonClickListener() {
                    @Override
                    public void OnOkButtonClickedListener() {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String data, Card card) {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String data1, String data2) {

                    }

                    @Override
                    public void OnCancelButtonClickedListener() {
                        // Cancelling saves the bill as unpaid and not automatic. The existence
                        // check by bill id stops repeated cancels from inserting duplicates.
                        Bills billItem = new Bills();
                        billItem.bill_id = billId;
                        billItem.payment_id = paymentId;
                        billItem.payed = 0;
                        billItem.isAutomatic = 0;

                        if (!Dao.getInstance().Bill.isBillExist(billItem.bill_id)) {
                            Dao.getInstance().Bill.insert(billItem);
                        }
                    }
                });
            } else {
                Util.Fragments.addFragment(view.getAppContext(), new BillManagementFragment());
            }
        }
    }

    public void onReceiveMessage(Intent intent) {
        // Only a true NEWMESSAGE flag opens the inbox; other message intents with this action do
        // nothing.
        if (intent.getAction().equals(NotificationAction.MESSAGE.action)) {
            if (intent.getExtras().getBoolean("NEWMESSAGE", false)) {
                Util.Fragments.addFragment(view.getAppContext(), new MessageInboxFragment());
            }
        }
    }

    /**
     * Unlike the other handlers, this one does not look at the action; any intent with a
     * DownloadUrl extra shows the update dialog. Force defaults to false when absent, and only a
     * forced update closes everything on cancel.
     */
    public void onReceiveNewVersion(Intent intent) {
        if (intent != null && intent.getExtras() != null && intent.getExtras().getString("DownloadUrl") != null) {
            final String downloadUrl = intent.getExtras().getString("DownloadUrl").toString();
            final boolean force = intent.getExtras().getBoolean("Force");
            new Dialogs(view.getAppContext()).showUpdateDialog(downloadUrl, new SmartDialogButtonClickListener() {
                @Override
                public void OnOkButtonClickedListener() {
                    view.showUpdatePage();
                }

                @Override
                public void OnOkButtonClickedListener(String data, Card card) {

                }

                @Override
                public void OnOkButtonClickedListener(String data1, String data2) {

                }

                @Override
                public void OnCancelButtonClickedListener() {
                    if (force) {
                        view.finishAll();
                    }
                }
            });
        }
    }

    /**
     * Proceeds when a pin is entered or a card is given; otherwise nothing happens. It relies on
     * urlParams and amount from onActivityResult. The token is read once and reused by the request
     * and both callbacks.
     */
    public void onSubmitPayment(String pinValue, Card card, TransactionType transactionType) {

        if (!pinValue.equals("") || card != null) {
            view.startLoading();

            final String token = getQueryValue(urlParams, TOKEN);
            ArrayList<TransactionFields> lst = new ArrayList<>();
            Bundle bundle = new Bundle();

            // The transaction field list and bundle are passed empty.
            PaymentResponse response = new PaymentResponse(view.getAppContext(), card, amount, transactionType, false, null, lst, bundle, new PaymentStatusResponse() {
                @Override
                public void OnSuccessResponse() {
                    // Both outcomes build the same https URL. The authority is the callback value;
                    // the query holds the status and invoice number of the most recently stored
                    // transaction plus the token.
                    String host = getQueryValue(urlParams, CALLBACK);
                    int status = Dao.getInstance().Transaction.getLastTransaction().status;
                    String invoiceNumber = Dao.getInstance().Transaction.getLastTransaction().invoice_number;

                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme("https")
                            .encodedAuthority(host)
                            .appendQueryParameter("TransactionStatus", String.valueOf(status))
                            .appendQueryParameter("Token", String.valueOf(token))
                            .appendQueryParameter("ReferenceCode", invoiceNumber);

                    // Starting at index 3 skips the first three pairs of the result URL, whatever
                    // their names, and copies the rest. For example,
                    // "amount=5&token=t&callback=h&ref=9" appends ref=9.
                    for (int i = 3; i < urlParams.length; i++) {
                        String[] split = urlParams[i].split("=");
                        builder.appendQueryParameter(split[0], split[1]);

                    }
                    String url = builder.build().toString();

                    view.loadCallbackWebViewUrl(url);
                    view.stopLoading();
                }

                @Override
                public void OnFailureResponse() {
                    // Failure builds the same URL as success, so the callback page tells the
                    // outcomes apart only by TransactionStatus.
                    String host = getQueryValue(urlParams, CALLBACK);

                    int status = Dao.getInstance().Transaction.getLastTransaction().status;
                    String invoiceNumber = Dao.getInstance().Transaction.getLastTransaction().invoice_number;

                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme("https")
                            .encodedAuthority(host)
                            .appendQueryParameter("TransactionStatus", String.valueOf(status))
                            .appendQueryParameter("Token", String.valueOf(token))
                            .appendQueryParameter("ReferenceCode", invoiceNumber);

                    for (int i = 3; i < urlParams.length; i++) {
                        String[] split = urlParams[i].split("=");
                        builder.appendQueryParameter(split[0], split[1]);
                    }
                    String url = builder.build().toString();

                    view.loadCallbackWebViewUrl(url);
                    view.stopLoading();
                }
            });


            //            send webview request
            WebserviceManager webserviceManager = new WebserviceManager(view.getAppContext(), Operation.WEBVIEW_PAYMENT, response);

            // Amount and token come from the result URL, and PayInfo carries the pin value.
            webserviceManager.addParams("Amount", amount);
            webserviceManager.addParams("Token", token);
            webserviceManager.addParams("PayInfo",pinValue);

            webserviceManager.start();
        }
    }

    /**
     * Compares each pair's key ignoring case and returns the value of the first match, or "" when
     * none matches. For example, {"Amount=5","token=t"} with "amount" gives "5". For "a=b=c" the
     * value is "b".
     */
    static String getQueryValue(String[] url, String parameter) {
        String queryValue = "";
        for (int i = 0; i < url.length; i++) {
            if (url[i].split("=")[0].equalsIgnoreCase(parameter)) {
                queryValue = url[i].split("=")[1];
                break;
            }
        }
        return queryValue;
    }


    /**
     * Loading stops for every status, but only status 0 changes stored data and shows the front
     * screen. Layout and service errors are caught, so the token and key are still saved after
     * them.
     */
    public static void handleInitConfigResponse(MainPresenter presenter, UniqueResponse response) {

        presenter.view.stopLoading();
        if (response.Status == 0) {
            String serverVersion = Dao.getInstance().Configuration.get(Configuration.layout_server_version);
            // The layout server version is copied into the app version before the new layouts are
            // written.
            Dao.getInstance().Configuration.set(Configuration.layout_app_version, serverVersion);

            try {

                Dao.getInstance().Configuration.set(pec.database.stats.Configuration.main_layout_json, new LayoutJsonHelper().convertResponseToJsonString(((InitConfigResponse) response.Data).getLayout()));
                Dao.getInstance().Configuration.set(pec.database.stats.Configuration.kaspian_layout_json, new LayoutJsonHelper().convertResponseToJsonString(((InitConfigResponse) response.Data).getBankLayout()));
                // Services are replaced only when the response lists some; an empty list keeps the
                // stored services.
                if (((InitConfigResponse) response.Data).getServiceList().size() > 0) {
                    Dao.getInstance().Service.deleteAll();
                }
                for (Service service : ((InitConfigResponse) response.Data).getServiceList()) {
                    Dao.getInstance().Service.insert(service);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (response.Data != null && ((InitConfigResponse) response.Data).getToken() != null) {
                Dao.getInstance().Configuration.set(Configuration.app_token, ((InitConfigResponse) response.Data).getToken().getToken());
                Dao.getInstance().Configuration.set(Configuration.app_Info, ((InitConfigResponse) response.Data).getToken().getInfo());
                // The public key arrives as XML; its modulus and exponent are stored as separate
                // preferences.
                RSAKeyValue keyValue = new XmlParser().getKeyValue(((InitConfigResponse) response.Data).getToken().getPublicKey());
                Dao.getInstance().Preferences.setString(Preferenses.Modules, keyValue.getModulus());
                Dao.getInstance().Preferences.setString(Preferenses.Exponent, keyValue.getExponent());
            }

            presenter.view.showFrontFragment();
        }
    }

    /**
     * On status 0, the server's version code, download link and force flag are copied into App
     * statics. A dialog appears only when that code is above 61.
     */
    public static void handleVersionCheckResponse(MainPresenter presenter, UniqueResponse response) {
        if (response.Status == 0) {
            App.lastVersion = ((VersionCheck) response.Data).version_code;
            App.downloadURL = ((VersionCheck) response.Data).download;
            App.force = ((VersionCheck) response.Data).force;
            if (61 < ((VersionCheck) response.Data).version_code) {
                if (((VersionCheck) response.Data).force) {
                    new Dialogs(presenter.view.getAppContext()).showUpdateDialog(((VersionCheck) response.Data).download, new SmartDialogButtonClickListener() {
                        @Override
                        public void OnOkButtonClickedListener() {
                            presenter.view.showUpdatePage();
                        }

                        @Override
                        public void OnOkButtonClickedListener(String data, Card card) {

                        }

                        @Override
                        public void OnOkButtonClickedListener(String data1, String data2) {

                        }

                        // For a forced update, cancelling finishes all screens.
                        @Override
                        public void OnCancelButtonClickedListener() {
                            presenter.view.finishAll();
                        }
                    });
                } else {
                    new Dialogs(presenter.view.getAppContext()).showUpdateDialog(((VersionCheck) response.Data).download, new SmartDialogButtonClickListener() {
                        @Override
                        public void OnOkButtonClickedListener() {
                            presenter.view.showUpdatePage();
                        }

                        @Override
                        public void OnOkButtonClickedListener(String data, Card card) {

                        }

                        @Override
                        public void OnOkButtonClickedListener(String data1, String data2) {

                        }

                        // For an optional update, cancelling just closes the dialog.
                        @Override
                        public void OnCancelButtonClickedListener() {
                        }
                    });
                }
            }
        }
    }
}
