/*
 * Has the same three fields as InvoiceInfoResponse_InvoicePayItem; InvoiceInfoResponse types its
 * CashPayInfo field with that class, not this one.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InvoiceInfoResponse_CashPayInfo implements Serializable {
    @SerializedName("InstallmentCode")
    public int InstallmentCode;
    @SerializedName("InstallmentTitle")
    public String InstallmentTitle;
    @SerializedName("Amount")
    public Long Amount;
}
