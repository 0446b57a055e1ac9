/*
 * Gson model of a response: an int status, a description string and a nested result holding a next
 * session key, a token requestor id and a trace string.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse2 implements Serializable {


    @SerializedName(value = "status")
    public int status;

    @SerializedName(value = "description")
    public String description;

    @SerializedName(value = "result")
    public SessionResult result;


    /**
     * The type is private, so code outside ApiResponse2 cannot name it even though the result
     * field is public.
     */
    private class SessionResult implements Serializable {
        @SerializedName(value = "nextSessionKey")
        public String  nextSessionKey;

        @SerializedName(value = "tokenRequestorId")
        public String  tokenRequestorId;

        @SerializedName(value = "trace")
        public String  trace;
    }
}
