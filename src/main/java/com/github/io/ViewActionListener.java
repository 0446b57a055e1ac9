/*
 * Callback interface that reports a selected SubscriptionStatus and supplies a Context to its
 * caller.
 */
package com.github.io;


import android.content.Context;
public interface ViewActionListener extends BaseCallback {
    void onSelection(SubscriptionStatus item);

    Context getContext();
}
