/*
 * Holds a payment result with invoice, trace, score, transaction amount, status and message,
 * mapped from JSON by Gson, and is marked Deprecated so uses draw compiler warnings.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class PaymentResponse {

    @SerializedName("InvoiceNumber")
    private Long invoiceNumber;
    @SerializedName("TraceNo")
    private Integer traceNo;
    @SerializedName("Score")
    private Integer score;
    @SerializedName("TransAmount")
    private Long transAmount;
    @SerializedName("TransMessage")
    private String transMessage;
    /**
     * Boxed, so an absent Status key leaves it null and comparing getStatus() with an int unboxes
     * it and can throw NullPointerException.
     */
    @SerializedName("Status")
    private Integer Status;
    @SerializedName("Message")
    private String message;
    /**
     * Has no SerializedName, so Gson reads it from the key ticketNumber itself, and the
     * constructor leaves it null.
     */
    private Integer ticketNumber;

    public Long getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(Long invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public Integer getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(Integer traceNo) {
        this.traceNo = traceNo;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(Integer ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    /**
     * Sets only three fields, leaving transAmount, transMessage, Status, message and ticketNumber
     * null. Being the only constructor, it is skipped by Gson, which allocates instances without
     * calling it when deserializing.
     */
    public PaymentResponse(Long invoiceNumber, Integer traceNo, Integer score) {
        this.invoiceNumber = invoiceNumber;
        this.traceNo = traceNo;
        this.score = score;
    }

    public Long getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(Long transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransMessage() {
        return transMessage;
    }

    public void setTransMessage(String transMessage) {
        this.transMessage = transMessage;
    }
}
