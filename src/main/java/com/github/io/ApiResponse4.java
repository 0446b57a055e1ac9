/*
 * Describes a reply that Gson fills from the JSON keys status, description and result, where
 * result nests a list of token references together with a trace and a requestor id.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ApiResponse4 implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("description")
    public String description;
    @SerializedName("result")
    public TokenResult result;

    /**
     * A non-static inner class, so each instance is tied to an enclosing ApiResponse4.
     */
    public class TokenResult implements Serializable {
        @SerializedName("tokenUniqueReferences")
        public ArrayList<TokenUniqueReference> tokenUniqueReferences;
        @SerializedName("trace")
        public String trace;
        @SerializedName("tokenRequestorId")
        public String tokenRequestorId;
    }

    private class TokenUniqueReference implements Serializable {
    }

}
