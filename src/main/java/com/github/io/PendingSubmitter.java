package com.github.io;

import android.content.Context;

/**
 * The receipt's pending step: once a receipt built with its extra data closes, the stored
 * transaction it belongs to (the last one saved) opens in the transaction details screen.
 */
public class PendingSubmitter {
    private final Context context;

    public PendingSubmitter(Context context) {
        this.context = context;
    }

    public void submit() {
        FragmentNavigator.showMainWithLastTransaction(context);
    }
}
