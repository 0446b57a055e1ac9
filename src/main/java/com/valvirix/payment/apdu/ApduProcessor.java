package com.valvirix.payment.apdu;

import com.github.io.ClosableResource;
import com.valvirix.cbps.PaymentNetwork;

/**
 * APDU Processor interface for contactless payments.
 */
public interface ApduProcessor extends ClosableResource {

    /**
     * Process a raw APDU command and return response bytes.
     *
     * @param apduCommand raw APDU command bytes
     * @return APDU response bytes
     */
    byte[] processApdu(byte[] apduCommand);

    /**
     * Process a raw APDU command and return response bytes for a known network.
     *
     * @param apduCommand raw APDU command bytes
     * @param network expected payment network
     * @return APDU response bytes
     */
    byte[] processApdu(byte[] apduCommand, PaymentNetwork network);

    /**
     * Process a QR request command.
     *
     * @param apduCommand QR command APDU
     * @return APDU response bytes
     */
    byte[] processQrRequest(byte[] apduCommand);

    /**
     * Process an RP request command.
     *
     * @param apduCommand RP command APDU
     * @return APDU response bytes
     */
    byte[] processRpRequest(byte[] apduCommand);

    /**
     * Called once APDU processing is complete.
     */
    void completeApduProcessing();

    /**
     * Check whether the CDCVM has expired.
     *
     * @return true if CDCVM has expired
     */
    boolean isCdcvmExpired();

    /**
     * Generate QR data.
     *
     * @return QR data bytes
     */
    byte[] generateQr(int panSuffix, long amountMinorUnits);

    /**
     * Get the current dual tap expiry.
     *
     * @return dual tap expiry
     */
    long getDualTapExpiry();
}
