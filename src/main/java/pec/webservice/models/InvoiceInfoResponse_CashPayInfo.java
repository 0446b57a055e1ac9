package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Same three fields as InvoiceInfoResponse_InvoicePayItem; Amount is a nullable Long.
 */
public class InvoiceInfoResponse_CashPayInfo implements Serializable {
    @rz("InstallmentCode")
    public int InstallmentCode;
    @rz("InstallmentTitle")
    public String InstallmentTitle;
    @rz("Amount")
    public Long Amount;
}
