/*
 * A Serializable bill-payment record of plain numbers; Gson reads and writes each field under the
 * JSON key named in its SerializedName annotation, such as TelNo or Amount.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillPayment  implements  Serializable {

    @SerializedName("TelNo")
    public long telNo;

    @SerializedName("BillID")
    public long billId;

    @SerializedName("PayID")
    public long payId;

    @SerializedName("Amount")
    public long amount;

    @SerializedName("CycleId")
    public int cycleId;

    @SerializedName("TypeId")
    public int typeId;

}
