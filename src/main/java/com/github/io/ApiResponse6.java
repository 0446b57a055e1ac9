/*
 * Gson fills these fields from a JSON reply by their serialized names.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse6 implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("description")
    public String description;
    @SerializedName("result")
    public Result result;


    /**
     * Non-static inner class, so each Result instance is tied to an enclosing ApiResponse6.
     */
    public class Result implements Serializable {

        @SerializedName("trace")
        public String trace;

        @SerializedName("tokenRequestorId")
        public String tokenRequestorId;

    }
}
