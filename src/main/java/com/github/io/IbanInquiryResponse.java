package com.github.io;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of an IBAN transfer (PAYA, SATNA, IBAN_TRANSFER): the transaction's id and details, as
 * TransactionRecord2 carries them, and the receipt's tracking code, destination owner, description
 * and reason.
 */
public class IbanInquiryResponse implements Serializable {

    @Expose
    @SerializedName(value = "Id")
    private String transactionId;
    @Expose
    @SerializedName(value = "TransactionInfo")
    private com.telnono.lib.mpl.co.model.TransactionInfo details;
    @Expose
    @SerializedName(value = "TrackingCode")
    private String trackingCode;
    @Expose
    @SerializedName(value = "OwnerName")
    private String ownerName;
    @Expose
    @SerializedName(value = "Description")
    private String description;
    @Expose
    @SerializedName(value = "Reason")
    private String reason;

    public String getTransactionId() {
        return transactionId;
    }

    public com.telnono.lib.mpl.co.model.TransactionInfo getDetails() {
        return details;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getDescription() {
        return description;
    }

    public String getReason() {
        return reason;
    }
}
