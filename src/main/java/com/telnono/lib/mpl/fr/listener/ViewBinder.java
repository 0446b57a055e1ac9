package com.telnono.lib.mpl.fr.listener;

import android.content.Context;

/**
 * The list screen PurchaseAdapter works for: it gives the context rows are read and opened with.
 */
public interface ViewBinder {
    Context getAppContext();
}
