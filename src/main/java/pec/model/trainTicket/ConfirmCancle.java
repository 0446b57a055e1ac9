/*
 * Holds the result of a ticket-cancellation check as read from JSON by Gson, which writes the
 * fields directly by key rather than through the setters. Missing boolean or long keys leave false
 * and 0, while missing strings stay null.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

public class ConfirmCancle {
    @SerializedName("IsRefundable")
    private boolean isRefundable;
    @SerializedName("MaxAge")
    private String maxAge;
    @SerializedName("PaidAmount")
    private long paidAmount;
    @SerializedName("RefundedAmount")
    private long refundedAmount;
    @SerializedName("MessageOnCancelation")
    private String messageOnCancelation;

    public boolean isRefundable() {
        return isRefundable;
    }

    public void setRefundable(boolean refundable) {
        isRefundable = refundable;
    }

    public String getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public long getPaidAmount() {
        return paidAmount;
    }

    /**
     * The int parameter widens into the long field, so this setter can't carry values past
     * Integer.MAX_VALUE; the same holds for setRefundedAmount.
     */
    public void setPaidAmount(int paidAmount) {
        this.paidAmount = paidAmount;
    }

    public long getRefundedAmount() {
        return refundedAmount;
    }

    public void setRefundedAmount(int refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    public String getMessageOnCancelation() {
        return messageOnCancelation;
    }

    public void setMessageOnCancelation(String messageOnCancelation) {
        this.messageOnCancelation = messageOnCancelation;
    }
}
