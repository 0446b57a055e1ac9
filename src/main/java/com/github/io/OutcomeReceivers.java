/*
 * Holds a static failure-notification entry point taking an OutcomeReceiverCompat and a Throwable.
 */
package com.github.io;

import androidx.core.os.OutcomeReceiverCompat;

public final class OutcomeReceivers {

  public static void notifyFailure(
      OutcomeReceiverCompat receiver, Throwable error) {
  }
}
