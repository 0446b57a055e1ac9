package com.github.io;

/**
 * Adds a single onRetry hook to the BaseCallbacks contract (what BaseFragment gives every screen).
 */
public interface RetryListener extends BaseCallbacks {
    void onRetry();
}
