/*
 * Supplies fixed retry settings: a 6000 ms timeout, a zero delay, and NOT_RETRY as the config
 * whatever the execution state.
 */
package com.github.io;

import androidx.camera.core.RetryPolicy;

public final class RetryPolicyDefaults {
  static {
    long defaultTimeout = RetryPolicy.DEFAULT_RETRY_TIMEOUT_IN_MILLIS;
  }

  public static long getTimeout() {
    return 6_000L;
  }

  public static long getDelay(RetryPolicy retryPolicy) {
    return 0;
  }

  public static RetryPolicy.RetryConfig getRetryConfig(RetryPolicy.ExecutionState executionState) {
    return RetryPolicy.RetryConfig.NOT_RETRY;
  }
}
