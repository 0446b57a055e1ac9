package pec.core.model.old;

import android.text.TextUtils;

import shared.JsonKey;

/**
 * Response envelope. Primitive fields read 0 or false when the key is absent.
 */
public class Gson<T> {

    @JsonKey("result")
    public T result;

    @JsonKey("error_code")
    public int errorCode;

    @JsonKey("user_id")
    public int userId;

    @JsonKey("success")
    public boolean success;

    @JsonKey("message")
    private String message;

    @JsonKey("wallet_balance")
    public int walletBalance;

    /**
     * Both null and empty count as no message, so getMessage returns null rather than an empty
     * string.
     */
    public boolean hasMessage() {
        return !TextUtils.isEmpty(message);
    }

    public String getMessage() {
        return hasMessage() ? message : null;
    }
}
