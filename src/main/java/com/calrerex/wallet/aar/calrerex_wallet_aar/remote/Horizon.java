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
import com.google.gson.Gson;

import org.json.JSONObject;
import org.stellar.sdk.Account;
import org.stellar.sdk.ChangeTrustAsset;
import org.stellar.sdk.ChangeTrustOperation;
import org.stellar.sdk.KeyPair;
import org.stellar.sdk.Network;
import org.stellar.sdk.Transaction;
import org.stellar.sdk.TransactionBuilder;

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
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Horizon() {
    }

    /** A request started by execute(). */
    public abstract static class Task {
        public void execute() {
            new Thread(this::run).start();
        }

        abstract void run();
    }

    static String server() {
        return System.getProperty("calrerex.horizon.url", CalrerexURLS.horizon);
    }

    /** Loads the wallet's account; headers is a JSON object of request headers. */
    public static Task getLoadAccountTaskCalrerex(OnLoadAccount listener, String headers) {
        return new Task() {
            @Override
            void run() {
                try {
                    Request.Builder request = new Request.Builder()
                            .url(server() + "/accounts/" + WalletApplication.Companion.getWallet().getStellarAccountId());
                    JSONObject json = new JSONObject(headers);
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        request.header(key, json.optString(key));
                    }
                    try (Response response = CLIENT.newCall(request.build()).execute()) {
                        String body = response.body().string();
                        if (response.isSuccessful()) {
                            AccountResponse account = new Gson().fromJson(body, AccountResponse.class);
                            MAIN.post(() -> listener.onLoadAccount(account));
                        } else {
                            MAIN.post(() -> listener.onError(new ErrorResponse(response.code(), body)));
                        }
                    }
                } catch (Exception e) {
                    MAIN.post(() -> listener.onError(new ErrorResponse(0, String.valueOf(e.getMessage()))));
                }
            }
        };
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
                    KeyPair source = KeyPair.fromSecretSeed(secretSeed);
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

    static void submit(String envelope, SuccessErrorCallback callback, TransactionCallback transactionCallback) throws Exception {
        Request request = new Request.Builder().url(server() + "/transactions")
                .post(new FormBody.Builder().add("tx", envelope).build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            String body = response.body().string();
            SubmitTransactionResponse result = new Gson().fromJson(body, SubmitTransactionResponse.class);
            if (response.isSuccessful() && result.isSuccess()) {
                MAIN.post(callback::onSuccess);
                return;
            }
            SubmitTransactionResponse.Extras.ResultCodes codes =
                    result.getExtras() == null ? null : result.getExtras().getResultCodes();
            MAIN.post(() -> {
                transactionCallback.callback(codes, codes == null ? "" : codes.getTransactionResultCode());
                callback.onError(new HorizonException(response.code(), body));
            });
        }
    }
}
