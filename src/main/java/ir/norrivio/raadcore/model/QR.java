package ir.norrivio.raadcore.model;

import java.io.Serializable;

/**
 * A decoded QR code (see pec.core.tools.QRUtils.getQRModel): its type (8 = an account, value its
 * JSON) and value.
 */
public class QR implements Serializable {
    public int type;
    public String value;
}
