/*
 * A serializable holder that Gson fills by the SerializedName keys: a list of payment title
 * records, a BinInfo list of TransferConfig entries and two message strings.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentInfo2 implements Serializable {
    @SerializedName("PaymentTitleList")
    public ArrayList<ApiRecord> paymentTitles;
    @SerializedName("BinInfo")
    public ArrayList<TransferConfig> binInfo;
    @SerializedName("IrancellTopUpMessage")
    public String irancellTopUpMessage;
    @SerializedName("ShetabBalanceMessage")
    public String shetabBalanceMessage;

}
