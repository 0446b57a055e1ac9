/*
 * Generic response envelope whose fields Gson fills by the JSON keys in the annotations, with
 * result typed by the caller.
 */
package com.telnono.lib.mpl.co.model.old;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Gson<T>
{
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("wallet_balance")
    public int walletBalance;
    @SerializedName("result")
    public T result;
    @SerializedName("user_id")
    public int userId;

    /**
     * Returns null for both a missing and an empty message, so callers need only one check.
     */
    public String getMessage()
    {
        if (hasMessage())
            return message;
        else
            return null;
    }

    public boolean hasMessage()
    {
        return !TextUtils.isEmpty(message);
    }
}
