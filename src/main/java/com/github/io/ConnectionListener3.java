package com.github.io;


import android.content.Context;
/**
 * Callbacks for a connection that opens or fails to open.
 */
public interface ConnectionListener3 extends BaseCallbacks {
    public void onOpen();
    public void onFailure();

    Context getHostContext();

    void showLoading();
}
