package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a consume (payment) call of the urban train, elite charging and wallet top-up: the
 * invoice and trace numbers, the amount paid and the score earned. Boxed, so each can be null.
 */
public class ConsumeTransaction implements Serializable {

    @SerializedName("InvoiceNumber")
    private Long invoiceNumber;

    @SerializedName("TraceNo")
    private Long traceNo;

    @SerializedName("TransAmount")
    private Long transAmount;

    @SerializedName("Score")
    private Integer score;

    public Long getInvoiceNumber() {
        return invoiceNumber;
    }

    public Long getTraceNo() {
        return traceNo;
    }

    public Long getTransAmount() {
        return transAmount;
    }

    public Integer getScore() {
        return score;
    }
}
