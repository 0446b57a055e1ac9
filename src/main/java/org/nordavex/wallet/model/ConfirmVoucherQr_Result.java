/*
 * Reply to confirming a voucher QR code: the server's message text.
 */
package org.nordavex.wallet.model;

import java.io.Serializable;

public class ConfirmVoucherQr_Result implements Serializable {
    public String message;
}
