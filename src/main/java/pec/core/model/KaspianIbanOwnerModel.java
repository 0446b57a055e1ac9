package pec.core.model;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

public class KaspianIbanOwnerModel implements Serializable {

    @rz(value = "IsSuccedd")
    boolean IsSuccedd;
    @rz(value = "DataString")
    String  DataString;
    @rz(value = "AccountOwner")
    ArrayList<AccountOwner> accountOwner;
    @rz(value = "AccountNumber")
    String AccountNumber;
    @rz(value = "AccountStatus")
    String AccountStatus;
    /**
     * PaymentCodeValid is a String while RequiredPaymentCode is boolean, so compare it as text,
     * not as a flag.
     */
    @rz(value = "PaymentCodeValid")
    String PaymentCodeValid;
    @rz(value = "RequiredPaymentCode")
    boolean RequiredPaymentCode;
    @rz(value = "PaymentCode")
    String    PaymentCode;
    @rz(value = "ReferenceNumber")
    String    ReferenceNumber;
    @rz(value = "RequestedIBan")
    String    RequestedIBan;
    @rz(value = "AccountComment")
    String    AccountComment;
    /**
     * InquiryToken is the only private field; the others are package-private.
     */
    @rz(value = "InquiryToken")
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

    /**
     * Returns the stored list, or null when it was never filled.
     */
    public ArrayList<AccountOwner> getAccountOwner() {
        return accountOwner;
    }

    /**
     * Primitive booleans read false when never filled.
     */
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
