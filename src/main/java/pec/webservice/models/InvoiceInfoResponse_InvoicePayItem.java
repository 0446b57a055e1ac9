/*
 * One payment option of an invoice, used for InvoiceInfoResponse.CashPayInfo and for each
 * InstallmentPayInfo entry; Amount is a boxed Long, so it is null if absent.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InvoiceInfoResponse_InvoicePayItem implements Serializable {
    @SerializedName("InstallmentCode")
    public int InstallmentCode;
    @SerializedName("InstallmentTitle")
    public String InstallmentTitle;
    @SerializedName("Amount")
    public Long Amount;
}
