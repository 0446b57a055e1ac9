/*
 * Callbacks for open, close and incoming messages, added to BaseCallbacks.
 */
package com.github.io;

public interface EventListener extends BaseCallbacks {
    public void onOpen();
    public void onClose();
    public void onMessage(AdditionalDataContainer additionalData);
}
