/*
 * View contract adding empty-state, title, search and view-context calls to BaseCallback.
 */
package com.github.io;


import android.content.Context;
public interface BillingView2 extends BaseCallback {
    void showEmpty();

    void showTitle(String title);

    void showSearch();

    Context getViewContext();
}
