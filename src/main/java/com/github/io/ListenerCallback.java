/*
 * Marker interface that adds no methods to BaseCallback.
 */
package com.github.io;

public interface ListenerCallback extends BaseCallback {
}
