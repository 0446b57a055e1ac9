/*
 * Implements the CameraX RetryPolicy by handing both the retry decision and the timeout to
 * RetryPolicyDefaults, keeping no state of its own.
 */
package com.github.io;

import androidx.camera.core.RetryPolicy;

public final class DefaultRetryPolicy implements RetryPolicy {
    @Override
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(final RetryPolicy.ExecutionState executionState) {
        return RetryPolicyDefaults.getRetryConfig(executionState);
    }

    @Override
    public final long getTimeoutInMillis() { return RetryPolicyDefaults.getDelay(this); }
}
