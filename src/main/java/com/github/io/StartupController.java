/*
 * Runs the start-up sequence for the activity that owns the host: start() runs the guard, resets
 * the form, warns when offline, chooses between the registration screen and session setup, handles
 * the launch intent, then subscribes to a messaging topic. Session setup in ensureSession picks
 * one of two server requests, and both store decrypted credentials in configurationDao before
 * calling host.refreshView. Launch intents, notification intents and deep links are routed from
 * here to update dialogs, the message box, service screens, web views, or a tracking-number check
 * that first fetches and stores a key when none is saved. All persistent state goes through
 * DaoRegistry's configurationDao and Dao Preferences, and all UI work goes through host callbacks
 * or the activity passed in.
 */
package com.github.io;


import com.telnono.appbuss.bus.BadgeUpdated;
import com.telnono.lib.mpl.d.Dao;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.payment.WebViewActivity;
import com.telnono.lib.mpl.payment.WebViewActivity2;
import com.telnono.lib.mpl.co.model.old.structure.NotificationAction;
import com.telnono.lib.platform.tools.Sec;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StartupController {

    private final String logTag = StartupController.class.getSimpleName();

    /**
     * Source of the context, the current intent and every UI callback; each request callback below
     * reaches the screen only through this field.
     */
    private ActivityHost host;
    /**
     * Built with the activity and a false flag in the constructor, but only run when start() is
     * called.
     */
    private final RootAndHookGuard lifecycleHelper;
    private final AppCompatActivity activity;
    /**
     * Stays false unless handleIntent finds an "isNotif" extra; Boolean.valueOf then gives true
     * only for the text "true" in any case, so "yes" or "1" also give false.
     */
    public boolean isNotif;

    /**
     * Only stores its arguments and builds the guard; no request or UI work happens until start()
     * or another public method is called.
     */
    public StartupController(ActivityHost host, AppCompatActivity activity) {
        isNotif = false;
        this.host = host;
        this.activity = activity;
        this.lifecycleHelper = new RootAndHookGuard(activity, false);
    }

    // Remove a notification from tray
    private void dismissNotification(int id) {
        // The id -1 stands for "no single message": it clears every notification in the tray
        // instead of one, and the same -1 is still passed to setRead below.
        if (id != -1)
            // Cancel a single notification
            NotificationManagerCompat.from(host.getContext()).cancel(id);
        else
            // Cancel all notifications
            NotificationManagerCompat.from(host.getContext()).cancelAll();

        // Notify DB of read status
        try {
            // A failing database write is swallowed so that the badge event below is still posted.
            DaoRegistry.getInstance(host.getContext()).messageInboxDao.setRead(id);
        } catch (Exception ignored) {
        }

        // Posted on every call, whether or not the read flag was stored.
        MainThreadDispatcher.getInstance().post(new BadgeUpdated());

        if (id != -1) {
            try {
                // Only a single message is reported, using the token of the stored inbox message;
                // if the message is missing, the resulting exception is swallowed and nothing is
                // reported.
                NetworkUtils.reportNotificationRead(host.getContext(),
                        DaoRegistry.getInstance(host.getContext()).messageInboxDao.getMessage(id).token, 2);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Plain launches (no action or no extras) only get a server version check; intents carrying an
     * action and extras skip that check and go through the three handlers instead, in order.
     */
    private void processIntentExtras() {
        Intent i = host.getIntent5();
        try {
            if (i.getAction() == null || host.getIntent5().getExtras() == null) {
                checkClientVersion();
                return;
            }

            // All three handlers share one catch block, so an exception in an earlier one skips
            // the later ones silently.
            showUpdatePrompt(i);
            handleMessageAction(i);
            handleWebTarget(i); // only if required web view has to be shown

        } catch (Exception ignored) {

        }

    }

    /**
     * Reads isRegistered with a default of false, so a fresh install shows the register screen and
     * queues help rows. A registered user only gets session setup and the intro flag when
     * firstTime is true; otherwise nothing happens here.
     */
    private void handleRegistration(boolean firstTime) {
        if (!Dao.getInstance(host.getContext()).Preferences.getBoolean(Preferenses.isRegistered, false)) {
            host.showRegister();
            try {
                DaoRegistry.getInstance(host.getContext()).helpDao.insertHelpAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (firstTime) {
            ensureSession();
            Dao.getInstance(host.getContext()).Preferences.setBoolean(PrefKeys.INTRO_IS_SHOWN, true);
        }
    }

    /**
     * Sends the installed version name to the server; the response carries a gif address,
     * per-feature server versions, the latest version code and name, a force flag and optional
     * popup and update messages.
     */
    private void checkClientVersion() {
        ApiRequest request = new ApiRequest(host.getContext(), RequestType.P8,
                new ErrorResponseListener(host.getContext(), new ResultCallback6<VersionInfo>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onResult(final ApiResponse<VersionInfo> response) {
                        // response.data is used without a null check in this callback, so every
                        // field access here relies on the server always returning data.
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.GIFURL, response.data.gifUrl);
                        storeSettings(response.data);

                        // The comparison uses the integer version code, while the request
                        // parameter is the version name; for example, installed code 41 against
                        // server code 42 shows the update dialog, and 42 against 42 shows none.
                        int clientVer = AppConfig.PackageInfoHelper.getVersionCode(host.getContext());
                        // These static AppConfig fields are overwritten on every successful check,
                        // so other code reading them sees the latest server answer.
                        AppConfig.latestVersionCode = response.data.versionCode;
                        AppConfig.latestVersionName = response.data.versionName;
                        AppConfig.forceUpdate = response.data.forceUpdate;

                        String serverMsg = response.data.popupMessage;
                        // The server popup is shown before the update dialog, and both use the
                        // fragment tag "check".
                        if (serverMsg != null && !serverMsg.isEmpty()) {
                            ErrorDialog.newInstance(serverMsg).show(((AppCompatActivity) host.getContext())
                                    .getSupportFragmentManager(), "check");
                        }

                        //Check client version
                        if (clientVer < response.data.versionCode) {
                            String message = response.data.updateMessage;
                            UpdateDialog update = UpdateDialog.newInstance("بروزرسانی برنامه", message,
                                    "بروزرسانی", false, response.data.forceUpdate);
                            update.setDialogListener(new DialogCallback() {
                                @Override
                                public void onCancel() {
                                    // Cancelling a forced update closes the activity; cancelling
                                    // an optional one only dismisses the dialog.
                                    if (response.data.forceUpdate)
                                        host.finishActivity();
                                }

                                @Override
                                public void onConfirm() {
                                    //opening download link in web browser
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/android/download"));
                                    try {
                                        // startActivity throws when no app can open the link; the
                                        // catch turns that into a short toast instead of a crash.
                                        host.getContext().startActivity(browserIntent);
                                    } catch (Exception e) {
                                        ToastHelper.makeText(host.getContext(), "برنامه مرتبط یافت نشد.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // The cast requires the host context to be an AppCompatActivity; any
                            // other context type throws here.
                            update.show(((AppCompatActivity) host.getContext()).getSupportFragmentManager(), "check");
                        }
                    }
                }));

        // Parameters must be added before send(), which starts the request.
        request.addParam("ClientVersion", AppConfig.PackageInfoHelper.getVersionName(host.getContext()));
        request.send();

    }

    /**
     * The transactionId argument carries the deep link's "key" value and is sent as keyId, while
     * the body's transactionId comes from the stored DIT value.
     */
    private void verifyTracking(final String trackingNumber, final String transactionId) {
        host.showLoading();
        try {
            // A non-empty stored SHPKY value means a key was already fetched, so the tracking
            // number is submitted directly; if the lookup throws, the code falls through to
            // fetching a key.
            if (StringUtils.nullToEmpty(DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.SHPKY)).length() > 0) {
                submitTrackingNumber(trackingNumber);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The endpoint address itself is read from configurationDao under G_K_U, so it can change
        // without changing this code.
        String url = DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.G_K_U);
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("transactionId", DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.DIT));
            jsonBody.put("keyId", transactionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Volley delivers this listener on the main thread, which is why it can show toasts and
        // call host methods directly.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody, response -> {
            response.toString();
            host.showError();
            try {
                int status = response.getInt("status");

                // Only status 1 stores a key: keyData is decrypted with an AesDecryptor built from
                // Sec().getMB and saved under SHPKY, so the next verifyTracking call skips this
                // request. Any other status shows the m53 toast; a parse or decrypt failure shows
                // m54.
                if (status == 1) {
                    String transactionId1 = response.getString("transactionId");
                    int keyspec = response.getInt("keySpec");
                    String encryptedKeyData = response.getString("keyData");
                    String privateKey = new Sec().getMB("com.telnono.lib.mpl");
                    String serverPublicKey = new AesDecryptor(privateKey).decrypt(encryptedKeyData);
                    DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.SHPKY, serverPublicKey);

                    submitTrackingNumber(trackingNumber);


                } else {
                    ToastHelper.makeText(host.getContext(), host.getContext().getString(R.string.m53), Toast.LENGTH_SHORT).show();
                    String errors = response.getString("errors");

                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.makeText(host.getContext(), host.getContext().getString(R.string.m54), Toast.LENGTH_SHORT).show();
            }

        }, error -> {
            // Network or HTTP errors show m55; no key is stored, so the next call fetches again.
            ToastHelper.makeText(host.getContext(), host.getContext().getString(R.string.m55), Toast.LENGTH_SHORT).show();
            host.showError();
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");

                return headers;
            }
        };
        // The custom retry policy controls timeouts and retries; the tag lets the shared queue
        // cancel these requests by tag.
        jsonObjectRequest.setRetryPolicy(new BackoffRetryPolicy());
        jsonObjectRequest.setTag("MyTag");
        VolleyQueue.getInstance(host.getContext()).getRequestQueue().add(jsonObjectRequest);
    }

    /**
     * Used when a refresh token is stored. It sends the stored validated password as Code, or
     * "000000" when none is stored, plus the refresh token and the version name.
     */
    private synchronized void requestTokenRefresh() {
        host.showLoading();
        ApiRequest request = new ApiRequest(host.getContext(), RequestType.D3,
                new ErrorResponseListener(host.getContext(), new ResultCallback6<LoginResponse>() {
                    @Override
                    public void onStart() {
                        host.showError();
                    }

                    @Override
                    public void onResult(final ApiResponse<LoginResponse> response) {
                        host.showError();

                        // Storing the current version name here is what lets ensureSession skip
                        // the server next time; it is written even when the response has no data
                        // or no token.
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.LATEST_APP_VERSION, AppConfig.PackageInfoHelper.getVersionName(host.getContext()));
                        if (response.data != null)
                            DaoRegistry.getInstance(host.getContext()).updateLogDao.insertLog(response.data.getVersionComment(), AppConfig.PackageInfoHelper.getVersionName(host.getContext()));

                        // These six per-feature app versions are reset to "0" on every successful
                        // response, before any token check.
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.LOGIN_X, "0");
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.BANNER_APP_VERSION, "0");
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.TOPUP_APP_VERSION_NEW, "0");
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.SCANNER_APP_VERSION, "0");
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.CHARITY_APP_VERSION, "0");
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.BANK_APP_VERSION, "0");
                        // Credentials are replaced only when a token is present; otherwise the
                        // previously stored values stay in place.
                        if (response.data != null && response.data.getToken() != null) {
                            // The same decryptor key is used for every encrypted field in the
                            // response, and the same key derivation appears in verifyTracking and
                            // requestRegistration.
                            String privateKey = new Sec().getMB("com.telnono.lib.mpl");
                            AesDecryptor decryptor = new AesDecryptor(privateKey);

                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.T_ATS, decryptor.decrypt(response.data.getToken()));
                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.T_AIC, decryptor.decrypt(response.data.getInfo()));
                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.T_ART, decryptor.decrypt(response.data.getRefreshToken()));
                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.T_RTED, decryptor.decrypt(response.data.getExpireDate()));

                            ServiceParser serviceParser = new ServiceParser();
                            // TMO and TEX come out of the parsed public key still encrypted and
                            // are decrypted with the same decryptor before being stored.
                            ParsedInfo parsedInfo = serviceParser.parse(response.data.getPublicKey());

                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.TMO, decryptor.decrypt(parsedInfo.getTmo()));
                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.TEX, decryptor.decrypt(parsedInfo.getTex()));
                            // The user id is stored exactly as received, without decryption.
                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.USER_ID, response.data.getUserId());
                        }

                        host.refreshView();
                    }
                }));
        String validatedPassword = DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.VALIDATED_PASSWORD);
        if (!validatedPassword.isEmpty()) {
            request.addParam("Code", validatedPassword);
        } else {
            request.addParam("Code", "000000");
        }

        String refreshToken = StringUtils.nullToEmpty(
                DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.T_ART)
        );
        // The RefreshToken parameter is left out entirely when none is stored, rather than sent
        // empty.
        if( !refreshToken.isEmpty() )
            request.addParam("RefreshToken", refreshToken);

        request.addParam("ClientVersion", AppConfig.PackageInfoHelper.getVersionName(host.getContext()));
        request.send();

    }

    /**
     * Copies the server's per-feature version values into configurationDao and posts
     * ConfigUpdatedEvent once all writes succeed.
     */
    private void storeSettings(VersionInfo versionInfo) {
        try {
            // If settings is null or any write throws, the remaining writes and the event are
            // skipped, but writes already made stay stored.
            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.CONFIG_SERVER_VERSION, versionInfo.settings.configServerVersion);
            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.CHARITY_SERVER_VERSION, versionInfo.settings.charityServerVersion);
            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.LAYOUT_SERVER_VERSION, versionInfo.settings.layoutServerVersion);
            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.NEWS_SERVER_VERSION, versionInfo.settings.newsServerVersion);
            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.BANNER_SERVER_VERSION, versionInfo.settings.bannerServerVersion);
            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.TOPUP_SERVER_VERSION, versionInfo.settings.topupServerVersion);
            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.SCANNER_SERVER_VERSION, versionInfo.settings.scannerServerVersion);


            // The bank value goes through String.valueOf, while the other six are passed to set as
            // they are.
            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.BANK_SERVER_VERSION, String.valueOf(versionInfo.settings.bankServerVersion));
            MainThreadDispatcher.getInstance().post(new ConfigUpdatedEvent());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each PAN in the response is saved as a Card with tsm set to true, and CardsUpdatedEvent2 is
     * posted once after the loop.
     */
    private void submitTrackingNumber(String trackingNumber) {
        host.showLoading();
        ApiRequest request = new ApiRequest(host.getContext(), RequestType.F7,
                new ErrorResponseListener(host.getContext(), new ResultCallback6<CardNumberList>() {
                    @Override
                    public void onStart() {
                        host.showError();
                    }

                    @Override
                    public void onResult(final ApiResponse<CardNumberList> response) {
                        host.showError();
                        try {
                            // A null pans list or a failing save jumps to the catch, so the event
                            // is not posted, although cards saved before the failure remain
                            // stored.
                            for (String pan : response.data.pans) {

                                Card card = new Card();
                                card.number = pan;
                                card.tsm = true;
                                BankCardUtils.saveOrUpdateCard(host.getContext(), card, false);

                            }


                            MainThreadDispatcher.getInstance().post(new CardsUpdatedEvent2());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }));
        request.addParam("trackingNumber", trackingNumber);
        request.send();

    }

    /**
     * The bundle keys match the popup extras that handleIntent reads from the launch intent;
     * targetId is added only when non-null, and every other value is put even when null.
     */
    private void showPopup(String title, String text, String targetId, String url, String imagePath,
                           String btnPos, String btnNeg) {
        PopupMessageDialog pmd = new PopupMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("popup_title", title);
        bundle.putString("popup_text", text);
        bundle.putString("popup_image", imagePath);
        bundle.putString("popup_btn_neg", btnNeg);
        bundle.putString("popup_btn_pos", btnPos);
        bundle.putString("url", url);
        if (targetId != null) {
            bundle.putString("targetId", targetId);
        }
        pmd.setArguments(bundle);
        UiHelper.showLoadingDialog(pmd, host.getContext());
    }

    /**
     * Used when no refresh token is stored. It sends the stored token and info, or empty strings
     * when they are absent, plus the version name.
     */
    private synchronized void requestRegistration() {
        host.showLoading();
        ApiRequest request = new ApiRequest(host.getContext(), RequestType.D33,
                new ErrorResponseListener(host.getContext(), new ResultCallback6<LoginResponse>() {
                    @Override
                    public void onStart() {
                        // The onStart branch goes back and logs event code 8001 with "ex_not_ok";
                        // a result logs 8002 with "ex_ok".
                        host.showError();
                        host.goBack();
                        Analytics2.logEventWithCode(host.getContext(), 8001, "ex_not_ok");
                    }

                    @Override
                    public void onResult(final ApiResponse<LoginResponse> response) {
                        host.showError();

                        Analytics2.logEventWithCode(host.getContext(), 8002, "ex_ok");
                        // From here on the storage steps match requestTokenRefresh line for line,
                        // so a change to the stored keys has to be made in both callbacks.
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.LATEST_APP_VERSION, AppConfig.PackageInfoHelper.getVersionName(host.getContext()));
                        if (response.data != null)
                            DaoRegistry.getInstance(host.getContext()).updateLogDao.insertLog(response.data.getVersionComment(), AppConfig.PackageInfoHelper.getVersionName(host.getContext()));

                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.LOGIN_X, "0");
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.BANNER_APP_VERSION, "0");
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.TOPUP_APP_VERSION_NEW, "0");
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.SCANNER_APP_VERSION, "0");
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.CHARITY_APP_VERSION, "0");
                        DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.BANK_APP_VERSION, "0");
                        if (response.data != null && response.data.getToken() != null) {
                            String privateKey = new Sec().getMB("com.telnono.lib.mpl");
                            AesDecryptor decryptor = new AesDecryptor(privateKey);

                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.T_ATS, decryptor.decrypt(response.data.getToken()));
                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.T_AIC, decryptor.decrypt(response.data.getInfo()));
                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.T_ART, decryptor.decrypt(response.data.getRefreshToken()));
                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.T_RTED, decryptor.decrypt(response.data.getExpireDate()));

                            ServiceParser serviceParser = new ServiceParser();
                            ParsedInfo parsedInfo = serviceParser.parse(response.data.getPublicKey());

                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.TMO, decryptor.decrypt(parsedInfo.getTmo()));
                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.TEX, decryptor.decrypt(parsedInfo.getTex()));
                            DaoRegistry.getInstance(host.getContext()).configurationDao.set(PrefKeys.USER_ID, response.data.getUserId());
                        }

                        host.refreshView();
                    }
                }));

        String token = StringUtils.nullToEmpty(
                DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.T_ATS));
        String info = StringUtils.nullToEmpty(
                DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.T_AIC));

        request.addParam("token", token);
        request.addParam("info", info);

        request.addParam("ClientVersion", AppConfig.PackageInfoHelper.getVersionName(host.getContext()));
        request.send();

    }

    /**
     * A new session is requested when the stored LATEST_APP_VERSION is missing, empty, the text
     * "null", or different from the installed version name, or when the stored token is empty or
     * "null". For example, stored "3.1.0" with installed "3.2.0" leads to requestTokenRefresh when
     * a refresh token exists and to requestRegistration when none does.
     */
    public synchronized void ensureSession() {

        final String latestAppVersion = DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.LATEST_APP_VERSION);
        final String appVersion = AppConfig.PackageInfoHelper.getVersionName(host.getContext());

        String token = StringUtils.nullToEmpty(
                DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.T_ATS));

        // The literal text "null" is treated the same as a missing value for both the version and
        // the token.
        if (latestAppVersion == null || latestAppVersion.isEmpty() || latestAppVersion.equals("null")
                || !appVersion.equals(latestAppVersion) || token.isEmpty() || token.equals("null")) {

            String refreshToken =  StringUtils.nullToEmpty( DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.T_ART) );
            if( refreshToken.isEmpty() )
                this.requestRegistration();
            else
                this.requestTokenRefresh();
        } else {

            // When nothing has changed, the view refreshes at once; in the other branch it
            // refreshes only after a successful response.
            host.refreshView();
        }

    }


    /**
     * Reads routing data from the current intent; the id is read here but dismissNotification
     * reads the "id" extra again itself.
     */
    public void handleIntent() {

        Intent intent = host.getIntent5();
        String targetId = intent.getStringExtra("targetId");
        String params = intent.getStringExtra("params");
        String popup = intent.getStringExtra("popup");
        String popupTitle = intent.getStringExtra("popup_title");
        String popupText = intent.getStringExtra("popup_text");
        String popupImg = intent.getStringExtra("popup_image");
        String popupBtnPos = intent.getStringExtra("popup_btn_pos");
        String popupBtnNeg = intent.getStringExtra("popup_btn_neg");
        String url = intent.getStringExtra("url");
        // Boolean.parseBoolean gives true only for the text "true" (in any case), so a missing
        // "fromActivity" extra disables routing.
        boolean bringToFront = Boolean.parseBoolean(intent.getStringExtra("fromActivity"));
        //  Extract inbox message ID (if exist)
        int id = intent.getIntExtra("id", -1);

        //  Check if Activity was started by a notification
        if (intent.getStringExtra("isNotif") != null)
            isNotif = Boolean.valueOf(intent.getStringExtra("isNotif"));

        //  If targetId specified in intent extras, then launch deeplink,
        //  bringing the app to front, if already not.
        if (bringToFront && targetId != null && !targetId.equals("")) {
            // Routes with url and params as given, either of which may be null, then dismisses the
            // notification; with no "id" extra the -1 default clears every notification.
            DeepLinkRouter.getInstance().route(host.getContext(), targetId, url, params);
            //  Dismiss the notification (bubble)
            dismissNotification(intent.getIntExtra("id", -1));
        }
        // Runs whether or not a deep link was routed.
        host.startActivity(new Intent());


    }

    public void openMainScreen() {
        // Boolean.valueOf never returns null, so a missing flag unboxes safely to false and takes
        // the full-sync branch.
        Boolean firstTimeConfig = Boolean.valueOf(DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.IS_FIRST_TIME_CONFIG_DONE));
        if (firstTimeConfig) {
            //set service and config
            ConfigSyncer.getInstance(host.getContext()).refreshAfterSync();
            // When the first-time config is done, the existing data is refreshed and then checked
            // for updates.
            ConfigSyncer.getInstance(host.getContext()).checkForUpdates();
        } else {

            // Otherwise the syncer is stopped before a fresh sync is started, with a null
            // argument.
            ConfigSyncer.getInstance(host.getContext()).onStop();
            ConfigSyncer.getInstance(host.getContext()).syncConfig(null);
        }
    }

    /**
     * The order matters: the guard runs first, the offline toast does not stop the rest, and
     * handleRegistration runs before intent extras, so session setup may already be in progress
     * when a deep target is opened.
     */
    public void start(boolean firstTime) {
        lifecycleHelper.run();
        host.resetForm();
        // Show error for no internet connection
        showInternetError();
        //  Handle registration or versioning
        this.handleRegistration(firstTime);
// Dispatch data for further actions
        this.processIntentExtras();
        // Finally, subscribe to the version-data topic
        try {
            // A failure here is only logged, so start-up is not affected.
            FirebaseMessaging.getInstance().subscribeToTopic("version-data");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInternetError() {
        // This only shows a toast; the requests that follow still run and fail through their own
        // listeners.
        if (!NetworkUtils.isOnline(host.getContext())) {
            ToastHelper.makeText(host.getContext(), host.getContext().getString(R.string.internet_error),
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Everything is inside one try block, so a missing data URI, host, path or query parameter
     * throws and is caught with only a stack trace. The first two branches match on host alone,
     * whatever the scheme; the last two also require the custom scheme.
     */
    public void handleDeepLink(Intent intent) {
        try {
            Uri deepLink = intent.getData();
            if (deepLink.getHost().equals("link")) {
                if (deepLink.getPath().contains("tsmconfirm")) {
                    // A missing query parameter makes getQueryParameter return null and the equals
                    // call throw, so only the literal text "null" reaches the toast branch below.
                    if (!deepLink.getQueryParameter("key").equals("null") && !deepLink.getQueryParameter("trackingNumber").equals("null")) {
                        verifyTracking(deepLink.getQueryParameter("trackingNumber"), deepLink.getQueryParameter("key"));
                        // The analytics event carries the stored DIT value and an outcome of 1
                        // here or -1 in the else branch.
                        Analytics2.logEvent(host.getContext(), "c2creturntsm", new AnalyticsEvent("101", "", "", "", DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.DIT), 1));
                        return;
                    } else {
                        ToastHelper.makeText(host.getContext(), host.getContext().getString(R.string.m52), Toast.LENGTH_SHORT).show();
                        Analytics2.logEvent(host.getContext(), "c2creturntsm", new AnalyticsEvent("101", "", "", "", DaoRegistry.getInstance(host.getContext()).configurationDao.get(PrefKeys.DIT), -1));
                        return;
                    }
                }
            }
            else if (deepLink.getHost().equals("pichack")) {

                // The whole raw query is forwarded, prefixed with "&"; for example, query
                // "serviceId=5&a=b" becomes urlParam "&serviceId=5&a=b".
                if (!deepLink.getQueryParameter("serviceId").equals("null")) {

                    // A service id that is not a number or not found in serviceDao throws, so no
                    // web view opens.
                    Service service = DaoRegistry.getInstance(host.getContext()).serviceDao.getService(Integer.parseInt(deepLink.getQueryParameter("serviceId")));


                    Intent webViewIntent = new Intent(host.getContext(), WebViewActivity2.class);
                    webViewIntent.putExtra("urlParam", "&" + deepLink.getQuery());
                    webViewIntent.putExtra("title", service.getOriginalTitle());
                    webViewIntent.putExtra("ServiceId", service.Id);
                    // Both web-view branches use request code 200, so the activity's result
                    // handling cannot tell them apart by code.
                    activity.startActivityForResult(webViewIntent, 200);
                    activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);


                    return;
                }

            } else if(deepLink.getScheme().equals("topapp") && deepLink.getHost().equals("go")){
                // Strips "/app/s" from the path and parses the rest, so path "/app/s17" opens
                // service 17 with its stored WebUrl; any other path shape fails to parse and is
                // caught.
                int serviceId = Integer.parseInt(deepLink.getPath().replace("/app/s",""));
                UiHelper.openService(host.getContext(), serviceId, DaoRegistry.getInstance(host.getContext()).serviceDao.getService(serviceId).WebUrl, "");

            }
            else if(deepLink.getScheme().equals("topapp") && deepLink.getHost().equals("in")){

                // Same flow as the second branch but keyed on "sid" and opening WebViewActivity
                // instead of WebViewActivity2.
                if (!deepLink.getQueryParameter("sid").equals("null")) {

                    Service service = DaoRegistry.getInstance(host.getContext()).serviceDao.getService(Integer.parseInt(deepLink.getQueryParameter("sid")));

                    Intent webViewIntent = new Intent(host.getContext(), WebViewActivity.class);
                    webViewIntent.putExtra("urlParam", "&" + deepLink.getQuery());
                    webViewIntent.putExtra("title", service.getOriginalTitle());
                    webViewIntent.putExtra("ServiceId", service.Id);

                    activity.startActivityForResult(webViewIntent, 200);
                    activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    return;
                }

            }



        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * An int extra "webTarget" of 0, or no such extra, means nothing to open; a nonzero id not
     * found in serviceDao throws and is only logged.
     */
    public void handleWebTarget(Intent i) {
        try {
            if (i != null && i.getExtras() != null) {
                if (i.getExtras().getInt("webTarget") != 0) {
                    Service s = DaoRegistry.getInstance(host.getContext()).serviceDao.getService(i.getExtras().getInt("webTarget", 0));
                    UiHelper.openService(host.getContext(), s.Id, s.WebUrl, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls getAction() without a null check, so callers must pass an intent that has an action,
     * as processIntentExtras ensures. The message box opens only when "show" is true.
     */
    public void handleMessageAction(Intent i) {
        if (i.getAction().equals(NotificationAction.MESSAGE.action)) {
            boolean show = i.getBooleanExtra("show", false);
            if (show) {
                MessageBoxFragment fragment = new MessageBoxFragment();
                FragmentNavigator.showFragment(host.getContext(), fragment);
            }
        }
    }

    /**
     * The presence of a "DownloadUrl" extra is what triggers the prompt, and "Force" defaults to
     * false. Unlike checkClientVersion, the dialog text comes from a string resource rather than
     * the server.
     */
    public void showUpdatePrompt(Intent i) {
        if (i != null && i.getExtras() != null) {
            if (i.getExtras().getString("DownloadUrl") != null) {
                String url = i.getExtras().getString("DownloadUrl");
                boolean forceUpdate = i.getExtras().getBoolean("Force");

                UpdateDialog update = UpdateDialog.newInstance("بروزرسانی برنامه", host.getContext().getString(R.string.update_dialog_text),
                        "بروزرسانی", false, forceUpdate);
                update.setDialogListener(new DialogCallback() {
                    @Override
                    public void onCancel() {
                        if (forceUpdate)
                            host.finishActivity();
                    }

                    @Override
                    public void onConfirm() {
                        //opening download link in web browser
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/android/download"));
                        try {
                            host.getContext().startActivity(browserIntent);
                        } catch (Exception e) {
                            ToastHelper.makeText(host.getContext(), "برنامه مرتبط یافت نشد.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Uses the same "check" tag and the same AppCompatActivity cast on the host
                // context as the server-driven update dialog.
                update.show(((AppCompatActivity) host.getContext()).getSupportFragmentManager(), "check");
            }
        }
    }


}
