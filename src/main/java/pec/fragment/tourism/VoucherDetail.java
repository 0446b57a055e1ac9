/*
 * Gson model of one voucher entry; each SerializedName maps a capitalized JSON key onto an
 * m-prefixed field, and absent keys leave 0 or null.
 */
package pec.fragment.tourism;

import com.google.gson.annotations.SerializedName;

public class VoucherDetail {
    @SerializedName("VoucherId")
    public int mVoucherId;

    @SerializedName("VoucherTypeId")
    public int mVoucherTypeId;

    @SerializedName("VoucherTypeName")
    public String mVoucherTypeName;

    @SerializedName("Amount")
    public int mAmount;

    @SerializedName("VoucherCount")
    public int mVoucherCount;

    @SerializedName("TicketCount")
    public int mTicketCount;

    @SerializedName("ServiceName")
    public String mServiceName;
}
