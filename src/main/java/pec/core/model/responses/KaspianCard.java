package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

/**
 * One card record: status and its cause, type, holder first and last names, issue and expiry dates
 * and the card number, all strings read from JSON. The dates stay unparsed.
 */
public class KaspianCard {

    @SerializedName("CardStatus")
    private String CardStatus;
    @SerializedName("CardStatusCause")
    private String CardStatusCause;
    @SerializedName("CardType")
    private String CardType;
    @SerializedName("CustomerFirstName")
    private String CustomerFirstName;
    @SerializedName("CustomerLastName")
    private String CustomerLastName;
    @SerializedName("ExpireDate")
    private String ExpireDate;
    @SerializedName("IssueDate")
    private String IssueDate;
    @SerializedName("Pan")
    private String Pan;

    public String getCardStatus() {
        return CardStatus;
    }

    public String getCardStatusCause() {
        return CardStatusCause;
    }

    public String getCardType() {
        return CardType;
    }

    public String getCustomerFirstName() {
        return CustomerFirstName;
    }

    public String getCustomerLastName() {
        return CustomerLastName;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getPan() {
        return Pan;
    }

    /**
     * setPan is the only setter, so the card number is the one value callers can overwrite after
     * parsing; the other fields keep what was read.
     */
    public void setPan(String pan) {
        Pan = pan;
    }
}
