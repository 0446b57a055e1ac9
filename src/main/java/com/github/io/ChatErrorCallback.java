package com.github.io;

/** What XmppChatClient tells its owner about the chat connection: it failed, or it is up under this stream id. */
public interface ChatErrorCallback {
    void onError();

    void onConnected(String streamId);
}
