/*
 * Invoice inquiry result that Gson fills from JSON. It holds a Result code with ResultDesc,
 * invoice and card details, and the pay options: one CashPayInfo item plus an InstallmentPayInfo
 * list, both typed as InvoiceInfoResponse_InvoicePayItem.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InvoiceInfoResponse implements Serializable {
    @SerializedName("Result")
    public int Result;

    @SerializedName("ResultDesc")
    public String ResultDesc;

    @SerializedName("InvoiceDueDate")
    public int InvoiceDueDate;

    @SerializedName("InvoiceNumber")
    public String InvoiceNumber;

    /**
     * Boxed Long, so InvoiceAmount stays null rather than 0 when the key is absent;
     * MorabehehAmount behaves the same way.
     */
    @SerializedName("InvoiceAmount")
    public Long InvoiceAmount;

    @SerializedName("CardNumber")
    public String CardNumber;

    @SerializedName("CardHolderName")
    public String CardHolderName;

    @SerializedName("Sequence")
    public int Sequence;

    @SerializedName("MorabehehAmount")
    public Long MorabehehAmount;

    @SerializedName("CashPayInfo")
    public InvoiceInfoResponse_InvoicePayItem CashPayInfo;

    @SerializedName("InstallmentPayInfo")
    public ArrayList<InvoiceInfoResponse_InvoicePayItem> InstallmentPayInfo;
}
