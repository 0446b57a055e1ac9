/*
 * Callback contract adding a host Context getter and showLoading to BaseCallbacks.
 */
package com.github.io;


import android.content.Context;
public interface SubMarker extends BaseCallbacks {

    Context getHostContext();

    void showLoading();
}
