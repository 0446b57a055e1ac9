package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * One type serves both CashPayInfo and every InstallmentPayInfo element.
 */
public class InvoiceInfoResponse_InvoicePayItem implements Serializable {
    @rz("InstallmentCode")
    public int InstallmentCode;
    @rz("InstallmentTitle")
    public String InstallmentTitle;
    @rz("Amount")
    public Long Amount;
}
