/*
 * Marker interface adding no members beyond those inherited from BaseCallback.
 */
package com.github.io;

public interface CoroutineHolder extends BaseCallback {
}
