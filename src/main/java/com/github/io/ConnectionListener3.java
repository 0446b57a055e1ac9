package com.github.io;

/**
 * Callbacks for a connection that opens or fails to open.
 */
public interface ConnectionListener3 extends BaseCallbacks {
    public void onOpen();
    public void onFailure();
}
