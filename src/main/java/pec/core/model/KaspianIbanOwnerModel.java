/*
 * Receives an inquiry result through Gson: a success flag, owner entries as a list of
 * AccountOwner, account and payment-code details, and an inquiry token, each bound to its JSON key
 * by @SerializedName. All access is through getters, so outside the package the parsed object is
 * only read. Java serialization of an instance also serializes each AccountOwner entry in the
 * list.
 */
package pec.core.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class KaspianIbanOwnerModel implements Serializable {

    /**
     * Read through isSuccedd(); a missing key yields false, the same value as a reported failure.
     */
    @SerializedName(value = "IsSuccedd")
    boolean IsSuccedd;
    @SerializedName(value = "DataString")
    String  DataString;
    @SerializedName(value = "AccountOwner")
    ArrayList<AccountOwner> accountOwner;
    @SerializedName(value = "AccountNumber")
    String AccountNumber;
    @SerializedName(value = "AccountStatus")
    String AccountStatus;
    /**
     * PaymentCodeValid arrives as a String, unlike the boolean RequiredPaymentCode, and its
     * content is not interpreted here.
     */
    @SerializedName(value = "PaymentCodeValid")
    String PaymentCodeValid;
    @SerializedName(value = "RequiredPaymentCode")
    boolean RequiredPaymentCode;
    @SerializedName(value = "PaymentCode")
    String    PaymentCode;
    @SerializedName(value = "ReferenceNumber")
    String    ReferenceNumber;
    @SerializedName(value = "RequestedIBan")
    String    RequestedIBan;
    @SerializedName(value = "AccountComment")
    String    AccountComment;
    /**
     * InquiryToken is the only private field; the others are package-private, so classes in
     * pec.core.model can write them directly.
     */
    @SerializedName(value = "InquiryToken")
    private String InquiryToken;

    public KaspianIbanOwnerModel() {
    }

    public String getInquiryToken() {
        return InquiryToken;
    }

    public String getRequestedIBan() {
        return RequestedIBan;
    }

    public String getReferenceNumber() {
        return ReferenceNumber;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getAccountStatus() {
        return AccountStatus;
    }

    public String getPaymentCode() {
        return PaymentCode;
    }

    public String getPaymentCodeValid() {
        return PaymentCodeValid;
    }

    public String getAccountComment() {
        return AccountComment;
    }

    public ArrayList<AccountOwner> getAccountOwner() {
        return accountOwner;
    }

    public boolean isRequiredPaymentCode() {
        return RequiredPaymentCode;
    }

    public boolean isSuccedd() {
        return IsSuccedd;
    }

    public String getDataString() {
        return DataString;
    }
}
