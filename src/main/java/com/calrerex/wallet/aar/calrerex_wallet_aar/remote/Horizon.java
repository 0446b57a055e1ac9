/*
 * Reads accounts and effects from a Horizon server and builds, signs and submits Stellar payments,
 * account creations and trustline changes over OkHttp. Each public factory returns a Task whose
 * execute() starts a new thread for run(); every result and error is posted through MAIN, so
 * callbacks run on the main thread. A transaction takes its sequence number from an
 * AccountResponse the caller loaded earlier and never advances it, so a second transaction built
 * from the same response repeats that number. Signed envelopes go to submit(), which reports
 * success or passes the result codes on before onError.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.CalrerexURLS;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Constants;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnLoadAccount;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.SuccessErrorCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.HorizonException;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.Asset;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.TransactionCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.requests.ErrorResponse;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.SubmitTransactionResponse;
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.SharedPreferencesHandler;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.Checker;
import com.calrerex.wallet.aar.calrerex_wallet_aar.interfaces.OnSubmitTransactionCallback;
import com.calrerex.wallet.aar.calrerex_wallet_aar.mvvm.effects.remote.OnLoadEffects;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.effects.EffectResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.stellar.sdk.Account;
import org.stellar.sdk.AssetTypeNative;
import org.stellar.sdk.CreateAccountOperation;
import org.stellar.sdk.Memo;
import org.stellar.sdk.Operation;
import org.stellar.sdk.PaymentOperation;
import org.stellar.sdk.ChangeTrustAsset;
import org.stellar.sdk.ChangeTrustOperation;
import org.stellar.sdk.KeyPair;
import org.stellar.sdk.Network;
import org.stellar.sdk.Transaction;
import org.stellar.sdk.TransactionBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The wallet's Horizon calls: each task runs its request off the main thread and answers its
 * callback on the main thread. The server is CalrerexURLS.horizon unless the stand-in setting
 * "calrerex.horizon.url" names another.
 */
public final class Horizon {
    /**
     * One shared client, so every task reuses the same connection and thread pools.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Every listener call is posted here, so callback code may touch views directly.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Horizon() {
    }

    /** A request started by execute(). */
    public abstract static class Task {
        /**
         * Each call starts a fresh thread, so calling execute() twice sends the request twice.
         */
        public void execute() {
            new Thread(this::run).start();
        }

        abstract void run();
    }

    /**
     * The property is read on every request, so setting it changes the server for later tasks
     * without rebuilding anything.
     */
    static String server() {
        return System.getProperty("calrerex.horizon.url", CalrerexURLS.horizon);
    }

    /** Loads the wallet's account; headers is a JSON object of request headers. */
    public static Task getLoadAccountTaskCalrerex(OnLoadAccount listener, String headers) {
        return new Task() {
            @Override
            void run() {
                try {
                    // The account id is read from the wallet when the task runs, not when it is
                    // created.
                    Request.Builder request = request(server() + "/accounts/" + WalletApplication.Companion.getWallet().getStellarAccountId(), headers);
                    try (Response response = CLIENT.newCall(request.build()).execute()) {
                        // The body is read before the status check so the error path can carry
                        // Horizon's reply; it must be read inside the try block because the
                        // response closes when the block ends.
                        String body = response.body().string();
                        if (response.isSuccessful()) {
                            AccountResponse account = new Gson().fromJson(body, AccountResponse.class);
                            MAIN.post(() -> listener.onLoadAccount(account));
                        } else {
                            // A non-2xx reply, such as 404 for an account that does not exist yet,
                            // reaches onError with the HTTP status and the raw body.
                            MAIN.post(() -> listener.onError(new ErrorResponse(response.code(), body)));
                        }
                    }
                } catch (Exception e) {
                    // Transport, header-parsing and JSON failures use code 0 so callers can tell
                    // them apart from HTTP statuses; a null exception message becomes "null".
                    MAIN.post(() -> listener.onError(new ErrorResponse(0, String.valueOf(e.getMessage()))));
                }
            }
        };
    }

    /**
     * headers must be the text of a JSON object, and each key becomes one request header; for
     * example, {"X-Token":"abc"} sends X-Token: abc. Non-string values are turned into text, and
     * malformed JSON throws into the caller's catch.
     */
    private static Request.Builder request(String url, String headers) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        JSONObject json = new JSONObject(headers);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            request.header(key, json.optString(key));
        }
        return request;
    }

    /** Asks whether the account address exists: only Horizon's 404 answers checker with false. */
    public static class CheckIsCreateAccount extends Task {
        private final Checker checker;
        private final String address;
        private final JSONObject headers;

        public CheckIsCreateAccount(Checker checker, String address, char[] secretSeed, JSONObject headers) {
            this.checker = checker;
            this.address = address;
            this.headers = headers;
        }

        @Override
        void run() {
            // Starts as true, so a network error, or any status other than 404, answers that the
            // account exists.
            boolean created = true;
            try (Response response = CLIENT.newCall(request(server() + "/accounts/" + address, headers.toString()).build()).execute()) {
                created = response.code() != 404;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            boolean answer = created;
            MAIN.post(() -> checker.isCreateAccount(answer));
        }
    }

    /** The wallet account's effects, newest first, from cursor on (at most limit); null on failure. */
    public static Task getLoadEffectsTaskCalrerex(String cursor, int limit, OnLoadEffects listener, String headers) {
        return new Task() {
            @Override
            void run() {
                ArrayList<EffectResponse> effects = null;
                // cursor must not be null. For example, limit 20 with cursor "" asks for
                // ".../effects?order=desc&limit=20", starting from the newest effect; cursor "123"
                // adds "&cursor=123" and returns the effects older than that paging token.
                String url = server() + "/accounts/" + WalletApplication.Companion.getWallet().getStellarAccountId()
                        + "/effects?order=desc&limit=" + limit + (cursor.isEmpty() ? "" : "&cursor=" + cursor);
                try (Response response = CLIENT.newCall(request(url, headers).build()).execute()) {
                    if (response.isSuccessful()) {
                        // Horizon wraps a page's records in _embedded.records; a non-2xx reply
                        // leaves effects null, which is how the listener learns of the failure.
                        JsonArray records = JsonParser.parseString(response.body().string()).getAsJsonObject()
                                .getAsJsonObject("_embedded").getAsJsonArray("records");
                        // The TypeToken keeps the element type, so Gson builds EffectResponse
                        // objects rather than maps.
                        effects = new Gson().fromJson(records, new TypeToken<ArrayList<EffectResponse>>() { }.getType());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ArrayList<EffectResponse> answer = effects;
                MAIN.post(() -> listener.onLoadEffects(answer));
            }
        };
    }

    /** Pays amount of the native asset to address; an address that is not an account yet (created false) is created with it. */
    public static Task getSendTaskCalrerex(SuccessErrorCallback callback, String address, char[] secretSeed, String memo,
                                           String amount, AccountResponse account, boolean created,
                                           SharedPreferencesHandler memory, String note, Context context,
                                           TransactionCallback transactionCallback) {
        // Delegates to payment with the native asset.
        return payment(callback, address, secretSeed, memo, amount, new AssetTypeNative(), account, created, transactionCallback);
    }

    /** Pays amount of the asset code/issuer (the native one when isNative) to address. */
    public static Task getSendTaskNotNativeCalrerexCallback(SuccessErrorCallback callback, String address, char[] secretSeed,
                                                            String memo, String amount, String code, String issuer,
                                                            boolean isNative, AccountResponse account, boolean created,
                                                            SharedPreferencesHandler memory, String note, Context context,
                                                            TransactionCallback transactionCallback) {
        // Runs on the caller's thread, so a malformed issuer id throws here, before any task
        // exists, rather than reaching callback.onError.
        org.stellar.sdk.Asset asset = isNative ? new AssetTypeNative() : Asset.createNonNativeAsset(code, KeyPair.fromAccountId(issuer)).toSdk();
        return payment(callback, address, secretSeed, memo, amount, asset, account, created, transactionCallback);
    }

    private static Task payment(SuccessErrorCallback callback, String address, char[] secretSeed, String memo, String amount,
                                org.stellar.sdk.Asset asset, AccountResponse account, boolean created,
                                TransactionCallback transactionCallback) {
        return new Task() {
            @Override
            void run() {
                try {
                    // An account is only created for a native amount sent to an address with
                    // created false, and then amount is its starting balance; a non-native amount
                    // is always built as a payment, whatever created says.
                    Operation operation = created || !(asset instanceof AssetTypeNative)
                            ? new PaymentOperation.Builder(address, asset, amount).build()
                            : new CreateAccountOperation.Builder(address, amount).build();
                    TransactionBuilder builder = builder(account).addOperation(operation);
                    // A null or empty memo adds none; Memo.text throws for text longer than 28
                    // bytes, and that failure reaches onError with code 0.
                    if (memo != null && !memo.isEmpty()) builder.addMemo(Memo.text(memo));
                    Transaction transaction = builder.build();
                    transaction.sign(KeyPair.fromSecretSeed(secretSeed));
                    // submit posts the callbacks itself; only exceptions thrown inside it (network
                    // or parse errors) reach the catch below.
                    submit(transaction.toEnvelopeXdrBase64(), callback, transactionCallback);
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(new HorizonException(0, String.valueOf(e.getMessage()))));
                }
            }
        };
    }

    /** The agreement transaction: a trustline to asset (the wallet's KYC token) at the network's largest limit. */
    public static Task getAgreementTaskCalrerex(OnSubmitTransactionCallback callback, Asset asset, SharedPreferencesHandler memory,
                                                AccountResponse account, Context context, String memo, KeyPair source,
                                                TransactionCallback transactionCallback) {
        // Adapts OnSubmitTransactionCallback to the SuccessErrorCallback that submit expects; the
        // HorizonException details are dropped on the way.
        SuccessErrorCallback outcome = new SuccessErrorCallback() {
            @Override
            public void onSuccess() {
                callback.onComplete();
            }

            @Override
            public void onError(HorizonException error) {
                callback.onError();
            }
        };
        return new Task() {
            @Override
            void run() {
                try {
                    Transaction transaction = builder(account)
                            .addOperation(new ChangeTrustOperation.Builder(ChangeTrustAsset.create(asset.toSdk()),
                                    Constants.MAX_ASSET_STRING_VALUE).build())
                            .build();
                    // source must hold a secret key, or signing throws and reaches
                    // callback.onError.
                    transaction.sign(source);
                    submit(transaction.toEnvelopeXdrBase64(), outcome, transactionCallback);
                } catch (Exception e) {
                    // Build and signing failures reach the same onError as a refused submit, with
                    // no details.
                    MAIN.post(callback::onError);
                }
            }
        };
    }

    /**
     * The Account is a new object built from the response's id and sequence number; the builder
     * increments only that copy. The fee is the SDK's minimum base fee, and setTimeout(300) sets
     * time bounds so the network refuses the transaction if it arrives more than 300 seconds after
     * it was built.
     */
    private static TransactionBuilder builder(AccountResponse account) {
        return new TransactionBuilder(new Account(account.getAccountId(), account.getSequenceNumber()),
                new Network(Constants.CALREREX_NETWORK_TEST))
                .setBaseFee(org.stellar.sdk.AbstractTransaction.MIN_BASE_FEE)
                .setTimeout(300);
    }

    /**
     * Adds a trustline to asset up to limit, or removes it (limit 0), signed with secretSeed, and
     * submits it. A refused transaction hands its result codes to transactionCallback.
     */
    public static Task getChangeTrustCalrerexCallback(SuccessErrorCallback callback, Asset asset, boolean isRemoveAsset,
                                                      char[] secretSeed, SharedPreferencesHandler memory, String memo,
                                                      Context context, AccountResponse account,
                                                      TransactionCallback transactionCallback, String limit) {
        return new Task() {
            @Override
            void run() {
                try {
                    // The seed is parsed inside the try, so a malformed seed reaches onError with
                    // code 0 instead of killing the thread.
                    KeyPair source = KeyPair.fromSecretSeed(secretSeed);
                    // Same settings as builder(); a limit of "0" asks the network to remove the
                    // trustline, which it only accepts while that asset's balance is zero.
                    Transaction transaction = new TransactionBuilder(
                            new Account(account.getAccountId(), account.getSequenceNumber()),
                            new Network(Constants.CALREREX_NETWORK_TEST))
                            .addOperation(new ChangeTrustOperation.Builder(ChangeTrustAsset.create(asset.toSdk()),
                                    isRemoveAsset ? "0" : limit).build())
                            .setBaseFee(org.stellar.sdk.AbstractTransaction.MIN_BASE_FEE)
                            .setTimeout(300)
                            .build();
                    transaction.sign(source);
                    submit(transaction.toEnvelopeXdrBase64(), callback, transactionCallback);
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(new HorizonException(0, String.valueOf(e.getMessage()))));
                }
            }
        };
    }

    /**
     * Posts the base64 XDR envelope as the form field tx and blocks the task's thread until
     * Horizon answers.
     */
    static void submit(String envelope, SuccessErrorCallback callback, TransactionCallback transactionCallback) throws Exception {
        Request request = new Request.Builder().url(server() + "/transactions")
                .post(new FormBody.Builder().add("tx", envelope).build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            String body = response.body().string();
            // The body is parsed whatever the status; the submit only counts as a success when the
            // reply is 2xx and the parsed result also reports success.
            SubmitTransactionResponse result = new Gson().fromJson(body, SubmitTransactionResponse.class);
            if (response.isSuccessful() && result.isSuccess()) {
                MAIN.post(callback::onSuccess);
                return;
            }
            // The result codes come from the extras of Horizon's failure reply; if extras are
            // missing, codes is null and the transaction code handed on is "".
            SubmitTransactionResponse.Extras.ResultCodes codes =
                    result.getExtras() == null ? null : result.getExtras().getResultCodes();
            // Both calls run in one posted block, transactionCallback first; for example, a reused
            // sequence number gives transaction code "tx_bad_seq", then onError with HTTP 400 and
            // the raw body.
            MAIN.post(() -> {
                transactionCallback.callback(codes, codes == null ? "" : codes.getTransactionResultCode());
                callback.onError(new HorizonException(response.code(), body));
            });
        }
    }
}
