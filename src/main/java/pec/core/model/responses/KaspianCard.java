package pec.core.model.responses;

import o.rz;

public class KaspianCard {

    @rz("CardStatus")
    private String CardStatus;
    @rz("CardStatusCause")
    private String CardStatusCause;
    @rz("CardType")
    private String CardType;
    @rz("CustomerFirstName")
    private String CustomerFirstName;
    @rz("CustomerLastName")
    private String CustomerLastName;
    @rz("ExpireDate")
    private String ExpireDate;
    @rz("IssueDate")
    private String IssueDate;
    /**
     * Pan is the only field with a setter. The dates are unparsed Strings.
     */
    @rz("Pan")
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
     * Replaces the stored Pan outright and does no checking.
     */
    public void setPan(String pan) {
        Pan = pan;
    }
}
