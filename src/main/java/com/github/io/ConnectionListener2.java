/*
 * Callback contract for a host that reports changes, supplies its Context and shows loading.
 */
package com.github.io;


import android.content.Context;
public interface ConnectionListener2 extends BaseCallbacks {
    void onChanged();

    Context getHostContext();

    void showLoading();
}
