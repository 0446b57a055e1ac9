/*
 * Read-only Gson model of an account inquiry result. It holds the account number and status, a
 * list of owners, a success flag, an inquiry token and payment-code fields. It is Serializable,
 * and its getters return the stored values directly, including the owner list itself.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class KaspianIbanOwnerModel implements Serializable {
    @SerializedName("AccountNumber")
    String AccountNumber;

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getReferenceNumber() {
        return ReferenceNumber;
    }

    public String getAccountComment() {
        return AccountComment;
    }

    public String getDataString() {
        return DataString;
    }

    public boolean isSuccedd() {
        return IsSuccedd;
    }

    public String getAccountStatus() {
        return AccountStatus;
    }

    public String getRequestedIBan() {
        return RequestedIBan;
    }

    public String getInquiryToken() {
        return InquiryToken;
    }

    public String getPaymentCode() {
        return PaymentCode;
    }

    public String getPaymentCodeValid() {
        return PaymentCodeValid;
    }

    public boolean isRequiredPaymentCode() {
        return RequiredPaymentCode;
    }

    @SerializedName("ReferenceNumber")
    String ReferenceNumber;
    @SerializedName("AccountComment")
    String AccountComment;
    @SerializedName("DataString")
    String DataString;
    /**
     * This is a primitive boolean, so a missing IsSuccedd key reads as false, the same as a
     * reported failure.
     */
    @SerializedName("IsSuccedd")
    boolean IsSuccedd;
    @SerializedName("AccountStatus")
    String AccountStatus;
    @SerializedName("RequestedIBan")
    String RequestedIBan;
    @SerializedName("AccountOwner")
    ArrayList<AccountOwner> accountOwner;
    @SerializedName("InquiryToken")
    private String InquiryToken;
    @SerializedName("PaymentCode")
    String PaymentCode;
    /**
     * PaymentCodeValid is a string while RequiredPaymentCode is a boolean, and a missing
     * RequiredPaymentCode key reads as false.
     */
    @SerializedName("PaymentCodeValid")
    String PaymentCodeValid;
    @SerializedName("RequiredPaymentCode")
    boolean RequiredPaymentCode;

    /**
     * Returns the deserialized list itself, or null when the AccountOwner key is absent, so
     * changes a caller makes to it show up in this object.
     */
    public ArrayList<AccountOwner> getAccountOwner() {
        return accountOwner;
    }


}
