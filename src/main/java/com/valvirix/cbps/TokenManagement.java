package com.valvirix.cbps;

import androidx.annotation.NonNull;

/**
 * Token status queries and blocking, always keyed by token identifier.
 */
public interface TokenManagement
{
  /**
   * Returns the token status.
   *
   * @see #setTokenBlocked(String, boolean)
   */
  @NonNull
  TokenStatus getTokenStatus(@NonNull String tokenId);

  /**
   * Sets or clears the blocked status for a token.
   *
   * @see #getTokenStatus(String)
   */
  void setTokenBlocked(@NonNull String tokenId, boolean blocked);
}
