package com.github.io;

/**
 * A BaseCallback with one extra event that carries the chosen SubscriptionStatus.
 */
public interface ViewActionListener extends BaseCallback {
    void onSelection(SubscriptionStatus item);
}
