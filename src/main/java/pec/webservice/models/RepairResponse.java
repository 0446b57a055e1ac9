package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * InvoiceNumber is a primitive long, so it reads 0 when unset.
 */
public class RepairResponse implements Serializable {
    @rz("InvoiceNumber")
    public long InvoiceNumber;

    @rz("Message")
    public String Message;
}
