/*
 * Callback for a card operation reporting success, failure with code, title and detail, retry,
 * cancel, or a selected card.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

public interface CardTransactionCallback {
  void onCancel();

  void onCardSelected(String cardNumber, Card card);

  void onFailure(String code, String title, String detail);

  void onRetry();

  void onSuccess(String cardNumber, String holderName);
}
