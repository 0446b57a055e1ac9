package com.github.io;

/** Posted on the app's bus when a card request was sent: the id the server gave it (0 when none). */
public class RequestSubmitEvent {
    private final int requestId;

    public RequestSubmitEvent(int requestId) {
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }
}
