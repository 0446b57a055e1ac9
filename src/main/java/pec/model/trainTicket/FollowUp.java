/*
 * Carries the refund state of one invoice item as mapped from JSON by Gson, with toString
 * rendering all nine fields in declaration order. The two int fields read as 0 when their keys are
 * absent, while the Boolean and String fields read as null.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

public class FollowUp {
    @SerializedName("InvoiceItemID")
    private int invoiceItemID;
    @SerializedName("RefundStatus")
    private String refundStatus;
    @SerializedName("RefundStatusPersian")
    private String refundStatusPersian;
    @SerializedName("ETicketNumber")
    private String eTicketNumber;
    @SerializedName("MemberName")
    private String memberName;
    /**
     * Boxed Boolean, so true, false and absent stay distinct; testing it in an if without a null
     * check throws NullPointerException on unboxing.
     */
    @SerializedName("CanceledEticket")
    private Boolean canceledEticket;
    @SerializedName("CancelationRequested")
    private Boolean cancelationRequested;
    @SerializedName("RefundDescription")
    private String refundDescription;
    /**
     * An int, so a missing RefundStatusID can't be told apart from a real 0.
     */
    @SerializedName("RefundStatusID")
    private int refundStatusID;

    public int getInvoiceItemID() {
        return invoiceItemID;
    }

    public void setInvoiceItemID(int invoiceItemID) {
        this.invoiceItemID = invoiceItemID;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatusPersian() {
        return refundStatusPersian;
    }

    public void setRefundStatusPersian(String refundStatusPersian) {
        this.refundStatusPersian = refundStatusPersian;
    }

    /**
     * Bean introspection derives the property name eTicketNumber from geteTicketNumber and
     * seteTicketNumber, so bean-based tools see the same name as the field.
     */
    public String geteTicketNumber() {
        return eTicketNumber;
    }

    public void seteTicketNumber(String eTicketNumber) {
        this.eTicketNumber = eTicketNumber;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Boolean getCanceledEticket() {
        return canceledEticket;
    }

    public void setCanceledEticket(Boolean canceledEticket) {
        this.canceledEticket = canceledEticket;
    }

    public Boolean getCancelationRequested() {
        return cancelationRequested;
    }

    public void setCancelationRequested(Boolean cancelationRequested) {
        this.cancelationRequested = cancelationRequested;
    }

    public String getRefundDescription() {
        return refundDescription;
    }

    public void setRefundDescription(String refundDescription) {
        this.refundDescription = refundDescription;
    }

    public int getRefundStatusID() {
        return refundStatusID;
    }

    public void setRefundStatusID(int refundStatusID) {
        this.refundStatusID = refundStatusID;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others printed bare, so a null string
        // prints as 'null' while a null Boolean prints as null; for example invoiceItemID=5 with
        // nothing else set gives FollowUp{invoiceItemID=5, refundStatus='null', ...}.
        return "FollowUp{" +
                "invoiceItemID=" + invoiceItemID +
                ", refundStatus='" + refundStatus + '\'' +
                ", refundStatusPersian='" + refundStatusPersian + '\'' +
                ", eTicketNumber='" + eTicketNumber + '\'' +
                ", memberName='" + memberName + '\'' +
                ", canceledEticket=" + canceledEticket +
                ", cancelationRequested=" + cancelationRequested +
                ", refundDescription='" + refundDescription + '\'' +
                ", refundStatusID=" + refundStatusID +
                '}';
    }
}
