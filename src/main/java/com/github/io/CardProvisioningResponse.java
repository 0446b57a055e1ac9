/*
 * Gson-mapped model of a provisioning reply: a status code and description at the top, with a
 * ProvisioningResult holding the payload. The result references the encrypted data, card metadata
 * and activation methods as nested types, all Serializable so the whole tree can be
 * Java-serialized.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CardProvisioningResponse implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("description")
    public String description;
    @SerializedName("result")
    public ProvisioningResult result;

    /**
     * Private, so code outside this class can read the public encProvisioningData field but cannot
     * name its type.
     */
    private class EncryptedProvisioningData implements Serializable {

        @SerializedName("encryptedData")
        public String encryptedData;
        @SerializedName("iv")
        public String iv;
    }


    /**
     * The nested types are inner, not static, classes, so each instance is tied to an enclosing
     * CardProvisioningResponse.
     */
    public class ProvisioningResult implements Serializable {

        @SerializedName("correlationId")
        public String correlationId;
        @SerializedName("trace")
        public String trace;
        @SerializedName("encProvisioningData")
        public EncryptedProvisioningData encProvisioningData;
        @SerializedName("tokenRequestorId")
        public String tokenRequestorId;
        @SerializedName("nextSessionKey")
        public String nextSessionKey;
        /**
         * Kept as the raw JSON string; nothing here parses it into a time.
         */
        @SerializedName("dataValidUntilTimestamp")
        public String dataValidUntilTimestamp;
        @SerializedName("tokenUniqueReference")
        public String tokenUniqueReference;
        @SerializedName("cardProduct")
        public String cardProduct;
        @SerializedName("cardInfoMetaData")
        public CardInfoMetaData2 cardInfoMetaData;
        /**
         * Each entry pairs a method type with its value, both as plain strings.
         */
        @SerializedName("activationMethods")
        public ArrayList<ActivationMethod2> activationMethods;

    }

    public class ActivationMethod2 implements Serializable {

        @SerializedName("type")
        public String type;
        @SerializedName("value")
        public String value;

    }

    /**
     * Like the other nested types, this implements Serializable, so a ProvisioningResult whose
     * cardInfoMetaData is non-null can be Java-serialized.
     */
    public class CardInfoMetaData2 implements Serializable {

        @SerializedName("iranianPaymentAccountReference")
        public String iranianPaymentAccountReference;
        @SerializedName("last4")
        public String last4;

    }
}
