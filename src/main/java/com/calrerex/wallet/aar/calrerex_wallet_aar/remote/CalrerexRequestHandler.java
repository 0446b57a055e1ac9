/*
 * Wraps the wallet backend's HTTPS calls in one Volley client. Each public method builds a URL or
 * JSON body, queues a CalrerexJsonRequest on one shared RequestQueue and turns the reply into a
 * call on the caller's callback. Most replies are parsed with Gson into a response model whose
 * meta success flag decides whether data or a localized text from getMessage is passed on. Error
 * listeners usually parse the error body with the same model and fall back to a generic server
 * error string. On some network failures a MyDialogNetwork dialog is shown, and its buttons report
 * back through positiveClicked and negativeClicked with a route name.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.remote;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.calrerex.wallet.aar.calrerex_wallet_aar.R;
import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.BambooConsts;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.curve.StellarSigner;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.AarRegisterCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.CallbackRefundEffects;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.CallbackShaparak;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.CheckCalrerexIdCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.DialogButtonsManager;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.ExchangeCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.KycDataCallBack;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.MarketRefundCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.MarketRefundPost1Callback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.RefundFinalCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.SendInvitationCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.TokensInfoCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.ConfirmResponse;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.GetTokenResponse;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.Message;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.aarregister.AarRegisterResponse;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.marketrefundrequest.MarketRefundRequest;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.refundfinalrequest.RefundFinalRequest;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.refundpost1.RefundPostFirstRequest;
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.ConfirmMplCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.HaveCalrerexCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.ICheckUserName;
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.ISendKYCDataResponse;
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.MplTokenCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.RegisterDeviceCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.remote.CalrerexInterfaces.VerifyDeviceCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler;
import com.calrerex.wallet.aar.calrerex_wallet_aar.views.MyDialogNetwork;

import java.util.HashMap;
import java.util.Map;

import o.FederationResponse;
import o.MarketResponse;
import o.ShaparakEffectsResponse;
import o.RefundEffectsResponse;
import o.TokensInfoResponse;
import o.CalrerexRetryPolicy;
import o.CalrerexJsonRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DialogButtonsManager so the network dialog it owns can report button presses back to
 * it. The route string given to showDialog is the key those two handlers switch on, so a new route
 * must be added there to get any button behaviour.
 */
public class CalrerexRequestHandler implements DialogButtonsManager {
    /**
     * Created once in the constructor from the application context; every method adds its request
     * here. Volley delivers listener calls on the main thread, so callbacks may touch views
     * directly.
     */
    private RequestQueue mRequestQueue;
    /**
     * Lazily created by getInstance and never reset, so the Context passed on the first call is
     * the one used for the life of the process.
     */
    private static CalrerexRequestHandler requestHandler;
    /**
     * Used for string resources, signing, the Android ID and the dialog. It is the Context from
     * the first getInstance call, whatever later callers pass.
     */
    private final Context ctx;
    /**
     * Saved by checkStellarId together with stellarId so positiveClicked can repeat the same
     * lookup with the same callback after the network dialog.
     */
    private ICheckUserName iCheckUserName;
    private String stellarId;
    private RegisterDeviceCallback registerDeviceCallback;
    private String phone;
    private VerifyDeviceCallback verifyDeviceCallback;
    private String activationCode;
    /**
     * Supplies the auth token, activation code, phone number and language flag. Each getHeaders
     * reads the token again, so the header carries the value stored when Volley sends the request,
     * not when the method was called.
     */
    private final SharedPreferencesHandler memory;
    private ISendKYCDataResponse iSendKYCDataResponse;
    /**
     * Written by updateFederationOwner, sendKYCData and getTokenForMPL, so it holds the nonce of
     * whichever of them ran last.
     */
    private String nonce;
    private JSONObject json;
    /**
     * Built with this handler as its button listener; showDialog takes the route name that later
     * reaches positiveClicked or negativeClicked.
     */
    private MyDialogNetwork myDialogNetwork;
    private String calrerexName;
    private String amount;
    private String paymentType;
    private String orderId;
    private MplTokenCallback mplTokenCallback;
    private String code;
    private ConfirmMplCallback confirmMplCallback;
    private String encData;
    private SendInvitationCallback callback;
    private String publicKey;

    /**
     * Private so that instances come only from getInstance. The queue is built on the application
     * context, while the preferences handler and the dialog get the context exactly as passed.
     */
    private CalrerexRequestHandler(Context context) {
        ctx = context;
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        memory = new SharedPreferencesHandler(context);
        myDialogNetwork = new MyDialogNetwork(context, this);
    }

    /**
     * Returns the one shared handler and builds it on first use. On later calls the ctx argument
     * is ignored and the handler built with the first context comes back.
     */
    public static CalrerexRequestHandler getInstance(Context ctx) {
        if (requestHandler == null)
            requestHandler = new CalrerexRequestHandler(ctx);
        return requestHandler;
    }

    /**
     * Looks up KYC federation data for an account id and reports it with a status code. That code
     * is 200 for every reply reaching the success listener, the HTTP status when an error reply
     * carries a body, and NETWORK_ERROR_CODE when no response came back. The id and callback are
     * stored first so a retry from the dialog can repeat this call.
     */
    public void checkStellarId(String stellarId, ICheckUserName callback) {
        this.stellarId = stellarId;
        iCheckUserName = callback;
        // The id is appended as given, without URL encoding, so it must already be valid inside a
        // query string.
        String url = "https://esb.walletnet.example/api/wallet/v3.4.0/federation?type=kyc&q=" + stellarId;
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.GET
                , url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Gson maps the whole reply into FederationResponse. A missing meta or success
                    // value throws inside the try and ends in the server error branch, just like
                    // malformed JSON.
                    FederationResponse fr = new Gson().fromJson(response.toString(), FederationResponse.class);
                    if (fr.getMeta().getSuccess()) {
                        // The status passed here is always 200, whether the meta reports success
                        // or failure.
                        callback.checkUserNameResult(true, fr.getData(), "", 200);
                    } else {
                        callback.checkUserNameResult(false, null, getMessage(fr.getMessage()), 200);
                    }
                } catch (Exception e) {
                    callback.checkUserNameResult(false, null, ctx.getString(R.string.calrerex_server_error), 200);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "checkStellarId");
                // With no response at all, as on a timeout or lost connection, the callback gets
                // the connection error text.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    // Error replies with a body are parsed like normal ones. For example, a 403
                    // whose body has meta success true is passed on as success together with 403,
                    // and one with success false gives the server's own message with 403.
                    try {
                        String body = new String(error.networkResponse.data);
                        FederationResponse fr = new Gson().fromJson(body, FederationResponse.class);
                        if (fr.getMeta().getSuccess()) {
                            callback.checkUserNameResult(true, fr.getData(), "", error.networkResponse.statusCode);
                        } else {
                            callback.checkUserNameResult(false, null, getMessage(fr.getMessage()), error.networkResponse.statusCode);
                        }
                    } catch (Exception e) {
                        callback.checkUserNameResult(false, null,
                                ctx.getString(R.string.calrerex_server_error),
                                error.networkResponse.statusCode);
                    }
                } else {
                    callback.checkUserNameResult(false, null,
                            ctx.getString(R.string.calrerex_connection_error),
                            BambooConsts.NETWORK_ERROR_CODE);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers are built when Volley sends the request. They carry the JSON content
                // type, the Persian locale, the stored token placed as-is in Authorization, and
                // the platform version.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        // Every request in this class uses these same retry policy arguments; changing them here
        // affects only this lookup.
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        // Adding the request returns at once; the listeners run later, when the reply or the error
        // arrives.
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Checks whether an id is known to the directory. Any success reply means it exists and its
     * body is never read. Any error means it does not or the call failed, and the HTTP status is
     * passed along so a caller can distinguish cases.
     */
    public void haveCalrerexId(String stellarId, HaveCalrerexCallback callback) {
        String url = "https://esb.walletnet.example/api/directory/federation?type=id&q=" + stellarId;
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.GET
                , url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.callback(true, "", 200);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "haveCalrerexId");
                try {
                    // With no networkResponse, as on a timeout, reading statusCode throws, and the
                    // catch reports the same text with 502 instead.
                    callback.callback(false, ctx.getString(R.string.calrerex_server_error),
                            error.networkResponse.statusCode);
                } catch (Exception e) {
                    callback.callback(false, ctx.getString(R.string.calrerex_server_error),
                            502);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Runs the same KYC federation query as checkStellarId, but for the wallet's own account id,
     * read when this method is called. The callback gets no status code and no dialog is ever
     * shown.
     */
    public void getKycData(KycDataCallBack callBack) {
        String url = "https://esb.walletnet.example/api/wallet/v3.4.0/federation?type=kyc&q=" +
                WalletApplication.Companion.getWallet().getStellarAccountId();
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.GET
                , url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    FederationResponse fr = new Gson().fromJson(response.toString(), FederationResponse.class);
                    if (fr.getMeta().getSuccess()) {
                        callBack.kvcCallback(fr.getData(), true, "");
                    } else {
                        callBack.kvcCallback(null, false, getMessage(fr.getMessage()));
                    }
                } catch (Exception e) {
                    callBack.kvcCallback(null, false, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "getKYCInformation");
                try {
                    // A null networkResponse throws here and falls through to the generic server
                    // error, so a lost connection and a failing server look the same to the
                    // callback.
                    String body = new String(error.networkResponse.data);
                    FederationResponse fr = new Gson().fromJson(body, FederationResponse.class);
                    if (fr.getMeta().getSuccess()) {
                        callBack.kvcCallback(fr.getData(), true, "");
                    } else {
                        callBack.kvcCallback(null, false, getMessage(fr.getMessage()));
                    }
                } catch (Exception e) {
                    callBack.kvcCallback(null, false, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Proves ownership of the wallet's account to the server. It signs the stored token with
     * StellarSigner and posts the nonce, that signature and the account id; the nonce and callback
     * are also kept on the handler.
     */
    public void updateFederationOwner(String nonce, SendInvitationCallback callback) {
        this.nonce = nonce;
        this.callback = callback;
        // The value signed is the token stored now; the Authorization header reads the stored
        // token again when the request is actually sent.
        String sign = StellarSigner.Companion.sign(ctx, memory.loadTokenReal());
        JSONObject body = new JSONObject();
        try {
            body.put("nonce", nonce);
            body.put("signature", sign);
            body.put("public", WalletApplication.wallet.getStellarAccountId());
        } catch (JSONException e) {
        }

        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.POST
                , "https://esb.walletnet.example/api/wallet/v3.4.0/update_federation_owner", body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Any success reply counts as success and its body is not read.
                    callback.callback(true, "");
                } catch (Exception e) {
                    callback.callback(false, ctx.getString(R.string.calrerex_ErrorGettingInformation));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "updateFederationOwner");
                try {
                    // 401 is read for its own message; every other status gives the generic
                    // server error. A missing networkResponse throws and gives the generic server
                    // error.
                    switch (error.networkResponse.statusCode) {
                        case 401: {
                            JSONObject jsonObject = new JSONObject(new String(error.networkResponse.data));
                            String results = jsonObject.getString("results");
                            // The 401 body must be JSON with a string results field. If the body
                            // is not JSON or the field is missing, the outer catch gives the
                            // generic server error instead.
                            if (results.equals("owner_not_auth")) {
                                callback.callback(false, ctx.getString(R.string.calrerex_owner_not_auth));
                            } else {
                                callback.callback(false, ctx.getString(R.string.calrerex_server_error));
                            }
                            break;
                        }
                        case 500: {
                            callback.callback(false, ctx.getString(R.string.calrerex_server_error));
                            break;
                        }
                        case 400: {
                            callback.callback(false, ctx.getString(R.string.calrerex_server_error));
                            break;
                        }
                        default: {
                            callback.callback(false, ctx.getString(R.string.calrerex_server_error));
                            break;
                        }
                    }
                } catch (Exception e) {
                    callback.callback(false, ctx.getString(R.string.calrerex_server_error));
                }
                // The dialog is shown after a network error, whatever the callback was told. Its
                // negative button ends the process.
                if (error instanceof NetworkError) {
                    myDialogNetwork.showDialog("updateFederationOwner");
                }
            }
        }) {
            // Unlike the lookups, this request sends no Accept-Language header.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Registers the wallet's account id with a user id and a signature from the caller. It sends a
     * device identifier in registry-key and no Authorization header, unlike every other request in
     * this class.
     */
    public void aarRegister(String mfs, String signature, AarRegisterCallback aarRegisterCallback) {
        JSONObject body = new JSONObject();
        try {
            body.put("public", WalletApplication.wallet.getStellarAccountId());
            body.put("user_id", mfs);
            body.put("signature", signature);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.POST, "https://esb.walletnet.example/api/wallet/v3.4.0/top/register", body
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    AarRegisterResponse ar = new Gson().fromJson(response.toString(), AarRegisterResponse.class);
                    if (ar.getMeta().getSuccess()) {
                        aarRegisterCallback.callback(true, ar.getData(), "");
                    } else {
                        // The failure text is always taken from the Persian field of the message,
                        // whereas most other methods choose the language through getMessage.
                        aarRegisterCallback.callback(false, null, ar.getMessage().getFa());
                    }
                } catch (Exception e) {
                    aarRegisterCallback.callback(false, null, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "aarRegister");
                try {
                    String data = new String(error.networkResponse.data);
                    AarRegisterResponse ar = new Gson().fromJson(data, AarRegisterResponse.class);
                    if (ar.getMeta().getSuccess()) {
                        aarRegisterCallback.callback(true, ar.getData(), "");
                    } else {
                        aarRegisterCallback.callback(false, null, ar.getMessage().getFa());
                    }
                } catch (Exception e) {
                    aarRegisterCallback.callback(false, null, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                // The device identifier comes from PublicMethods.getAndroidID with the stored
                // context.
                params.put("registry-key", PublicMethods.getAndroidID(ctx));
                params.put("platform-version", PublicMethods.getPlatformVersion());
                params.put("Accept-Language", "fa-IR");
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Adds the registry code, the nonce and two blank fields to the caller's JSON, encrypts the
     * result and posts it. JSONObject.put changes the caller's object in place, and the same
     * object is also kept in this.json.
     */
    public void sendKYCData(JSONObject json, String signatureCode, ISendKYCDataResponse iSendKYCDataResponse) {
        this.json = json;
        this.nonce = signatureCode;
        this.iSendKYCDataResponse = iSendKYCDataResponse;
        try {
            // The registry code is the stored activation code, the same value getTokenForMPL sends
            // as registry_code.
            json.put("registry_code", memory.loadActivationCodeReal());
            json.put("nonce", signatureCode);
            json.put("emailac", "");
            json.put("resend", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encryption runs after the extra fields are added, so they travel inside the encrypted
        // payload. The preferences handler is passed in as well.
        JSONObject enc = PublicMethods.encryption(json, memory);
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.POST
                , "https://esb.walletnet.example/api/wallet/v3.4.0/register", enc, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getString throws JSONException when results is missing, and the catch below
                    // reports that case as a server error.
                    String results = response.getString("results");
                    // Success needs both results "added" and a calrerex_id. "added" without an id is
                    // reported as a server error. On success the code is 1 and the first two
                    // values are empty strings.
                    if (results.equals("added")) {
                        if (response.has("calrerex_id")) {
                            iSendKYCDataResponse.sendKYCDataResponse("" + "",
                                    "", response.getString("calrerex_id"),
                                    true, 1, "");
                        } else {
                            iSendKYCDataResponse.sendKYCDataResponse(null,
                                    null, null, false, BambooConsts.NETWORK_ERROR_CODE,
                                    ctx.getString(R.string.calrerex_server_error));
                        }
                    } else {
                        iSendKYCDataResponse.sendKYCDataResponse(null, null, null,
                                false, BambooConsts.NETWORK_ERROR_CODE,
                                ctx.getString(R.string.calrerex_server_error));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    iSendKYCDataResponse.sendKYCDataResponse(null, null, null,
                            false, BambooConsts.NETWORK_ERROR_CODE,
                            ctx.getString(R.string.calrerex_server_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "sendKYCData");
                try {
                    // Only a 400 reply has its body read. Its results value picks the not-allowed
                    // text, the duplicate text or the generic one, and each is reported with
                    // status 400.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
                        try {
                            JSONObject jsonObject = new JSONObject(new String(error.networkResponse.data));
                            if (jsonObject.getString("results").equals("not_allowed")) {
                                iSendKYCDataResponse.sendKYCDataResponse(null,
                                        null, null, false, error.networkResponse.statusCode,
                                        ctx.getString(R.string.calrerexIdnot_allowed));
                            } else if (jsonObject.getString("results").equals("duplicated")) {
                                iSendKYCDataResponse.sendKYCDataResponse(null,
                                        null, null, false, error.networkResponse.statusCode,
                                        ctx.getString(R.string.calrerexIdError));
                            } else {
                                iSendKYCDataResponse.sendKYCDataResponse(null,
                                        null, null, false, error.networkResponse.statusCode,
                                        ctx.getString(R.string.calrerex_server_error));
                            }

                        } catch (JSONException e) {
                            // A 400 reply with a non-JSON body is reported with NETWORK_ERROR_CODE
                            // instead of 400.
                            e.printStackTrace();
                            iSendKYCDataResponse.sendKYCDataResponse(null, null, null,
                                    false, BambooConsts.NETWORK_ERROR_CODE,
                                    ctx.getString(R.string.calrerex_server_error));
                        }
                    } else if (error instanceof NetworkError) {
                        iSendKYCDataResponse.sendKYCDataResponse(null, null, null,
                                false, BambooConsts.NETWORK_ERROR_CODE,
                                ctx.getString(R.string.calrerex_connection_error));
                        myDialogNetwork.showDialog("sendKYCData");
                    } else {
                        iSendKYCDataResponse.sendKYCDataResponse(null, null, null,
                                false, BambooConsts.NETWORK_ERROR_CODE,
                                ctx.getString(R.string.calrerex_server_error));
                    }
                } catch (Exception e) {
                    iSendKYCDataResponse.sendKYCDataResponse(null, null, null,
                            false, BambooConsts.NETWORK_ERROR_CODE,
                            ctx.getString(R.string.calrerex_server_error));
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Fetches market figures for a code and splits the data into refund amount, refund limits, IRR
     * amount and sale limits. On failure every number is zero and the message is set; on success
     * the message is null, not an empty string.
     */
    public void getExchange(String code, ExchangeCallback exchangeCallback) {
        String url = "https://esb.walletnet.example/api/wallet/v3.4.0/market?code=" +
                code + "&normalize=true";
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.GET
                , url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    MarketResponse mr = new Gson().fromJson(response.toString(), MarketResponse.class);
                    if (mr.getMeta().getSuccess()) {
                        // floatValue keeps about seven significant digits, so a limit of
                        // 123456789.5 reaches the callback as 123456792.
                        float minRefund = mr.getData().getRefundLimitMin().floatValue();
                        float maxRefund = mr.getData().getRefundLimitMax().floatValue();
                        // The refund and IRR amounts are truncated to whole numbers, e.g. 12345.9
                        // becomes 12345, while the refund and sale limits keep their fractions.
                        int refundAmount = mr.getData().getRefund().intValue();
                        int irrAmount = mr.getData().getIrr().intValue();
                        float minSale = mr.getData().getSaleLimitMin().floatValue();
                        float maxSale = mr.getData().getSaleLimitMax().floatValue();
                        exchangeCallback.callback(true, refundAmount, minRefund, maxRefund, null,
                                irrAmount, minSale, maxSale);
                    } else {
                        exchangeCallback.callback(false, 0, 0, 0, getMessage(mr.getMessage()),
                                0, 0, 0);
                    }
                } catch (Exception e) {
                    exchangeCallback.callback(false, 0, 0, 0,
                            ctx.getString(R.string.calrerex_server_error), 0, 0, 0);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "getExchange");
                try {
                    // The error body goes through the same model, so an error reply whose meta
                    // reports success still yields the full set of figures.
                    String body = new String(error.networkResponse.data);
                    MarketResponse mr = new Gson().fromJson(body, MarketResponse.class);
                    if (mr.getMeta().getSuccess()) {
                        float minRefund = mr.getData().getRefundLimitMin().floatValue();
                        float maxRefund = mr.getData().getRefundLimitMax().floatValue();
                        int refundAmount = mr.getData().getRefund().intValue();
                        int irrAmount = mr.getData().getIrr().intValue();
                        float minSale = mr.getData().getSaleLimitMin().floatValue();
                        float maxSale = mr.getData().getSaleLimitMax().floatValue();
                        exchangeCallback.callback(true, refundAmount, minRefund, maxRefund, null,
                                irrAmount, minSale, maxSale);
                    } else {
                        exchangeCallback.callback(false, 0, 0, 0, getMessage(mr.getMessage()),
                                0, 0, 0);
                    }
                } catch (Exception e) {
                    exchangeCallback.callback(false, 0, 0, 0,
                            ctx.getString(R.string.calrerex_server_error), 0, 0, 0);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("platform-version", PublicMethods.getPlatformVersion());
                params.put("Authorization", memory.loadTokenReal());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Resolves a short name to an account id through the federation name query. The id is read
     * from the top-level account_id field of the raw JSON, not through a model, and the name is
     * also kept on the handler.
     */
    public void resolveAddressCalrerex(String calrerexName, CheckCalrerexIdCallback callBack) {
        this.calrerexName = calrerexName;
        // The name is turned into a federation address; for the name shop1 the query is
        // q=shop1*walletnet.example. The name is not URL encoded.
        String url = "https://esb.walletnet.example/api/wallet/v3.4.0/federation?type=name&q=" +
                calrerexName + "*walletnet.example";
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.GET
                , url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Every reply reaching this listener is reported with 200; a reply without
                    // account_id throws and is reported as a server error, also with 200.
                    callBack.callback(true, response.getString("account_id"), "", 200);
                } catch (Exception e) {
                    callBack.callback(false, null, ctx.getString(R.string.calrerex_server_error), 200);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "checkUserName");
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    try {
                        int errorStatus = error.networkResponse.statusCode;
                        // A 404 is reported with the calrerex_account_is_ok text rather than an
                        // error text, so callers tell this case apart by the 404 code.
                        if (errorStatus == 404) {
                            callBack.callback(false, null,
                                    ctx.getString(R.string.calrerex_account_is_ok),
                                    error.networkResponse.statusCode);
                        } else if (error instanceof TimeoutError) {
                            callBack.callback(false, null, ctx.getString(R.string.calrerex_server_error),
                                    error.networkResponse.statusCode);
                        } else if (error instanceof ServerError) {
                            callBack.callback(false, null, ctx.getString(R.string.calrerex_server_error),
                                    error.networkResponse.statusCode);
                        } else if (error instanceof NetworkError) {
                            callBack.callback(false, null, ctx.getString(R.string.calrerex_connection_error),
                                    error.networkResponse.statusCode);
                            // The route passed here is checkUserName, which negativeClicked lists,
                            // so the dialog's negative button exits the process.
                            myDialogNetwork.showDialog("checkUserName");
                        }
                    } catch (Exception e) {
                        callBack.callback(false, null, ctx.getString(R.string.calrerex_server_error),
                                error.networkResponse.statusCode);
                    }
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Asks the MPL gateway for a payment token. The body mixes stored values (phone number,
     * registry code, account id) with the arguments. All arguments are also kept on the handler.
     */
    public void getTokenForMPL(String amount,
                               String paymentType,
                               String orderId,
                               String nonce,
                               MplTokenCallback mplTokenCallback, String code) {
        // Each call overwrites the values stored by the previous one.
        this.amount = amount;
        this.paymentType = paymentType;
        this.orderId = orderId;
        this.nonce = nonce;
        this.code = code;
        this.mplTokenCallback = mplTokenCallback;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nonce", nonce);
            // MobileNo and registry_code come from storage, so they must be saved before this call
            // to hold real values.
            jsonObject.put("MobileNo", memory.loadPhoneNumber());
            jsonObject.put("registry_code", memory.loadActivationCodeReal());
            jsonObject.put("code", code);
            // amount must parse as a double and orderId as an int. NumberFormatException is not a
            // JSONException, so a bad value escapes this method and nothing is queued. A double
            // keeps about fifteen significant digits, so "123456789" is sent as 123456789.
            jsonObject.put("amount", Double.parseDouble(amount));
            jsonObject.put("PaymentType", "1");
            jsonObject.put("order_id", Integer.parseInt(orderId));
            jsonObject.put("public", WalletApplication.wallet.getStellarAccountId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.POST
                , "https://esb.walletnet.example/api/wallet/v3.4.0/shaparak/mpl/token?gateway=top", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    GetTokenResponse gtr = new Gson().fromJson(response.toString(), GetTokenResponse.class);
                    if (gtr.getMeta().getSuccess()) {
                        // On success the callback gets the token plus exchange rate, price,
                        // amount, code and contract from the reply. On failure all of these are
                        // null and only the message is set.
                        mplTokenCallback.requestCallback(true, gtr.getData().getToken(), "",
                                gtr.getData().getExchange_rate(), gtr.getData().getPrice(),
                                gtr.getData().getAmount(), gtr.getData().getCode(), gtr.getData().getContract());
                    } else {
                        mplTokenCallback.requestCallback(false, null, getMessage(gtr.getMessage()),
                                null, null, null, null, null);
                    }
                } catch (Exception e) {
                    mplTokenCallback.requestCallback(false, null, ctx.getString(R.string.calrerex_server_error),
                            null, null, null, null, null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "getTokenForMPL");
                try {
                    // The error body goes through JSONObject first, so a non-JSON body throws
                    // there and reports the generic server error.
                    JSONObject jsonObject = new JSONObject(new String(error.networkResponse.data));
                    GetTokenResponse gtr = new Gson().fromJson(jsonObject.toString(), GetTokenResponse.class);
                    if (gtr.getMeta().getSuccess()) {
                        mplTokenCallback.requestCallback(true, gtr.getData().getToken(), "",
                                gtr.getData().getExchange_rate(), gtr.getData().getPrice(),
                                gtr.getData().getAmount(), gtr.getData().getCode(), gtr.getData().getContract());
                    } else {
                        mplTokenCallback.requestCallback(false, null, getMessage(gtr.getMessage()),
                                null, null, null, null, null);
                    }
                } catch (Exception e) {
                    mplTokenCallback.requestCallback(false, null, ctx.getString(R.string.calrerex_server_error),
                            null, null, null, null, null);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", memory.loadTokenReal());
                // This header is spelled Accept-language; HTTP header names are case-insensitive,
                // so the server reads it as the same header the other requests send.
                headers.put("Accept-language", "fa-IR");
                headers.put("platform-version", PublicMethods.getPlatformVersion());
                return headers;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Posts a data string and a token to the MPL confirm endpoint as a two-field body.
     * cr.getData() is handed to the callback only on success; on failure the callback gets null
     * data and a message.
     */
    public void confirmForMPL(String data, String token, String amount, ConfirmMplCallback confirmMplCallback) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("data", data);
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.POST
                , "https://esb.walletnet.example/api/wallet/v3.4.0/shaparak/mpl/confirm?gateway=top", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ConfirmResponse cr = new Gson().fromJson(response.toString(), ConfirmResponse.class);
                    if (cr.getMeta().getSuccess()) {
                        confirmMplCallback.callback(true, "", cr.getData());
                    } else {
                        confirmMplCallback.callback(false, getMessage(cr.getMessage()), null);
                    }
                } catch (Exception e) {
                    confirmMplCallback.callback(false, ctx.getString(R.string.calrerex_server_error), null);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "confirmForMPL");
                try {
                    // As in getTokenForMPL, a null networkResponse or a non-JSON body throws here
                    // and gives the generic server error.
                    JSONObject jsonObject = new JSONObject(new String(error.networkResponse.data));
                    ConfirmResponse cr = new Gson().fromJson(jsonObject.toString(), ConfirmResponse.class);
                    if (cr.getMeta().getSuccess()) {
                        confirmMplCallback.callback(true, "", cr.getData());
                    } else {
                        confirmMplCallback.callback(false, getMessage(cr.getMessage()), null);
                    }
                } catch (Exception e) {
                    confirmMplCallback.callback(false, ctx.getString(R.string.calrerex_server_error), null);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Called by the network dialog's positive button with the route given to showDialog. Only
     * checkStellarId is repeated, with the id and callback saved by its last call; every other
     * route matches no case and nothing happens.
     */
    @Override
    public void positiveClicked(String functionType) {
        switch (functionType) {
            case "checkStellarId":
                checkStellarId(stellarId, iCheckUserName);
                break;
        }
    }

    /**
     * Ends the whole process with System.exit(1) for every listed route, skipping the usual
     * Activity shutdown. A route that is not listed, such as getShaparakList, does nothing.
     * updateFederationOwner, sendKYCData and checkUserName, the routes passed to showDialog here,
     * are all listed.
     */
    @Override
    public void negativeClicked(String functionType) {
        switch (functionType) {
            case "checkStellarId":
                System.exit(1);
                break;
            case "registerDevice":
                System.exit(1);
                break;
            case "registerDeviceTest":
                System.exit(1);
                break;
            case "verifyDevice":
                System.exit(1);
                break;
            case "verifyDeviceTest":
                System.exit(1);
                break;
            case "sendKYCDataTest":
                System.exit(1);
                break;
            case "requestNonceTest":
                System.exit(1);
                break;
            case "sendKYCData":
                System.exit(1);
                break;
            case "editKYCData":
                System.exit(1);
                break;
            case "checkUserName":
                System.exit(1);
                break;
            case "resolveAddressCalrerex":
                System.exit(1);
                break;
            case "getVersion":
                System.exit(1);
                break;
            case "getTokenForMPL":
                System.exit(1);
                break;
            case "confirmForMPL":
                System.exit(1);
                break;
            case "getKYCInformation":
                System.exit(1);
                break;
            case "requestNonce":
                System.exit(1);
                break;
            case "requestTestNetwork":
                System.exit(1);
                break;
            case "updateFederationOwner":
                System.exit(1);
                break;
        }
    }

    public void sopError(VolleyError error, String route) {
    }

    /**
     * Picks the Persian or English text of a server Message according to the stored language flag.
     * A null Message throws NullPointerException; each caller here calls it inside a try, whose
     * catch turns that into the generic server error.
     */
    public String getMessage(Message message) {
        if (memory.isFa())
            return message.getFa();
        else
            return message.getEn();
    }

    /**
     * Fetches one page of payment-gateway effects for the wallet's account, asking for ten items
     * per page in the given language. The last callback argument is true only when the meta
     * reports pagination and links.next is a non-empty string, meaning another page can be asked
     * for.
     */
    public void getShaparakList(String account, CallbackShaparak callback, int page, String lang) {
        String url = "https://esb.walletnet.example/api/wallet/v3.4.0/shaparak/" +
                WalletApplication.wallet.getStellarAccountId() + "/effects?page=" + page
                + "&limit=10&lang=" + lang;
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.GET
                , url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ShaparakEffectsResponse ses = new Gson().fromJson(response.toString(), ShaparakEffectsResponse.class);
                    if (ses.getMeta().getSuccess()) {
                        if (ses.getMeta().getHasPagination()) {
                            // For example, a reply with pagination true and next equal to an empty
                            // string gives false, the same as a reply without pagination.
                            if (ses.getMeta().getLinks().getNext() != null && ses.getMeta().getLinks().getNext().length() > 0) {
                                callback.callback(true, ses.getData(), "", true);
                            } else {
                                callback.callback(true, ses.getData(), "", false);
                            }
                        } else {
                            callback.callback(true, ses.getData(), "", false);
                        }
                    } else {
                        callback.callback(false, null, getMessage(ses.getMessage()), false);
                    }
                } catch (Exception e) {
                    callback.callback(false, null, ctx.getString(R.string.calrerex_server_error), false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "getShaparakList");
                try {
                    // Error bodies take the same path, so an error reply whose meta reports
                    // success is still delivered as a page of data.
                    ShaparakEffectsResponse ses = new Gson().fromJson(new String(error.networkResponse.data), ShaparakEffectsResponse.class);
                    if (ses.getMeta().getSuccess()) {
                        if (ses.getMeta().getHasPagination()) {
                            if (ses.getMeta().getLinks().getNext() != null && ses.getMeta().getLinks().getNext().length() > 0) {
                                callback.callback(true, ses.getData(), "", true);
                            } else {
                                callback.callback(true, ses.getData(), "", false);
                            }
                        } else {
                            callback.callback(true, ses.getData(), "", false);
                        }
                    } else {
                        callback.callback(false, null, getMessage(ses.getMessage()), false);
                    }
                } catch (Exception e) {
                    callback.callback(false, null, ctx.getString(R.string.calrerex_server_error), false);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Uses the same paging rules as getShaparakList against the refund effects endpoint, with
     * replies parsed into RefundEffectsResponse.
     */
    public void getRefundList(String account, CallbackRefundEffects callback, int page, String lang) {
        String url = "https://esb.walletnet.example/api/wallet/v3.4.0/refund/" +
                WalletApplication.wallet.getStellarAccountId() + "/effects?page=" + page
                + "&limit=10&lang=" + lang;
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.GET
                , url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    RefundEffectsResponse ses = new Gson().fromJson(response.toString(), RefundEffectsResponse.class);
                    if (ses.getMeta().getSuccess()) {
                        if (ses.getMeta().getHasPagination()) {
                            if (ses.getMeta().getLinks().getNext() != null && ses.getMeta().getLinks().getNext().length() > 0) {
                                callback.callback(true, ses.getData(), "", true);
                            } else {
                                callback.callback(true, ses.getData(), "", false);
                            }
                        } else {
                            callback.callback(true, ses.getData(), "", false);
                        }
                    } else {
                        callback.callback(false, null, getMessage(ses.getMessage()), false);
                    }
                } catch (Exception e) {
                    callback.callback(false, null, ctx.getString(R.string.calrerex_server_error), false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "getRefundList");
                try {
                    RefundEffectsResponse ses = new Gson().fromJson(new String(error.networkResponse.data), RefundEffectsResponse.class);
                    if (ses.getMeta().getSuccess()) {
                        if (ses.getMeta().getHasPagination()) {
                            if (ses.getMeta().getLinks().getNext() != null && ses.getMeta().getLinks().getNext().length() > 0) {
                                callback.callback(true, ses.getData(), "", true);
                            } else {
                                callback.callback(true, ses.getData(), "", false);
                            }
                        } else {
                            callback.callback(true, ses.getData(), "", false);
                        }
                    } else {
                        callback.callback(false, null, getMessage(ses.getMessage()), false);
                    }
                } catch (Exception e) {
                    callback.callback(false, null, ctx.getString(R.string.calrerex_server_error), false);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Queries refund details for the wallet's account and a code. Success passes the data with an
     * empty message; any failure passes null data with either the server's text or the generic
     * server error.
     */
    public void marketRefund(String value, MarketRefundCallback callback) {
        // The code is placed in the URL without encoding, and the language is always fa here,
        // whatever the user's setting.
        String url = "https://esb.walletnet.example/api/wallet/v3.4.0/refund?public=" +
                WalletApplication.Companion.getWallet().getStellarAccountId() + "&code=" + value + "&lang=fa";
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.GET
                , url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    MarketRefundRequest mrr = new Gson().fromJson(response.toString(), MarketRefundRequest.class);
                    if (mrr.getMeta().getSuccess()) {
                        callback.callback(true, mrr.getData(), "");
                    } else {
                        callback.callback(false, null, getMessage(mrr.getMessage()));
                    }
                } catch (Exception e) {
                    callback.callback(false, null, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "marketRefund");
                try {
                    MarketRefundRequest mrr = new Gson().fromJson(new String(error.networkResponse.data), MarketRefundRequest.class);
                    if (mrr.getMeta().getSuccess()) {
                        callback.callback(true, mrr.getData(), "");
                    } else {
                        callback.callback(false, null, getMessage(mrr.getMessage()));
                    }
                } catch (Exception e) {
                    callback.callback(false, null, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * First step of a refund. The body carries amount, code, type, account id and an empty hash,
     * and the reply is parsed as RefundPostFirstRequest. marketRefundPostFinal posts to the same
     * URL with the same headers, so the two requests differ only in their hash value.
     */
    public void marketRefundPost(String code, Double amount, String type, MarketRefundPost1Callback callback) {
        JSONObject body = new JSONObject();
        try {
            // Because amount is a Double, put(String, Object) is chosen; a null amount removes the
            // key, so the field is left out of the body.
            body.put("amount", amount);
            body.put("code", code);
            body.put("type", type);
            body.put("public", WalletApplication.Companion.getWallet().getStellarAccountId());
            // The hash is empty here, while marketRefundPostFinal sends a hash given by its
            // caller.
            body.put("hash", "");
        } catch (JSONException e) {
        }
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.POST,
                "https://esb.walletnet.example/api/wallet/v3.4.0/refund?lang=fa", body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    RefundPostFirstRequest rpfr = new Gson().fromJson(response.toString(), RefundPostFirstRequest.class);
                    if (rpfr.getMeta().getSuccess()) {
                        callback.callback(true, rpfr.getData(), "");
                    } else {
                        callback.callback(false, null, getMessage(rpfr.getMessage()));
                    }
                } catch (Exception e) {
                    callback.callback(false, null, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "marketRefundPost");
                try {
                    RefundPostFirstRequest rpfr = new Gson().fromJson(new String(error.networkResponse.data), RefundPostFirstRequest.class);
                    if (rpfr.getMeta().getSuccess()) {
                        callback.callback(true, rpfr.getData(), "");
                    } else {
                        callback.callback(false, null, getMessage(rpfr.getMessage()));
                    }
                } catch (Exception e) {
                    callback.callback(false, null, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Second refund step, built like marketRefundPost except that the hash comes from the caller
     * and the reply is parsed as RefundFinalRequest.
     */
    public void marketRefundPostFinal(String code, Double amount, String hash, String type, RefundFinalCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("amount", amount);
            body.put("code", code);
            body.put("type", type);
            body.put("public", WalletApplication.Companion.getWallet().getStellarAccountId());
            body.put("hash", hash);
        } catch (JSONException e) {
        }
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.POST,
                "https://esb.walletnet.example/api/wallet/v3.4.0/refund?lang=fa", body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    RefundFinalRequest rpfr = new Gson().fromJson(response.toString(), RefundFinalRequest.class);
                    if (rpfr.getMeta().getSuccess()) {
                        callback.callback(true, rpfr.getData(), "");
                    } else {
                        callback.callback(false, null, getMessage(rpfr.getMessage()));
                    }
                } catch (Exception e) {
                    callback.callback(false, null, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "marketRefundPostFinal");
                try {
                    RefundFinalRequest rpfr = new Gson().fromJson(new String(error.networkResponse.data), RefundFinalRequest.class);
                    if (rpfr.getMeta().getSuccess()) {
                        callback.callback(true, rpfr.getData(), "");
                    } else {
                        callback.callback(false, null, getMessage(rpfr.getMessage()));
                    }
                } catch (Exception e) {
                    callback.callback(false, null, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }

    /**
     * Looks up trustline info for the codes in tokens, sent as the code query parameter. The
     * string is appended as given, so several codes must already be joined and encoded in the form
     * the server expects.
     */
    public void getTokensInfo(TokensInfoCallback callback, String tokens) {
        String url = "https://esb.walletnet.example/api/wallet/v3.4.0/assets/trustline-info";
        // Despite its name, body holds a query string; the request is a GET with no JSON body.
        String body = "?code=" + tokens;
        CalrerexJsonRequest jsonObjRequest = new CalrerexJsonRequest(Request.Method.GET, url + body, null
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    TokensInfoResponse tir = new Gson().fromJson(response.toString(), TokensInfoResponse.class);
                    if (tir.getMeta().getSuccess()) {
                        callback.callBack(true, tir.getData(), "");
                    } else {
                        callback.callBack(false, null, getMessage(tir.getMessage()));
                    }
                } catch (Exception e) {
                    callback.callBack(false, null, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                sopError(error, "tokensInfoRequest");
                try {
                    // This local shadows the outer query string only inside the listener and holds
                    // the raw error reply.
                    String body = new String(error.networkResponse.data);
                    TokensInfoResponse tir = new Gson().fromJson(body, TokensInfoResponse.class);
                    if (tir.getMeta().getSuccess()) {
                        callback.callBack(true, tir.getData(), "");
                    } else {
                        callback.callBack(false, null, getMessage(tir.getMessage()));
                    }
                } catch (Exception e) {
                    callback.callBack(false, null, ctx.getString(R.string.calrerex_server_error));
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Accept-Language", "fa-IR");
                params.put("Authorization", memory.loadTokenReal());
                params.put("platform-version", PublicMethods.getPlatformVersion());
                return params;
            }
        };
        jsonObjRequest.setRetryPolicy(new CalrerexRetryPolicy(
                0,
                1,
                1.0f));
        mRequestQueue.add(jsonObjRequest);
    }
}
