package com.github.io;

/**
 * Message box view contract, adding a refresh request to BaseCallbacks.
 */
public interface MessageBoxView extends BaseCallbacks {

    void onRefresh();
}
