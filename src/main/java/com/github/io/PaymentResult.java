package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The reply of a scanned QR code (QR inquiry): what the code is (resultType 1 a receipt, 2 a bill,
 * otherwise the action to take: code 0 a warning, 10 a link to open, anything else an invoice), the
 * bill it names, and the payee the payment screen shows (merchant, amount, logo, description).
 */
public class PaymentResult implements Serializable {
    @SerializedName("ResultType")
    public int resultType;
    @SerializedName("Action")
    public Action action;
    @SerializedName("Details")
    public Details details;
    @SerializedName("MerchantId")
    public String merchantId;
    @SerializedName("MerchantName")
    public String merchantName;
    @SerializedName("MerchantCode")
    public String merchantCode;
    @SerializedName("Amount")
    public int amount;
    @SerializedName("LogoUrl")
    public String logoUrl;
    @SerializedName("Description")
    public String description;

    public static class Action implements Serializable {
        @SerializedName("Code")
        public int code;
        /** True: open the service page of serviceId in the app; false: open url in a browser. */
        @SerializedName("OpenInApp")
        public boolean openInApp;
        @SerializedName("Url")
        public String url;
        @SerializedName("ServiceId")
        public int serviceId;
        @SerializedName("UrlParam")
        public String urlParam;
    }

    public static class Details implements Serializable {
        @SerializedName("BillId")
        public String billId;
    }
}
