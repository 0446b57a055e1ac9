/*
 * Wraps one POST call to the backend API, built on a Volley GsonRequest. The caller fills
 * parameters or a raw body, then send() gathers device attestation data on a shared background
 * thread and hops to the main thread to build the body and submit it. Failures come back through
 * onErrorResponse, which routes a 401 into a single shared token refresh, logs out on a 403 or a
 * failed refresh, and otherwise hands the error to an optional callback or shows a dialog. The
 * refresh is another ApiRequest whose result stores new tokens and then flushes or cancels the
 * queued requests, while a static flag keeps at most one refresh in flight.
 */
package com.github.io;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnono.lib.platform.tools.Sec;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class ApiRequest<T> implements Response.ErrorListener {

    /**
     * Built once in the constructor with this object as its error listener, so its failures land
     * in onErrorResponse.
     */
    private GsonRequest volleyRequest;
    private Context context;
    private RequestType request;
    /**
     * Form parameters; the map stays null until addParam is called, and setCustomBody resets it to
     * null.
     */
    private Map<String, Object> params;
    /**
     * Raw body; send() applies it after the parameter body, so it replaces any parameters.
     */
    private String customBody;
    private Response.Listener listener;
    private ErrorListener errorCallback;
    /**
     * One static worker thread shared by every instance, so the attestation work of all sends runs
     * one at a time in submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Per-instance guard: the first 401 seen by this object sets it and starts a refresh, and a
     * second 401 on the same object logs out instead of looping.
     */
    private final AtomicBoolean refreshRetried = new AtomicBoolean(false);
    /**
     * Shared by all instances so that concurrent 401s start only one refresh request; the refresh
     * callbacks, or a 401 on the refresh call itself, clear it again.
     */
    private static final AtomicBoolean loginInProgress = new AtomicBoolean(false);

    /**
     * Always POSTs to baseUrl + "api/" + endpoint, and appends "/" + subPath only when the
     * sub-path is non-empty: endpoint E with sub-path S ends in api/E/S, and with an empty
     * sub-path just api/E.
     */
    public ApiRequest(Context context, RequestType request, Response.Listener listener) {

        this.context = context;
        this.request = request;
        this.listener = listener;
        if (request.getSubPath().isEmpty()) {
            volleyRequest = new GsonRequest<>(context, ApiConfig.baseUrl + "api/" + request.getEndpoint(), Request.Method.POST, request.responseType, listener, this);
        } else {
            volleyRequest = new GsonRequest<>(context, ApiConfig.baseUrl + "api/" + request.getEndpoint() + "/" + request.getSubPath(), Request.Method.POST, request.responseType, listener, this);
        }
    }


    /**
     * Switches to a raw body; with params cleared, send() creates an empty map and skips the
     * parameter body, unless addParam is called again afterwards.
     */
    public void setCustomBody(String body) {
        params = null;
        customBody = body;
    }

    /**
     * Creates the map lazily on first use; a repeated key overwrites the earlier value.
     */
    public void addParam(String key, Object value) {
        if (params == null)
            params = new HashMap<>();
        params.put(key, value);
    }

    /**
     * Returns the live map, or null if no parameter has been added.
     */
    public Map<String, Object> getParams() {
        return params;
    }


    /**
     * The checks run in a fixed order: 401 handling, then 403, then the caller's callback, then
     * the default dialog plus analytics. Each earlier branch returns, so later ones never see that
     * error.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

        try {

            // Loading is stopped for every error except 401, because a 401 is retried after a
            // refresh and the caller keeps waiting.
            if (!(error.networkResponse != null && error.networkResponse.statusCode == 401))
                MainThreadDispatcher.getInstance().post(new StopLoadingSignal());

            error.printStackTrace();


            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {

                // A 401 on the refresh call itself means the refresh was rejected, so the flag is
                // released, everything queued is dropped and the user is logged out.
                if (request.getSubPath().equalsIgnoreCase("RefreshToken")) {
                    loginInProgress.set(false);
                    VolleyQueue.getInstance(context).cancelAll();
                    MainThreadDispatcher.getInstance().post(new LogoutEvent());
                    return;
                }

                // getAndSet returns the old value, so only the first 401 seen by this instance
                // falls through to the retry.
                if (refreshRetried.getAndSet(true)) {
                    MainThreadDispatcher.getInstance().post(new LogoutEvent());
                    return;
                }

                // Re-queues a rebuilt copy of this request before the refresh starts; the refresh
                // result later flushes or cancels the queue, so this copy shares that outcome with
                // the rest.
                VolleyQueue.getInstance(context).add(volleyRequest.build());

                // Returns at once if another request already started the refresh, leaving this
                // copy waiting in the queue with the others.
                retryWithRefresh();

                return;

            }

            // A 403 skips the refresh and goes straight to logout.
            if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                MainThreadDispatcher.getInstance().post(new LogoutEvent());

                return;

            }


            // A callback supplied by the caller replaces both the default dialog and the analytics
            // log.
            if (this.errorCallback != null) {
                this.errorCallback.onErrorResponse(error);
                return;
            }

            // The dialog is shown on the main thread, and only when the context is an activity;
            // other contexts get no dialog.
            ContextCompat.getMainExecutor(context).execute(new Runnable() {
                @Override
                public void run() {

                    if (context instanceof AppCompatActivity) {
                        showDialog((AppCompatActivity) context, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637\u061b \u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0648 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646 \u0631\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644\u060c \u0633\u067e\u0633 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a \u067e\u0627\u06cc\u062f\u0627\u0631\u06cc \u0645\u0634\u06a9\u0644 \u062f\u0642\u0627\u06cc\u0642\u06cc \u062f\u06cc\u06af\u0631 \u0645\u0631\u0627\u062c\u0639\u0647 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.");
                    }
                }
            });

            try {
                // Logs the part of the message before the first colon, so
                // "java.net.UnknownHostException: host" logs "java.net.UnknownHostException". A
                // null message throws here and is caught just below, so the handler still ends
                // normally.
                Analytics2.logError(context, error.getMessage().split(":")[0]);
            } catch (Exception e) {
                e.printStackTrace();

            }

        } catch (Exception e) {
            // Any failure in this handler is only printed, so error handling never throws back
            // into Volley.
            e.printStackTrace();
        }

    }

    /**
     * Returns this so the call can be chained before send().
     */
    public ApiRequest setCallback(ErrorListener callback) {
        this.errorCallback = callback;
        return this;
    }

    /**
     * Runs in two stages. The shared executor first collects the attestation signature and
     * certificates off the main thread. mainHandler then builds the body and submits on the main
     * thread, which is where params and customBody are read.
     */
    public void send() {
        executor.execute(() -> {
            JSONArray certList = new JSONArray();
            String signature = "";
            String sig;
            Collection<X509Certificate> certificateList;

            // For device registration or verification, the stored nonce is the signed data and,
            // when the key is first created, also the attestation challenge. If the nonce is null,
            // the attestation step throws and the catch below skips it.
            String nonce = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.NONCE);

            try {
                // Device attestation: sign the nonce with a keystore-backed key and send the certificate chain
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                        (request.getSubPath().equalsIgnoreCase(RequestType.REGISTER_DEVICE.getSubPath()) ||
                                request.getSubPath().equalsIgnoreCase(RequestType.VERIFY_DEVICE.getSubPath()))) {
                    // The key store has to be loaded with null before its aliases can be queried.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    // The key pair is created only once and reused afterwards. Its attestation
                    // certificate therefore keeps the challenge from the first nonce, while each
                    // signature covers the current nonce.
                    if (!keyStore.containsAlias("top_alias"))
                        generateKeyPair(nonce);
                    KeyStore.Entry keyEntry = keyStore.getEntry("top_alias", null);
                    if (keyEntry instanceof KeyStore.PrivateKeyEntry) {
                        Certificate publicKey = ((KeyStore.PrivateKeyEntry) keyEntry).getCertificate();
                        Signature s = Signature.getInstance("SHA256withECDSA");
                        s.initSign(((KeyStore.PrivateKeyEntry) keyEntry).getPrivateKey());
                        s.update(nonce.getBytes("UTF-8"));
                        byte[] signatureBytes = s.sign();
                        certificateList = new ArrayList<X509Certificate>();
                        // Base64 with NO_WRAP keeps the signature on one line, with no line breaks
                        // in the request body.
                        sig = new String(Base64.encode(signatureBytes, Base64.NO_WRAP));
                        signature = sig;

                        // The chain runs from the key's own certificate up through the attestation
                        // certificates, and each one is sent Base64-encoded.
                        Certificate[] certs = keyStore.getCertificateChain("top_alias");
                        for (Certificate cert : certs) {
                            certificateList.add((X509Certificate) cert);
                        }
                        toHexString(signatureBytes);
                        toHexString(publicKey.getPublicKey().getEncoded());

                        JSONArray encodedCerts = new JSONArray();
                        for (X509Certificate certificate : certificateList) {
                            String base64 = new String(Base64.encode(certificate.getEncoded(), Base64.NO_WRAP));
                            encodedCerts.put(base64);
                        }
                        // certList is replaced only by a non-empty array, so the request carries
                        // an empty list when no chain was produced.
                        if (encodedCerts.length() > 0)
                            certList = encodedCerts;
                    }
                }
            } catch (Exception e) {
                // Any keystore or signing failure is printed, and the request still goes out with
                // an empty signature and certificate list.
                e.printStackTrace();
            }

            final JSONArray finalCertList = certList;
            final String finalSignature = signature;
            // Body building and submission run on the main thread, the same thread on which params
            // is created and read here.
            mainHandler.post(() -> {
                // An empty map is created so the size check below never sees null; with no
                // parameters, no parameter body is set.
                if (params == null)
                    params = new HashMap<>();
                if (this.params != null && this.params.size() > 0) {
                    // Encrypted requests wrap the parameters together with the certificates,
                    // signature and nonce; other requests send only the encoded parameters.
                    if (request.isEncrypted())
                        volleyRequest.setBody(StringUtils.buildSecureBody(context, params, request, finalCertList, finalSignature, nonce));
                    else
                        volleyRequest.setBody(AmountFormatter.encodeParams(this.params));
                }

                // This is set after the parameter body, so a custom body overrides it.
                if (customBody != null)
                    this.volleyRequest.setBody(customBody);

                // When offline, the request is never submitted: loading stops and, on activities,
                // an error dialog is shown.
                if (Analytics2.isOffline(context)) {
                    MainThreadDispatcher.getInstance().post(new StopLoadingSignal());

                    ContextCompat.
                            getMainExecutor(context).
                            execute(() -> {
                                if (context instanceof AppCompatActivity) {
                                    showErrorDialog((AppCompatActivity) context, context.getString(com.telnono.lib.binding.R.string.deb_check));
                                }
                            });

                    return;
                }
                volleyRequest.submit();
            });
        });
    }

    /**
     * The fixed tag allows only one error dialog at a time, so a call made while one is attached
     * returns without showing anything. commitAllowingStateLoss lets the dialog be added even
     * after the activity has saved its state, where a plain commit would throw.
     */
    private static void showErrorDialog(AppCompatActivity activity, String message) {
        Fragment existingDialog = activity.getSupportFragmentManager().findFragmentByTag("aru");
        if (existingDialog != null) return;

        ErrorDialog dialog = ErrorDialog.newInstance(message);
        activity.getSupportFragmentManager().beginTransaction()
                .add(dialog, "aru")
                .commitAllowingStateLoss();
    }

    /**
     * compareAndSet lets exactly one caller start the refresh. The flag stays set until a refresh
     * callback clears it, so every other 401 in the meantime only re-queues its own request.
     */
    private void retryWithRefresh() {

        if (!loginInProgress.compareAndSet(false, true))
            return;

        ApiRequest refreshRequest = new ApiRequest(context, RequestType.REFRESH_TOKEN, new ErrorResponseListener(context, new ResultCallback6<LoginResponse>() {
            // This handler ends the session outright: loading stops, the user is logged out,
            // queued requests are dropped and the flag is released.
            @Override
            public void onStart() {
                MainThreadDispatcher.getInstance().post(new StopLoadingSignal());
                MainThreadDispatcher.getInstance().post(new LogoutEvent());
                VolleyQueue.getInstance(context).cancelAll();
                loginInProgress.set(false);
            }

            @Override
            public void onResult(ApiResponse<LoginResponse> result) {
                MainThreadDispatcher.getInstance().post(new StopLoadingSignal());
                // The current app version is recorded whether or not a token came back.
                DaoRegistry.getInstance(context).
                        configurationDao.set(PrefKeys.LATEST_APP_VERSION, AppConfig.PackageInfoHelper.getVersionName(context));
                // New tokens are stored and the queue flushed only when the response carries a
                // token; otherwise queued requests are dropped and the user is logged out. The flag
                // is released in both cases.
                if (result.data != null && result.data.getToken() != null) {

                    // One decryptor built from this key decrypts every encrypted field of the
                    // response.
                    String key = new Sec().getMB("com.telnono.lib.mpl");
                    AesDecryptor decryptor = new AesDecryptor(key);


                    DaoRegistry.getInstance(context).
                            configurationDao.
                            set(PrefKeys.T_ATS, decryptor.decrypt(result.data.getToken()));
                    DaoRegistry.getInstance(context).
                            configurationDao.
                            set(PrefKeys.T_AIC, decryptor.decrypt(result.data.getInfo()));
                    DaoRegistry.getInstance(context).
                            configurationDao.
                            set(PrefKeys.T_ART, decryptor.decrypt(result.data.getRefreshToken()));
                    DaoRegistry.getInstance(context).
                            configurationDao.
                            set(PrefKeys.T_RTED, decryptor.decrypt(result.data.getExpireDate()));


                    // Two more values come from the parsed public-key field and are decrypted with
                    // the same key.
                    ParsedInfo pk = new ServiceParser().parse(result.data.getPublicKey());

                    DaoRegistry.getInstance(context).
                            configurationDao.
                            set(PrefKeys.TMO, decryptor.decrypt(pk.getTmo()));
                    DaoRegistry.getInstance(context).
                            configurationDao.
                            set(PrefKeys.TEX, decryptor.decrypt(pk.getTex()));
                    // The user id is stored as received, without decryption.
                    DaoRegistry.getInstance(context).
                            configurationDao.
                            set(PrefKeys.EXT_TOKEN, result.data.getUserId());

                    VolleyQueue.getInstance(context).flush();
                    loginInProgress.set(false);
                } else {
                    loginInProgress.set(false);
                    VolleyQueue.getInstance(context).cancelAll();
                    MainThreadDispatcher.getInstance().post(new LogoutEvent());
                }

            }
        }));
        // The stored confirm key is sent as Code; an empty key falls back to a fixed default code.
        String confirmKey = DaoRegistry.getInstance(context).
                configurationDao.
                get(PrefKeys.CONFIRM_KEY);
        if (!confirmKey.isEmpty())
            refreshRequest.addParam("Code", confirmKey);
        else
            refreshRequest.addParam("Code", "000000");

        // RefreshToken is added only when the normalized stored token is non-empty, whereas
        // ClientVersion is always sent.
        String refreshToken = StringUtils.normalize(DaoRegistry.getInstance(context).
                configurationDao.
                get(PrefKeys.T_ART));
        if (!refreshToken.isEmpty())
            refreshRequest.addParam("RefreshToken", refreshToken);

        refreshRequest.addParam("ClientVersion", AppConfig.PackageInfoHelper.getVersionName(context));
        refreshRequest.send();
    }


    /**
     * Creates the EC P-256 signing key under the alias that send() reads, with SHA-256 and SHA-512
     * digests and a validity start of now. The challenge bytes are embedded in the attestation
     * certificate, and device properties are attested only when the platform feature is present.
     * The key stays in AndroidKeyStore, so the returned pair is not kept.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void generateKeyPair(String certChallenge) throws Exception {
        Date now = new Date();
        now.toString();
        String alias = "top_alias";

        KeyGenParameterSpec.Builder builder = KeyGenSpecs.builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
        builder = builder.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setCertificateNotBefore(now);


        //Challenge Nonce
        builder = builder.setAttestationChallenge(certChallenge.getBytes(StandardCharsets.UTF_8));

        if (hasDeviceIdAttestation())
            builder = builder.setDevicePropertiesAttestationIncluded(true);

        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        keyPairGenerator.initialize(builder.build());
        keyPairGenerator.generateKeyPair();
    }

    /**
     * Device ID attestation exists only from API level S, so earlier versions always report false.
     */
    private boolean hasDeviceIdAttestation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final PackageManager packageManager = context.getPackageManager();
            return packageManager.hasSystemFeature(PackageManager.FEATURE_DEVICE_ID_ATTESTATION);
        }
        return false;
    }

    private boolean hasStrongBox() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final PackageManager packageManager = context.getPackageManager();
            return packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE);
        }
        return false;
    }

    /**
     * Each byte becomes two uppercase hex digits, so {0x0A, (byte) 0xFF} gives "0AFF"; an empty
     * array gives an empty string.
     */
    public static String toHexString(byte[] array) {
        String result = "";
        int length = array.length;
        for (int i = 0; i < length; ++i) {
            result += String.format("%02X", array[i]);
        }
        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private byte[] sha256(String nonceStr) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] nonce = nonceStr.getBytes(StandardCharsets.UTF_8);

        return digest.digest(nonce);
    }

    private void verifySignature(byte[] data, String nonce) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry("top_alias", null);
        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            return;
        }
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initVerify(((KeyStore.PrivateKeyEntry)entry).getCertificate());
        signature.update(nonce.getBytes("UTF-8"));
        signature.verify(data);
    }

    /**
     * These package-level accessors expose the shared refresh flag, a request's context and the
     * dialog helper to other classes in this package.
     */
    static AtomicBoolean getLoginFlag() {
        return loginInProgress;
    }

    static Context contextOf(ApiRequest r) {
        return r.context;
    }

    static void showDialog(AppCompatActivity activity, String message) {
        showErrorDialog(activity, message);
    }

}
