package com.github.io;

/**
 * Combines BaseResponseListener with ListenerMarker and adds no members of its own.
 */
public interface ResponseListener<R> extends BaseResponseListener<R>, ListenerMarker {
}
