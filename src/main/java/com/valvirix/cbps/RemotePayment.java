package com.valvirix.cbps;

import androidx.annotation.NonNull;

/**
 * Common methods for remote payment processing.
 */
public interface RemotePayment {

  /**
   * Processes a remote payment request.
   *
   * @param tokenId The token identifier.
   * @param request The remote payment request.
   * @return The remote payment response.
   */
  @NonNull
  byte[] processRpRequest(@NonNull String tokenId, @NonNull byte[] request);
}
