package com.valvirix.cbps;

import androidx.annotation.NonNull;

/**
 * Common methods for QR code payload generation.
 */
public interface QrPayloadGenerator {

  /**
   * Generates a QR code payload for a payment token.
   *
   * @param tokenId     The token identifier.
   * @param flags       The payment flags.
   * @param fundAmount  The amount.
   * @return The QR code payload.
   */
  @NonNull
  byte[] generateQrCodePayload(@NonNull String tokenId, int flags, long fundAmount);

  /**
   * Generates a QR code payload for a payment token.
   *
   * @param tokenId The token identifier.
   * @return The QR code payload.
   */
  @NonNull
  byte[] generateQrCodePayload(@NonNull String tokenId);
}
