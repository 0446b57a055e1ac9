/*
 * Holds one voucher record that Gson fills from the keys given in SerializedName; absent keys
 * leave the Java defaults, null or 0.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

public class VoucherDto {


    @SerializedName("VoucherTypeName")
    public String voucherTypeName;
    @SerializedName("TicketCount")
    public int ticketCount;
    @SerializedName("ServiceName")
    public String serviceName;
    @SerializedName("Amount")
    public int amount;
    @SerializedName("VoucherId")
    public int voucherId;
    @SerializedName("VoucherCount")
    public int voucherCount;
    @SerializedName("VoucherTypeId")
    public int voucherTypeId;
}
