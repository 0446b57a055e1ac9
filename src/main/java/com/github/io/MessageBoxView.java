/*
 * Extends BaseCallbacks with refresh, context access and a loading signal.
 */
package com.github.io;


import android.content.Context;
public interface MessageBoxView extends BaseCallbacks {

    void onRefresh();

    Context getViewContext();

    void showLoading();
}
