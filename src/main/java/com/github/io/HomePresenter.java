/*
 * Drives the home screen's startup. On first run it seeds layout and version defaults into the
 * configuration store, then renders the stored home layout. It compares the stored layout versions
 * to decide whether to fetch a fresh configuration from the server. It then routes a launching
 * deep link or intent action to a service screen, shows pending release notes or a popup message,
 * migrates cards to storage once, and loads the profile list. Server replies arrive through
 * ApiRequest and Volley callbacks, which write into the DaoRegistry stores and then re-render via
 * showHome, so the order in which the configuration store's version keys are written matters.
 */
package com.github.io;


import com.telnono.appbuss.bus.BadgeUpdated;
import com.telnono.lib.mpl.d.Dao;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.payment.WebViewActivity2;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.MessageInbox;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.mpl.d.model.UpdateLog;
import com.telnono.lib.mpl.d.model.Version;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter {

    ActivityView view;
    /**
     * Held from the constructor; handleDeepLink declares its own local activity, cast from
     * view.getContext(), which shadows this field inside that method.
     */
    private final AppCompatActivity activity;

    private final String TAG = HomePresenter.class.getSimpleName();

    /**
     * Only stores the two references; no loading or rendering happens until start() is called.
     */
    public HomePresenter(ActivityView view, AppCompatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Initial JSON loading
     */

    private void initPreferences()
    {
        try {
            // NEW_LAYOUT_JSON serves as the first-run marker: when it is null or empty every
            // default below is written, otherwise none of these keys are touched.
            String long_data = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.NEW_LAYOUT_JSON);
            if (long_data == null || long_data.isEmpty()) {



                // Both layouts are built locally so that showHome, which runs right after this in
                // runStartupSteps, has something to render before any server reply.
                String main_layout = new AddressRepository().buildAltLayoutJson(view.getContext());
                String new_layout = new AddressRepository().buildDefaultLayoutJson(view.getContext());

                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.MAIN_LAYOUT_JSON, main_layout);
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.NEW_LAYOUT_JSON, new_layout);

                // Writing app version "0" and server version "1" makes the two differ, so
                // checkConfigChanged, called after showHome in runStartupSteps, sees "1" != "0"
                // and calls loadConfig on a first launch.
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.LAYOUT_APP_VERSION, "0");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.LAYOUT_SERVER_VERSION, "1");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.BANNER_APP_VERSION, "0");
                // first time launch
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.TOPUP_APP_VERSION_NEW, "0");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.SCANNER_APP_VERSION, "0");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.CHARITY_APP_VERSION, "0");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.BANK_APP_VERSION, "0");
            }
        }catch (Exception e)
        {
            // Any failure, including one from the first DAO read, is only logged, so startup
            // continues with whatever keys were already written.
            e.printStackTrace();
        }
    }
    /**
     * An id of -1 stands for no specific notification: every shown notification is cancelled and
     * no acknowledgement is sent. Any other id cancels only that notification and is acknowledged
     * further down.
     */
    private void markNotificationRead(int notificationId) {
        if (notificationId != -1) {
            NotificationManagerCompat.from(view.getContext()).cancel(notificationId);
        } else {
            NotificationManagerCompat.from(view.getContext()).cancelAll();
        }

        try {
            // setRead receives the id exactly as given, including -1; a failure is swallowed so
            // the badge event below still fires.
            DaoRegistry.getInstance(view.getContext()).messageInboxDao.setRead(notificationId);
        }catch (Exception e)
        {
        }
        // Posted after the read flag is written, so listeners that recount the badge see the
        // updated inbox.
        MainThreadDispatcher.getInstance().post(new BadgeUpdated());

        if (notificationId != -1) {
            try {
                MessageInbox msg = DaoRegistry.getInstance(view.getContext()).messageInboxDao.getMessage(notificationId);
                // The message is looked up again only to get its token for the acknowledgement; a
                // missing message or a network error is silently ignored.
                NetworkUtils.ackMessage(view.getContext(), msg.token, 2);
            }catch (Exception e)
            {

            }
        }
    }
    /**
     * Each action string maps to a fixed service id in handleIntentAction: card opens 101, charge
     * opens 104 and internet opens 103.
     */
    private static final String CARD_ACTION = "ir.quavilin.cynevik.intent.card";
    private static final String CHARGE_ACTION = "ir.quavilin.cynevik.intent.charge";
    private static final String INTERNET_ACTION = "ir.quavilin.cynevik.intent.internet";


    private void handleIntentAction()
    {
        Intent intent = view.getIntent3();
        if (intent != null && intent.getAction() != null) {
            if (CARD_ACTION.equals(intent.getAction())) {
                // open card
                UiHelper.openService(view.getContext(), 101, "", "");
            }

            else if (CHARGE_ACTION.equals(intent.getAction())) {
                // open charge
                UiHelper.openService(view.getContext(), 104, "", "");

            }


            else if (INTERNET_ACTION.equals(intent.getAction())) {
                // open internet
                UiHelper.openService(view.getContext(), 103, "", "");

            }
            // The intent is replaced after any non-null action, whether matched or not, so a
            // repeated call does not reopen the same service.
            view.setIntent3(new Intent());
        }
    }
    /**
     * Release notes are shown when the stored log is not marked seen, or when the installed
     * versionName, wrapped in Version, compares greater than the stored log's version_name.
     * Failures propagate to runStartupSteps, which logs them and continues.
     */
    private void showVersionLog() throws Exception {
        String appVersion = "";
        // If package info cannot be read, appVersion stays "" and that empty string is still
        // passed to the Version constructor.
        try {
            PackageInfo pInfo = view.getContext().getPackageManager().getPackageInfo(view.getContext().getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        UpdateLog lastLog = DaoRegistry.getInstance(view.getContext()).updateLogDao.getVersionLog();
        Version log_app_version = new Version(appVersion);

        boolean shouldShow = false;

        if (!Boolean.parseBoolean(lastLog.seen)) {
            shouldShow = true;
        } else {
            Version log_new_version = new Version(DaoRegistry.getInstance(view.getContext()).updateLogDao.getVersionLog().version_name);
            if (log_app_version.compareTo(log_new_version) > 0) {
                shouldShow = true;
            }
        }

        if (shouldShow) {
            // A dialog also requires a non-null version name and a non-null, non-empty log text;
            // otherwise nothing is shown and the seen flag is left unchanged.
            if (lastLog.log != null && lastLog.version_name != null && !lastLog.log.equals("")) {
                try {


                    // Stored logs hold literal backslash-n pairs; the regex "\\\\n" matches a
                    // backslash followed by n and turns each pair into a real line break.
                    ErrorDialog.newInstance("تغییرات نسخه " + lastLog.version_name, lastLog.log.replaceAll("\\\\n", "\n"), "خب!", true)
                            .show(view.getActivityCompat().getSupportFragmentManager(), "log");
                    // The log is marked seen only after show() returns normally, so a failed show
                    // leaves it pending for the next start.
                    DaoRegistry.getInstance(view.getContext()).updateLogDao.updateSeenLatestLog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * When a key is already stored under SHPKY, card registration runs at once. Otherwise the key
     * is requested from the G_K_U url, decrypted, stored, and registration follows. Loading is
     * shown here and again inside registerTsmCard.
     */
    private void submitTsmConfirm(String trackingNumber, String key, String serviceId) {
        view.showLoading();
        String SHPKY = "";
        try {
            // nullToEmpty lets a missing key take the same network path as an empty one; only a
            // non-empty stored key skips the request.
            SHPKY = StringUtils.nullToEmpty(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.SHPKY));
            if (SHPKY.length() > 0) {
                registerTsmCard(trackingNumber, serviceId);
                return;
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // The endpoint url and the transactionId field are both read from the configuration store
        // rather than passed in.
        String url = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.G_K_U);

        JSONObject postData = new JSONObject();

        // A JSON put failure is only logged; the request is still sent with whichever fields were
        // added.
        try {
            postData.put("transactionId", DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.DIT));
            postData.put("keyId", key);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonOblect = new JsonObjectRequest(Request.Method.POST, url, postData, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                view.hideLoading();
                try {
                    int status = response.getInt("status");
                    // Status 1 carries the encrypted key data. Once decrypted and saved under
                    // SHPKY, later confirmations take the shortcut at the top of this method.
                    if (status == 1) {
                        String transactionId = response.getString("transactionId");
                        int keySpec = response.getInt("keySpec");
                        String encryptKeyData = response.getString("keyData");

                        // The decryptor is built from the value Sec.getMB returns for the given
                        // package name.
                        String keyMaterial = new Sec().getMB("com.telnono.lib.mpl");
                        AesDecryptor aesDecryptor = new AesDecryptor(keyMaterial);

                        DaoRegistry.getInstance(view.getContext()).configurationDao.set( PrefKeys.SHPKY,aesDecryptor.decrypt(encryptKeyData));
                        registerTsmCard(trackingNumber, serviceId);

                    } else {
                        // Any status other than 1 shows an error toast, and registerTsmCard is not
                        // called.
                        ToastHelper.show(view.getActivityCompat(), "خطا در فراخوانی اطلاعات از شاپرک", AppConstants5.MessageType.ERROR);
                        String errors = response.getString("errors");

                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                    // Reached when a field is missing or decryption fails; loading was already
                    // hidden at the top of onResponse.
                    ToastHelper.show(view.getActivityCompat(), "خطا در خواندن اطلاعات از شاپرک", AppConstants5.MessageType.ERROR);

                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport or HTTP errors show a separate error toast and clear the loading
                // indicator.
                ToastHelper.show(view.getActivityCompat(), "خطا در دریافت اطلاعات از شاپرک", AppConstants5.MessageType.ERROR);
                view.hideLoading();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // getHeaders is overridden to send this JSON content type with the POST body.
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        // BackoffRetryPolicy controls the timeout and retry behaviour of this one request.
        jsonOblect.setRetryPolicy(new BackoffRetryPolicy());

        // The tag lets the Volley queue cancel this request together with others sharing it.
        jsonOblect.setTag("MyTag");
        // Adding request to request queue
        VolleyQueue.getInstance(view.getContext()).getRequestQueue().add(jsonOblect);

    }
    /**
     * Reads the data URI of the intent that launched the activity and dispatches on host and
     * scheme; branches form an else-if chain, so the first match wins. Any exception, including a
     * failed cast of view.getContext() to Activity or a bad number, is caught and logged at the
     * end.
     */
    private void handleDeepLink() {
        try {
            Activity activity = (Activity)view.getContext();
            Uri appLinkData = activity.getIntent().getData();
            if (appLinkData != null) {

                if (appLinkData.getHost().equals("link")) {
                    if (appLinkData.getPath().contains("tsmconfirm")) {
                        // Each of the three parameters must differ from the literal text "null";
                        // if any equals it, an error toast is shown and an analytics event with
                        // result -1 is logged instead.
                        if (!appLinkData.getQueryParameter("key").equals("null") && !appLinkData.getQueryParameter("trackingNumber").equals("null") && !appLinkData.getQueryParameter("serviceId").equals("null")) {
                            String trackingNumber = appLinkData.getQueryParameter("trackingNumber");
                            String key = appLinkData.getQueryParameter("key");
                            String serviceId = appLinkData.getQueryParameter("serviceId");

                            submitTsmConfirm(trackingNumber, key, serviceId);
                            // Success logs the same analytics event with result 1; both outcomes
                            // attach the stored DIT value.
                            Analytics2.trackEvent(view.getContext(), "c2creturntsm", new AnalyticsEvent("101", "","","" ,DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.DIT) ,  1));
                        } else {
                            ToastHelper.show(view.getActivityCompat(), "خطا در ثبت اطلاعات کارت", AppConstants5.MessageType.ERROR);
                            Analytics2.trackEvent(view.getContext(), "c2creturntsm", new AnalyticsEvent("101", "","","" ,DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.DIT) ,  -1));
                        }

                    }
                } else
                if (appLinkData.getHost().equals("pay.example")) {


                    // The numeric id is taken from the path: for example "/app/s123" becomes "123"
                    // and opens service 123. A non-numeric remainder throws NumberFormatException,
                    // which the outer catch logs.
                    String sid = appLinkData.getPath().replace("/app/s", "");
                    int serviceId = Integer.parseInt(sid);

                    Service s = DaoRegistry.getInstance(view.getContext()).serviceDao.getService(serviceId);
                    UiHelper.openService(view.getContext(), serviceId, s.WebUrl, "");


                } else
                if (appLinkData.getScheme().equals("topapp") && appLinkData.getHost().equals("go")) {


                    // Same path parsing and service opening as the previous branch, for links with
                    // the topapp scheme and the go host.
                    String sid = appLinkData.getPath().replace("/app/s", "");
                    int serviceId = Integer.parseInt(sid);

                    Service s = DaoRegistry.getInstance(view.getContext()).serviceDao.getService(serviceId);
                    UiHelper.openService(view.getContext(), serviceId, s.WebUrl, "");


                } else
                if (appLinkData.getScheme().equals("topapp") && appLinkData.getHost().equals("in")) {
                    // Here the service id comes from the sid query parameter. The full query
                    // string is forwarded to WebViewActivity prefixed with "&", with result
                    // request code 200.
                    String serviceId = appLinkData.getQueryParameter("sid");
                    if(!serviceId.equals("null"))
                    {
                        int payId= Integer.parseInt(serviceId);
                        Service s = DaoRegistry.getInstance(view.getContext()).serviceDao.getService(payId);
                        Intent webIntent = new Intent(view.getContext(), WebViewActivity.class);
                        webIntent.putExtra("urlParam" , "&"+appLinkData.getQuery());
                        webIntent.putExtra("title", s.getOriginalTitle());
                        webIntent.putExtra("ServiceId", s.Id);

                        activity.startActivityForResult(webIntent, 200);
                        activity.overridePendingTransition(android.R.anim.slide_in_left,
                                android.R.anim.slide_out_right);
                    }

                }
                else
                if(appLinkData.getHost().equals("qr.pay.example"))
                {
                    // Links on the QR host are handed whole, as text, to handleQrCode, which asks
                    // the server to resolve them.
                    handleQrCode(appLinkData.toString());

                }
                else if (appLinkData.getScheme().equals("top")) {
                    // Under the top scheme only the pichack host is handled; it reads serviceId
                    // instead of sid and opens WebViewActivity2, otherwise like the topapp in
                    // branch.
                    if(appLinkData.getHost().equals("pichack"))
                    {
                        String serviceId = appLinkData.getQueryParameter("serviceId");
                        if(!serviceId.equals("null"))
                        {
                            int payId= Integer.parseInt(serviceId);
                            Service s = DaoRegistry.getInstance(view.getContext()).serviceDao.getService(payId);
                            Intent webIntent = new Intent(view.getContext(), WebViewActivity2.class);
                            webIntent.putExtra("urlParam" , "&"+appLinkData.getQuery());
                            webIntent.putExtra("title", s.getOriginalTitle());
                            webIntent.putExtra("ServiceId", s.Id);

                            activity.startActivityForResult(webIntent, 200);
                            activity.overridePendingTransition(android.R.anim.slide_in_left,
                                    android.R.anim.slide_out_right);
                        }
                    }

                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Legacy cards are written through cardDao and unverified cards through cardDao2. CARD_ENCRYPT
     * is set only after both loops finish, so an exception in an update leaves the flag unset and
     * the migration runs again on the next start.
     */
    private void saveCardsToDb() {
        for (Card card : AppRepository.getInstance().getLegacyCards()) {
            DaoRegistry.getInstance(view.getContext()).cardDao.update(card);
        }
        for (Card card : AppRepository.getInstance().getUnverifiedCards()) {
            DaoRegistry.getInstance(view.getContext()).cardDao2.update(card);
        }

        DaoRegistry.getInstance(view.getContext()).configurationDao.set( PrefKeys.CARD_ENCRYPT,"true");;
    }
    /**
     * Stores banner entries: the banner server version is copied to the app version, all banner
     * rows are replaced with the response list, and the home screen is re-rendered.
     */
    private void storeCards( ApiResponse< ArrayList<ServiceInfo > > response )
    {
        String long_data = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.BANNER_SERVER_VERSION);
        DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.BANNER_APP_VERSION, long_data);
        DaoRegistry.getInstance(view.getContext()).bannerDao.deleteAll();

        for (ServiceInfo s: response.data) {
            DaoRegistry.getInstance(view.getContext()).bannerDao.insert(s);
        }
        // The boolean argument is not read by showHome, so false and true behave the same.
        showHome(false);

    }
    /**
     * The layout is marked synced by copying the server version to the app version. Four async
     * writes then share one callback: the service list and the main, kaspian and new layout JSON.
     * Every success or error counts down the latch.
     */
    private void storeConfig( ApiResponse<ConfigResponse> response )
    {
        String long_dataa = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.LAYOUT_SERVER_VERSION);
        DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.LAYOUT_APP_VERSION, long_dataa);

        // The count of 4 matches the four reporting writes below. An empty service list calls
        // onSuccess directly so the count still reaches zero, and the latch is only polled, never
        // awaited.
        final CountDownLatch latch = new CountDownLatch(4);
        SyncCallback callback = new SyncCallback() {
            @Override
            public void onSuccess() {
                latch.countDown();
                checkAllDone();
            }

            @Override
            public void onError(Exception e) {
                latch.countDown();
                checkAllDone();
            }

            private void checkAllDone() {
                if (latch.getCount() == 0) {
                    // Layout type 3 sets HIDE_OLD_LAYOUT. IS_NEW is written, and
                    // ConfigUpdatedEvent posted, only when IS_NEW was not already "true", so
                    // repeated syncs do not repost the event.
                    if (response.data.layoutType == 3) {
                        DaoRegistry.getInstance(view.getContext()).configurationDao.set( PrefKeys.HIDE_OLD_LAYOUT, "true");
                        if (!Boolean.parseBoolean(DaoRegistry.getInstance(view.getContext()).configurationDao.get( PrefKeys.IS_NEW))) {
                            DaoRegistry.getInstance(view.getContext()).configurationDao.set( PrefKeys.IS_NEW, "true");
                            MainThreadDispatcher.getInstance().post(new ConfigUpdatedEvent());
                        }
                    }
                    showHome(false);
                }
            }
        };

        try {
            // An empty service list keeps the existing service rows instead of clearing the table.
            if (!response.data.services.isEmpty()) {
                DaoRegistry.getInstance(view.getContext()).serviceDao.deleteAll();
                DaoRegistry.getInstance(view.getContext()).serviceDao.insertBulkAsync(response.data.services, callback);
            } else {
                callback.onSuccess();
            }

            DaoRegistry.getInstance(view.getContext()).configurationDao.setAsync(  PrefKeys.MAIN_LAYOUT_JSON,
                    new AddressRepository().serializeLayout(
                            response.data.mainLayout, view.getContext()), callback);

            DaoRegistry.getInstance(view.getContext()).configurationDao.setAsync(  PrefKeys.KASPIAN_LAYOUT_JSON,
                    new AddressRepository().serializeLayout(
                            response.data.kaspianLayout, view.getContext()), callback);

            DaoRegistry.getInstance(view.getContext()).configurationDao.setAsync( PrefKeys. NEW_LAYOUT_JSON,
                    new AddressRepository().serializeLayout(
                            response.data.newLayout, view.getContext()), callback);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Requests the card numbers tied to trackingNumber. Each returned pan is saved as a card with
     * tsm set, listeners are notified, and the service given by serviceId is opened with a success
     * toast.
     */
    private void registerTsmCard(String trackingNumber, String serviceId) {
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(view.getContext(), RequestType.F7, new ErrorResponseListener(view.getContext(), new ResultCallback6<CardNumberList>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<CardNumberList> response) {
                view.hideLoading();
                try {
                    for (String card : response.data.pans) {
                        Card dbCard = new Card();
                        dbCard.number = card;
                        dbCard.tsm = true;
                        BankCardUtils.saveOrUpdateCard(view.getContext(), dbCard, false);
                    }


                    MainThreadDispatcher.getInstance().post(new CardsUpdatedEvent2());

                    // serviceId arrives as the deep-link text; a non-numeric value throws after
                    // the cards were saved, so no service opens and no success toast is shown.
                    Service s = DaoRegistry.getInstance(view.getContext()).serviceDao.getService(Integer.parseInt(serviceId));

                    UiHelper.openService(view.getContext(), s.Id, s.WebUrl, "");
                    ToastHelper.show(view.getActivityCompat(), "اطلاعات کارت شما با موفقیت ثبت گردید", AppConstants5.MessageType.SUCCESSFUL);


                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }));

        apiRequest.addParam("trackingNumber", trackingNumber);
        apiRequest.send();
    }
    private void openStoredUrl()
    {
        try {

            // A non-empty stored EXT_TOKEN is sent again through PushHelper; a null value throws
            // on isEmpty and is only logged.
            if (!DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.EXT_TOKEN).isEmpty()) {
                PushHelper.sendToken(DaoRegistry.getInstance(view.getContext()).configurationDao.get( PrefKeys.EXT_TOKEN));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * initPreferences must run before showHome and checkConfigChanged, so a first run has layouts
     * to render and differing versions that trigger loadConfig. Deep links are handled after the
     * initial render. Card migration runs only until CARD_ENCRYPT reads "true", and the profile
     * loads last.
     */
    private void runStartupSteps() {
        initPreferences();
        showHome(true);

        checkConfigChanged();
        onResume();
        applyTheme();
        try {
            showVersionLog();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        handleDeepLink();


        if(!DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.CARD_ENCRYPT).equals("true")) {
            saveCardsToDb();
        }


        handleIntentAction();


        openStoredUrl();
        showPopupMessage();

        loadProfile();
    }
    private void showPopupMessage() {
        try {
            MessageInbox popup_message = DaoRegistry.getInstance(view.getContext()).messageInboxDao.getLastMessage();
            // Only the newest inbox message is checked, and its popup field must parse as boolean
            // true; an empty inbox or a failed lookup is only logged.
            if (popup_message.popup != null && !popup_message.popup.equals("") && Boolean.parseBoolean(popup_message.popup)) {
                UiHelper.showPopupDialog(view.getActivityCompat(), popup_message.title, popup_message.message_content, popup_message.target_id, popup_message.url, popup_message.img, popup_message.popup_btn_pos, popup_message.popup_btn_neg, popup_message.params);
                // Marking it read also cancels its system notification and acknowledges it; the id
                // is narrowed to int, and -1 would clear all notifications.
                markNotificationRead((int) popup_message.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches banner entries with request P9 and passes the reply to storeCards, which stores and
     * re-renders them.
     */
    private void loadCards() {
        view.showLoading();
        ApiRequest apiRequest = new ApiRequest(view.getContext(), RequestType.P9, new ErrorResponseListener(view.getContext(), new ResultCallback6<ArrayList<ServiceInfo>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<ServiceInfo>> response) {
                view.hideLoading();
                storeCards(response);
            }
        }));
        apiRequest.send();
    }
    /**
     * Requests the home configuration for AppConfig.MARKET_ID; storeConfig then aligns the layout
     * version keys so checkConfigChanged stops triggering this call.
     */
    public void loadConfig() {
        view.showLoading();

        ApiRequest apiRequest = new ApiRequest(view.getContext(), RequestType.E5, new ErrorResponseListener(view.getContext(), new ResultCallback6<ConfigResponse>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ConfigResponse> response) {
                view.hideLoading();
                storeConfig(response);
            }
        }));

        apiRequest.addParam("MarketId", AppConfig.MARKET_ID);

        apiRequest.send();
    }


    /**
     * Empty body; runStartupSteps still calls it between checkConfigChanged and applyTheme.
     */
    public void onResume() {

    }

    public void applyTheme() {

        // Boolean.valueOf returns false for null or any text other than "true", so a missing
        // IS_FIRST_TIME_CONFIG_DONE key takes the full-sync branch.
        if (Boolean.valueOf(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.IS_FIRST_TIME_CONFIG_DONE))) {
            ConfigSyncer.getInstance(view.getContext()).refreshAfterSync();
            ConfigSyncer.getInstance(view.getContext()).checkForUpdates();
        }
        else {

            ConfigSyncer.getInstance(view.getContext()).onStop();
            ConfigSyncer.getInstance(view.getContext()).syncConfig(null);

        }
    }


    public void checkConfigChanged() {
        String long_data = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.LAYOUT_SERVER_VERSION);
        String long_data2 = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.LAYOUT_APP_VERSION);

        // The versions are compared as strings; any difference, such as the first-run pair "0" and
        // "1", triggers loadConfig.
        if (!long_data2.equals(long_data)) {
            loadConfig();
        }
    }
    public void handleQrCode(String qr)
    {
        view.showLoading();
        // Uses a plain listener rather than ErrorResponseListener. Status 0 means the data is a
        // PaymentResult shown in BillPaymentFragment; any other status shows the server message as
        // an error toast.
        ApiRequest apiRequest = new ApiRequest(view.getContext(), RequestType.S7, (Response.Listener<ApiResponse>) response ->
        {

            view.hideLoading();
            if(response.status == 0) {
                PaymentResult result = (PaymentResult) response.data;
                FragmentNavigator.showFragment(view.getContext(), BillPaymentFragment.newInstance(result));
            }
            else
                ToastHelper.show(view.getActivityCompat(), response.message, AppConstants5.MessageType.ERROR);

        });

        apiRequest.addParam("QRCode", qr);
        apiRequest.send();

    }

    public void loadProfile()
    {
        // A profile preference of 0, which is also the default when unset, means there is no
        // profile, so the progress indicator is hidden and no request is sent.
        if(Dao.getInstance(view.getContext()).Preferences.getInteger(Preferenses.Profile, 0) == 0)
        {
            view.hideProgress3();

        }else
        {
            view.refreshList();
            view.clearSelection();
            // Request R5 is sent with ServiceId 0. onStart and onResult both call showEmptyState
            // before anything else, and onResult then lists the items with the server-chosen
            // selectedIndex.
            ApiRequest apiRequest = new ApiRequest(view.getContext(), RequestType.R5, new ErrorResponseListener(view.getContext(), new ResultCallback6<ProfileResponse>()
            {
                @Override
                public void onStart() {
                    view.showEmptyState();
                    view.hideProgress3();
                }

                @Override
                public void onResult(ApiResponse<ProfileResponse> response) {

                    view.showEmptyState();
                    view.refreshList();
                    view.showItems(response.data.items, response.data.selectedIndex);


                }
            }));
            apiRequest.addParam("ServiceId", 0);

            apiRequest.send();
        }

    }

    /**
     * setupViews must come first, because the startup steps render through the view.
     */
    public void start() {
        view.setupViews();
        runStartupSteps();
    }
    public void showHome(boolean do_refresh) {
        try {
            // Renders the layout stored by initPreferences or storeConfig, read back through
            // AddressRepository.
            view.showMessages(new AddressRepository().loadLayoutL(view.getContext()));
        }catch (Exception e)
        {
            e.printStackTrace();
            // On a render failure the keys are reset to the first-run values "0" and "1", so the
            // next checkConfigChanged fetches the configuration again. The banner version is also
            // reset to "0".
            DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.LAYOUT_APP_VERSION, "0");
            DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.LAYOUT_SERVER_VERSION, "1");
            DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.BANNER_APP_VERSION, "0");
        }
    }
}
