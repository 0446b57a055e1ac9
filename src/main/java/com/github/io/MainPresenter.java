/*
 * Runs the home screen's startup and keeps its stored layout in step with the server. start()
 * initializes the view, then runStartupTasks runs a fixed sequence: seed first-run settings,
 * render the stored layout, fetch the market configuration when stored layout versions differ,
 * refresh the session, and handle a changelog, deep links, launch intents, pending tokens and an
 * inbox popup. Shared state lives in the configurationDao key-value store, where the
 * LAYOUT_APP_VERSION / LAYOUT_SERVER_VERSION pair decides whether a configuration fetch is needed.
 * Network callbacks store their data and then call refreshData(false) to re-render. Card
 * confirmation obtains a shared key if none is stored, then requests the card list for a tracking
 * number.
 */
package com.github.io;

import com.telnono.appbuss.bus.BadgeUpdated;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.payment.WebViewActivity2;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.MessageInbox;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.mpl.d.model.UpdateLog;
import com.telnono.lib.mpl.d.model.Version;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter {
    /**
     * Launch-intent actions matched in handleLaunchIntent, where each maps to a fixed service id:
     * card to 101, charge to 104, internet to 103.
     */
    private static final String INTERNET_ACTION = "ir.quavilin.cynevik.intent.internet";
    private static final String CARD_ACTION = "ir.quavilin.cynevik.intent.card";
    private static final String CHARGE_ACTION = "ir.quavilin.cynevik.intent.charge";
    /**
     * Every context, loading, toast and navigation call in this presenter goes through this view.
     */
    HomeView2 view;
    private final String TAG = MainPresenter.class.getSimpleName();
    private final AppCompatActivity activity;

    /**
     * Only stores its arguments; nothing runs until start() is called.
     */
    public MainPresenter(HomeView2 homePageDest, AppCompatActivity activity) {
        this.view = homePageDest;
        this.activity = activity;
    }


    /**
     * Sends a MARKET_CONFIG request carrying MarketId. The loading indicator shown here is hidden
     * as soon as the callback's onStart fires and again on result, and the result is stored by
     * storeSyncedData through onDataSynced.
     */
    private void fetchMarketInfo() {
        view.showLoading();
        ApiRequest marketInfoRequest = new ApiRequest(view.getContext(),
                RequestType.MARKET_CONFIG,
                new ErrorResponseListener(view.getContext(),
                        new ResultCallback6<ConfigResponse>() {
                            @Override
                            public void onStart() {
                                view.hideLoading();
                            }

                            @Override
                            public void onResult(ApiResponse<ConfigResponse> apiResponse) {
                                view.hideLoading();
                                onDataSynced(MainPresenter.this, apiResponse);
                            }
                        }
                ));
        marketInfoRequest.addParam("MarketId", AppConfig.MARKET_ID);
        marketInfoRequest.send();
    }

    /**
     * Static forwarders that let the anonymous request callbacks hand results to the private store
     * methods of the given presenter.
     */
    static void onTransactionsLoaded(MainPresenter mainPresenter, ApiResponse<ArrayList<ServiceInfo>> apiResponse) {
        mainPresenter.storeTransactions(apiResponse);
    }

    static void onDataSynced(MainPresenter mainPresenter, ApiResponse<ConfigResponse> apiResponse) {
        mainPresenter.storeSyncedData(apiResponse);
    }

    /**
     * Seeds defaults only when no main layout JSON is stored yet, which marks the first run. The
     * layout versions are written as app "0" and server "1", so when checkSettingsChanged runs
     * later in runStartupTasks it finds "0" not equal to "1" and calls fetchMarketInfo.
     */
    private void initDefaultSettings() {
        try {
            String mainLayoutJSON = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.MAIN_LAYOUT_JSON);

            // only for the first time
            if (mainLayoutJSON == null || mainLayoutJSON.isEmpty()) {
                // The alternate layout goes under MAIN_LAYOUT_JSON and the default layout under
                // NEW_LAYOUT_JSON.
                String layoutM = new AddressRepository().buildAltLayoutJson(view.getContext());
                String layoutMOverlay = new AddressRepository().buildDefaultLayoutJson(view.getContext());
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.MAIN_LAYOUT_JSON, layoutM);
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.NEW_LAYOUT_JSON, layoutMOverlay);
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.LAYOUT_APP_VERSION, "0");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.LAYOUT_SERVER_VERSION, "1");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.BANNER_APP_VERSION, "0");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.TOPUP_APP_VERSION_NEW, "0");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.SCANNER_APP_VERSION, "0");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.CHARITY_APP_VERSION, "0");
                DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.BANK_APP_VERSION, "0");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An id of -1 cancels every notification; any other id cancels only that one. setRead is still
     * called with -1. The badge update is posted in both cases, and failures of the inbox calls
     * are ignored.
     */
    private void dismissNotification(int messageId) {
        if (messageId != -1) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(view.getContext());
            manager.cancel(messageId);
        } else {
            NotificationManagerCompat manager = NotificationManagerCompat.from(view.getContext());
            manager.cancelAll();
        }
        try {
            DaoRegistry.getInstance(view.getContext()).messageInboxDao.setRead(messageId);
        } catch (Exception ignored) {
        }
        MainThreadDispatcher.getInstance().post(new BadgeUpdated());
        // Reports status 2 for the message's stored token, but only for a concrete id, because -1
        // has no inbox entry to read a token from.
        if (messageId != -1) {
            try {
                MessageInbox inbox = DaoRegistry.getInstance(view.getContext()).messageInboxDao.getMessage(messageId);
                NetworkUtils.reportMessageStatus(view.getContext(), inbox.token, 2);
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Opens the service that matches the intent action, if any. An intent with no action is left
     * as it is.
     */
    private void handleLaunchIntent() {
        Intent i = view.getActivityIntent();
        if (i != null && i.getAction() != null) {
            if (CARD_ACTION.equals(i.getAction())) {
                UiHelper.openService(view.getContext(), 101, "", "");
            } else if (CHARGE_ACTION.equals(i.getAction())) {
                UiHelper.openService(view.getContext(), 104, "", "");
            } else if (INTERNET_ACTION.equals(i.getAction())) {
                UiHelper.openService(view.getContext(), 103, "", "");
            }
            /* Reset action */
            view.setActivityIntent(new Intent());
        }
    }

    /**
     * The changelog is shown when the stored log is not marked seen, or when Version.compareTo
     * reports the installed version as greater than the logged one. If the versionName lookup
     * fails, the current version is built from "".
     */
    private void showChangelogIfNew() throws Exception {
        String version = "";
        try {
            version = view.getContext().getPackageManager().getPackageInfo(view.getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        UpdateLog log = DaoRegistry.getInstance(view.getContext()).updateLogDao.getVersionLog();
        Version currentV = new Version(version);
        if (!Boolean.parseBoolean(log.seen) || currentV.compareTo(new Version(DaoRegistry.getInstance(view.getContext()).updateLogDao.getVersionLog().version_name)) > 0) {
            //show changelog dialog
            if (log.log == null || log.version_name == null || log.log.equals("")) {
                return;
            }
            try {
                Bundle bundle = new Bundle();
                bundle.putString("version_name", log.version_name);
                bundle.putString("log", log.log);
                UpdateLogDialog dialog = new UpdateLogDialog();
                dialog.setArguments(bundle);
                UiHelper.showLoadingDialog(dialog, view.getContext());
                // Marks the log seen after the dialog is shown, so the first condition above is
                // false on later starts.
                DaoRegistry.getInstance(view.getContext()).updateLogDao.updateSeenLatestLog();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

    }

    /**
     * Two-step card confirmation. If a decoded shared key is already stored under SHPKY, the key
     * exchange is skipped and confirmTsmCard runs at once. Otherwise the stored transaction id
     * (DIT) and keyID are POSTed to the URL stored under G_K_U. keyID is used only in that
     * exchange.
     */
    private void sendTsmConfirmation(String trackingNumber, String keyID, String serviceId) {
        view.showLoading();
        try {
            String sharedKeyPref = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.SHPKY);
            String _shKey = StringUtils.decode(sharedKeyPref);
            if (_shKey.length() > 0) {
                confirmTsmCard(trackingNumber, serviceId);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.G_K_U);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("transactionId", DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.DIT));
            jsonObject.put("keyId", keyID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject,
                (Response.Listener<JSONObject>) response -> {
                    response.toString();
                    view.hideLoading();
                    try {
                        // On status 1, keyData is decrypted with an AesDecryptor keyed from
                        // Sec.getMB and stored under SHPKY, so the next confirmation takes the
                        // short path above, then the cards are fetched. Any other status shows an
                        // error toast.
                        if (response.getInt("status") == 1) {
                            String trackingNumber1 = response.getString("transactionId");
                            int keySpec = response.getInt("keySpec");
                            String keyData = response.getString("keyData");
                            Sec s = new Sec();
                            String encKey = s.getMB("com.telnono.lib.mpl");
                            AesDecryptor bg = new AesDecryptor(encKey);
                            DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.SHPKY, bg.decrypt(keyData));
                            confirmTsmCard(trackingNumber, serviceId);


                        } else {
                            ToastHelper.show(view.getActivityCompat(), "خطا در فراخوانی اطلاعات از شاپرک", AppConstants5.MessageType.ERROR);
                            String errors = response.getString("errors");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastHelper.show(view.getActivityCompat(), "خطا در خواندن اطلاعات از شاپرک", AppConstants5.MessageType.ERROR);
                    }

                }, error -> {
            ToastHelper.show(view.getActivityCompat(), "خطا در دریافت اطلاعات از شاپرک", AppConstants5.MessageType.ERROR);
            view.hideLoading();
        }) {
            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

// Access the RequestQueue through your singleton class.
        jsonObjReq.setRetryPolicy(new BackoffRetryPolicy());
        jsonObjReq.setTag("MyTag");
        VolleyQueue.getInstance(view.getContext()).getRequestQueue().add(jsonObjReq);
    }

    /**
     * Dispatches the launching activity's data URI by host and scheme. Query values are compared
     * against the literal text "null". A parameter that is absent yields null, its equals call
     * throws, and the catch at the end absorbs it.
     */
    private void handleDeepLink() {
        try {
            Uri data = ((Activity) view.getContext()).getIntent().getData();
            if (data != null) {
                if (data.getHost().equals("link")) {
                    if (data.getPath().contains("tsmconfirm")) {
                        // If any of the three parameters is the literal "null", an error toast is
                        // shown and an analytics event with result -1 is logged. Otherwise the
                        // event is logged with 1 right after the confirmation is queued, not after
                        // it succeeds.
                        if (data.getQueryParameter("key").equals("null") || data.getQueryParameter("trackingNumber").equals("null") || data.getQueryParameter("serviceId").equals("null")) {
                            ToastHelper.show(view.getActivityCompat(), "خطا در ثبت اطلاعات کارت", AppConstants5.MessageType.ERROR);
                            Analytics2.logEvent(view.getContext(), "c2creturntsm", new AnalyticsEvent("101", "", "", "", DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.DIT), -1));
                            return;
                        }
                        sendTsmConfirmation(data.getQueryParameter("trackingNumber"), data.getQueryParameter("key"), data.getQueryParameter("serviceId"));
                        Analytics2.logEvent(view.getContext(), "c2creturntsm", new AnalyticsEvent("101", "", "", "", DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.DIT), 1));
                    }

                } else if (data.getHost().equals("top.ir")) {
                    // A path such as "/app/s42" becomes "42", so service 42 is opened with its
                    // stored WebUrl. A non-numeric remainder throws NumberFormatException, which
                    // the outer catch absorbs.
                    int id = Integer.parseInt(data.getPath().replace("/app/s", ""));
                    UiHelper.openService(view.getContext(), id, DaoRegistry.getInstance(view.getContext()).serviceDao.getService(id).WebUrl, "");

                } else if (data.getScheme().equals("topapp") && data.getHost().equals("go")) {
                    int id = Integer.parseInt(data.getPath().replace("/app/s", ""));
                    UiHelper.openService(view.getContext(), id, DaoRegistry.getInstance(view.getContext()).serviceDao.getService(id).WebUrl, "");
                } else if (data.getScheme().equals("topapp") && data.getHost().equals("in")) {
                    if (!data.getQueryParameter("sid").equals("null")) {
                        Service service = DaoRegistry.getInstance(view.getContext()).serviceDao.getService(Integer.parseInt(data.getQueryParameter("sid")));
                        Intent intent = new Intent(view.getContext(), WebViewActivity.class);
                        intent.putExtra("urlParam", "&" + data.getQuery());
                        intent.putExtra("title", service.getOriginalTitle());
                        intent.putExtra("ServiceId", service.Id);
                        ((Activity) view.getContext()).startActivityForResult(intent, 200);
                        ((Activity) view.getContext()).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    }
                } else if (data.getHost().equals("qr.top.ir")) {
                    String url = data.toString();
                    handleQrCode(url);
                } else if (data.getScheme().equals("top") && data.getHost().equals("pichack")) {
                    if (!data.getQueryParameter("serviceId").equals("null")) {
                        Service service = DaoRegistry.getInstance(view.getContext()).serviceDao.getService(Integer.parseInt(data.getQueryParameter("serviceId")));
                        Intent intent = new Intent(view.getContext(), WebViewActivity2.class);
                        intent.putExtra("urlParam", "&" + data.getQuery());
                        intent.putExtra("title", service.getOriginalTitle());
                        intent.putExtra("ServiceId", service.Id);
                        ((Activity) view.getContext()).startActivityForResult(intent, 200);
                        ((Activity) view.getContext()).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Rewrites legacy cards through cardDao and unverified cards through cardDao2, then sets
     * CARD_ENCRYPT to "true" so runStartupTasks skips this on later starts.
     */
    private void syncCards() {

        for (Card card : AppRepository.getInstance().getLegacyCards()) {
            DaoRegistry.getInstance(view.getContext()).cardDao.update(card);
        }

        for (Card card : AppRepository.getInstance().getUnverifiedCards()) {
            DaoRegistry.getInstance(view.getContext()).cardDao2.update(card);
        }
        DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.CARD_ENCRYPT, "true");
    }

    /**
     * Copies the banner server version into the app version to mark banners current, replaces
     * every stored banner with the response list, then re-renders.
     */
    private void storeTransactions(ApiResponse<ArrayList<ServiceInfo>> apiResponse) {
        String serverVersion = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.BANNER_SERVER_VERSION);
        DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.BANNER_APP_VERSION, serverVersion);
        // Banners are deleted before insertion, so a failure partway leaves only the rows inserted
        // so far.
        DaoRegistry.getInstance(view.getContext()).bannerDao.deleteAll();
        for (ServiceInfo serviceInfo : apiResponse.data) {
            DaoRegistry.getInstance(view.getContext()).bannerDao.insert(serviceInfo);
        }
        refreshData(false);
    }

    /**
     * Marks the layout current first, by copying the server version into the app version, so
     * checkSettingsChanged will not fetch again. The final step then waits for the asynchronous
     * writes below.
     */
    private void storeSyncedData(ApiResponse<ConfigResponse> apiResponse) {
        String serverVersion = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.LAYOUT_SERVER_VERSION);
        DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.LAYOUT_APP_VERSION, serverVersion);
        // The latch count equals the number of asynchronous writes started: three layout writes,
        // plus one bulk service insert when services is non-empty. For example, with an empty list
        // the count is 3, and the third setAsync callback brings it to 0.
        CountDownLatch latch = new CountDownLatch(apiResponse.data.services == null || apiResponse.data.services.isEmpty() ? 3 : 4);
        SyncCallback callback = new SyncCallback() {
            // Runs the final step only when the count reaches 0. Success and error both count
            // down, so one failed write still lets the refresh happen.
            private void finishIfDone() {
                if (latch.getCount() == 0) {
                    // Layout type 3 hides the old layout. IS_NEW is set and ConfigUpdatedEvent is
                    // posted only the first time, while IS_NEW is not yet "true".
                    if (apiResponse.data.layoutType == 3) {
                        DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.HIDE_OLD_LAYOUT, "true");
                        if (!Boolean.parseBoolean(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.IS_NEW))) {
                            DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.IS_NEW, "true");
                            MainThreadDispatcher.getInstance().post(new ConfigUpdatedEvent());
                        }
                    }
                    refreshData(false);
                }
            }

            @Override
            public void onSuccess() {
                latch.countDown();
                finishIfDone();
            }

            @Override
            public void onError(Exception e) {
                latch.countDown();
                finishIfDone();
            }
        };
        try {
            if (!apiResponse.data.services.isEmpty()) {
                // Stored services are cleared before the bulk insert, and that insert's callback
                // counts toward the latch.
                DaoRegistry.getInstance(view.getContext()).serviceDao.deleteAll();
                DaoRegistry.getInstance(view.getContext()).serviceDao.insertBulkAsync(apiResponse.data.services, callback);
            }
            DaoRegistry.getInstance(view.getContext()).configurationDao.setAsync(PrefKeys.MAIN_LAYOUT_JSON,
                    new AddressRepository().serializeLayout(apiResponse.data.mainLayout, view.getContext()), callback);
            DaoRegistry.getInstance(view.getContext()).configurationDao.setAsync(PrefKeys.SECONDARY_LAYOUT_JSON,
                    new AddressRepository().serializeLayout(apiResponse.data.secondaryLayout, view.getContext()), callback);
            DaoRegistry.getInstance(view.getContext()).configurationDao.setAsync(PrefKeys.NEW_LAYOUT_JSON,
                    new AddressRepository().serializeLayout(apiResponse.data.newLayout, view.getContext()), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the TSM card list for the tracking number. Each returned PAN is saved as a Card
     * flagged tsm, then listeners are notified, the service named by serviceId is opened and a
     * success toast is shown.
     */
    private void confirmTsmCard(String trackingNumber, String serviceId) {
        view.showLoading();
        ApiRequest walletTokensRequest = new ApiRequest(view.getContext(), RequestType.TSM_CARDS, new ErrorResponseListener(view.getContext(), new ResultCallback6<CardNumberList>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<CardNumberList> apiResponse) {
                view.hideLoading();
                try {
                    for (String pan : apiResponse.data.pans) {
                        Card card = new Card();
                        card.number = pan;
                        card.tsm = true;
                        BankCardUtils.saveOrUpdateCard(view.getContext(), card, false);
                    }
                    MainThreadDispatcher.getInstance().post(new CardsUpdatedEvent2());
                    Service service = DaoRegistry.getInstance(view.getContext()).serviceDao.getService(Integer.parseInt(serviceId));
                    UiHelper.openService(view.getContext(), service.Id, service.WebUrl, "");
                    ToastHelper.show(view.getActivityCompat(), "اطلاعات کارت شما با موفقیت ثبت گردید", AppConstants5.MessageType.SUCCESSFUL);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }));
        walletTokensRequest.addParam("trackingNumber", trackingNumber);
        walletTokensRequest.send();
    }

    /**
     * A non-empty EXT_TOKEN value is handed to PushHelper.handleToken. A null value makes isEmpty
     * throw, and the catch absorbs it.
     */
    private void openPendingUrl() {
        try {
            String url = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.EXT_TOKEN);
            if (!url.isEmpty()) {
                PushHelper.handleToken(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.EXT_TOKEN));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Order matters. Seeding comes before refreshData so a first run has a layout to render, and
     * before checkSettingsChanged so the seeded "0"/"1" pair starts a configuration fetch. The
     * changelog has its own catch so the later steps still run if it fails.
     */
    private void runStartupTasks() {
        initDefaultSettings();
        refreshData(true);
        readSettings();
        checkSettingsChanged();
        refreshSessionState();
        try {
            showChangelogIfNew();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handleDeepLink();
        // syncCards keeps running at startup until CARD_ENCRYPT holds "true".
        if (!DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.CARD_ENCRYPT).equals("true"))
            syncCards();
        handleLaunchIntent();
        openPendingUrl();
        showLastMessagePopup();
    }

    /**
     * Packs the popup fields into the dialog's arguments. targetId is added only when non-null, so
     * the dialog sees no key rather than a null value.
     */
    private void showPopupDialog(String title, String message, String targetId, String targetUrl, String img, String btn_pos, String btn_neg, String params) {
        PopupMessageDialog popupMessageDialog = new PopupMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("params", params);
        bundle.putString("popup_title", title);
        bundle.putString("popup_text", message);
        bundle.putString("popup_image", img);
        bundle.putString("popup_btn_neg", btn_neg);
        bundle.putString("popup_btn_pos", btn_pos);
        bundle.putString("url", targetUrl);
        if (targetId != null) {
            bundle.putString("targetId", targetId);
        }
        popupMessageDialog.setArguments(bundle);
        UiHelper.showLoadingDialog(popupMessageDialog, view.getContext());
    }


    /**
     * Shows a popup only when the latest inbox message's popup field parses as true. It then
     * cancels that message's notification, marks it read and reports its status.
     */
    private void showLastMessagePopup() {
        try {
            MessageInbox msg = DaoRegistry.getInstance(view.getContext()).messageInboxDao.getLastMessage();
            if (msg.popup != null && !msg.popup.equals("") && Boolean.parseBoolean(msg.popup)) {
                showPopupDialog(msg.title, msg.message_content, msg.target_id, msg.url, msg.img, msg.popup_btn_pos, msg.popup_btn_neg, msg.params);
                dismissNotification((int) msg.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a BANNERS request. onStart hides loading, and the result is stored and rendered
     * through onTransactionsLoaded.
     */
    private void fetchTransactions() {
        view.showLoading();
        ApiRequest activeRequest = new ApiRequest(view.getContext(), RequestType.BANNERS, new ErrorResponseListener(view.getContext(), new ResultCallback6<ArrayList<ServiceInfo>>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<ArrayList<ServiceInfo>> apiResponse) {
                view.hideLoading();
                onTransactionsLoaded(MainPresenter.this, apiResponse);
            }
        }));
        activeRequest.send();
    }

    public void readSettings() {
        DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.BANNER_SERVER_VERSION);
        DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.BANNER_APP_VERSION);
    }


    /**
     * Boolean.valueOf yields true only for "true", ignoring case, and false for null. An active
     * session refreshes and checks for updates; otherwise syncing is stopped and a fresh config
     * sync starts with a null argument.
     */
    public void refreshSessionState() {
        if (Boolean.valueOf(DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.SESSION_ACTIVE))) {
            ConfigSyncer.getInstance(view.getContext()).refreshAfterSync();
            ConfigSyncer.getInstance(view.getContext()).checkForUpdates();
        } else {
            ConfigSyncer.getInstance(view.getContext()).onStop();
            ConfigSyncer.getInstance(view.getContext()).syncConfig(null);
        }
    }

    /**
     * Fetches the market configuration whenever the two stored layout versions differ. For
     * example, a seeded app "0" against server "1" fetches, and after storeSyncedData copies the
     * server version into the app version, the two match and no fetch follows.
     */
    public void checkSettingsChanged() {
        String storeVersion = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.LAYOUT_SERVER_VERSION);
        String marketVersion = DaoRegistry.getInstance(view.getContext()).configurationDao.get(PrefKeys.LAYOUT_APP_VERSION);
        if (!marketVersion.equals(storeVersion)) {
            fetchMarketInfo();
        }
    }

    /**
     * Sends the scanned URL as QRCode. Status 0 opens the bill payment screen with the response
     * data cast to PaymentResult; any other status shows the server's message.
     */
    public void handleQrCode(String url) {
        view.showLoading();
        ApiRequest qrRequest = new ApiRequest(view.getContext(), RequestType.QR_CODE, (Response.Listener<ApiResponse>) response -> {
            view.hideLoading();
            if (response.status == 0) {
                FragmentNavigator.showFragment(view.getContext(), BillPaymentFragment.newInstance((PaymentResult) response.data));
            } else {
                ReceiptDialog.showMessage(view.getContext(), response.message);
            }

        });
        qrRequest.addParam("QRCode", url);
        qrRequest.send();
    }

    /**
     * view.init() runs first so the view is ready before the startup tasks call into it.
     */
    public void start() {
        view.init();
        runStartupTasks();
    }


    /**
     * Renders the layout stored in configuration. If loading fails, the layout versions are reset
     * to "0"/"1" and the banner app version to "0", so the next checkSettingsChanged sees a
     * mismatch and fetches again.
     */
    public void refreshData(boolean afterTransition) {
        try {


            view.onHomeDataLoaded(new AddressRepository().loadLayoutM(view.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
            DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.LAYOUT_APP_VERSION, "0");
            DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.LAYOUT_SERVER_VERSION, "1");
            DaoRegistry.getInstance(view.getContext()).configurationDao.set(PrefKeys.BANNER_APP_VERSION, "0");
        }
    }


}
