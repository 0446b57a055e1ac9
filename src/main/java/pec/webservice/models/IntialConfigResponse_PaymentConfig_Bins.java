package pec.webservice.models;

import o.rz;

/**
 * Bin and MinAmount are ints and both flags are primitives, so an instance with nothing assigned
 * reads 0 and false, never null.
 */
public class IntialConfigResponse_PaymentConfig_Bins {
    @rz("Bin")
    public int Bin;

    @rz("MinAmount")
    public int MinAmount;

    @rz("OtpActive")
    public boolean OtpActive;

    @rz("TransferActive")
    public boolean TransferActive;
}
