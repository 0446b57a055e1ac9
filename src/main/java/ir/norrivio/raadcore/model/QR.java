package ir.norrivio.raadcore.model;

import java.io.Serializable;

/**
 * A decoded QR code (see pec.core.tools.QRUtils.getQRModel).
 */
public class QR implements Serializable {
}
