package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

/**
 * Serializable, so every field type here must be too; InvoiceInfoResponse_InvoicePayItem is.
 */
public class InvoiceInfoResponse implements Serializable {
    @rz("Result")
    public int Result;

    @rz("ResultDesc")
    public String ResultDesc;

    /**
     * The due date is held as a plain int, not a date type.
     */
    @rz("InvoiceDueDate")
    public int InvoiceDueDate;

    @rz("InvoiceNumber")
    public String InvoiceNumber;

    /**
     * Boxed Long that may be null; unboxing a null throws NullPointerException.
     */
    @rz("InvoiceAmount")
    public Long InvoiceAmount;

    @rz("CardNumber")
    public String CardNumber;

    @rz("CardHolderName")
    public String CardHolderName;

    @rz("Sequence")
    public int Sequence;

    @rz("MorabehehAmount")
    public Long MorabehehAmount;

    /**
     * Typed InvoiceInfoResponse_InvoicePayItem, the same type as each InstallmentPayInfo element.
     */
    @rz("CashPayInfo")
    public InvoiceInfoResponse_InvoicePayItem CashPayInfo;

    @rz("InstallmentPayInfo")
    public ArrayList<InvoiceInfoResponse_InvoicePayItem> InstallmentPayInfo;
}
