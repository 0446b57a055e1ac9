package com.github.io;

/**
 * Adds a single onRetry hook to the BaseCallback contract.
 */
public interface RetryListener extends BaseCallback {
    void onRetry();
}
