package org.nordavex.wallet.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * What a scanned wallet QR code stands for: an account to pay (accountId) or, type 10, a voucher
 * worth value.
 */
public class QRResponse implements Serializable {
    public int type;
    @SerializedName("account_id")
    public String accountId;
    public String value;
    @SerializedName("is_disabled")
    public boolean isDisabled;
    @SerializedName("sequence_number")
    public String sequenceNumber;
}
