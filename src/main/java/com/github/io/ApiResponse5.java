/*
 * Holds a Gson-mapped response: a description, an integer status and a TokenResult carrying
 * nextSessionKey, trace and tokenRequestorId strings.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse5 implements Serializable {
    @SerializedName("description")
    public String description;
    @SerializedName("result")
    public TokenResult
            result;

    @SerializedName("status")
    public int status;

    public class TokenResult implements Serializable {
        @SerializedName("nextSessionKey")
        public String nextSessionKey;
        @SerializedName("trace")
        public String trace;
        @SerializedName("tokenRequestorId")
        public String tokenRequestorId;

        public TokenResult() {
        }
    }

}
