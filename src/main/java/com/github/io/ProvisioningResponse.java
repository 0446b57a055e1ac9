/*
 * Gson-mapped provisioning answer: a numeric status, a description and a nested result that
 * carries trace, requestor and PAN references, terms, an expiry value and the next session key.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProvisioningResponse implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("description")
    public String description;

    public class ProvisioningResult implements Serializable {

         @SerializedName("trace")
         public String trace;
         @SerializedName("tokenRequestorId")
         public String tokenRequestorId;
         @SerializedName("panUniqueReference")
         public String panUniqueReference;
         @SerializedName("termsAndConditions")
         public String termsAndConditions;
         /**
          * The JSON key dataValidUntilTimestamp maps to a field named dataValidUntil and is kept
          * as a string.
          */
         @SerializedName("dataValidUntilTimestamp")
         public String dataValidUntil;
         @SerializedName("nextSessionKey")
        public String nextSessionKey;
    }

    @SerializedName("result")
    public ProvisioningResult result;
}
