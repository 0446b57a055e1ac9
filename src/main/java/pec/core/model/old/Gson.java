/*
 * Generic JSON envelope read by Gson: a result of type T plus an error code, user id, success
 * flag, message and wallet balance.
 */
package pec.core.model.old;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Gson<T> {

    @SerializedName("result")
    public T result;

    @SerializedName("error_code")
    public int errorCode;

    @SerializedName("user_id")
    public int userId;

    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("wallet_balance")
    public int walletBalance;

    public boolean hasMessage() {
        return !TextUtils.isEmpty(message);
    }

    public String getMessage() {
        // An empty message is reported as null, so callers have only one absent case to handle.
        return hasMessage() ? message : null;
    }
}
