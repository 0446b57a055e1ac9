package com.github.io;

/**
 * Adds no members beyond those declared in BaseCallbacks.
 */
public interface TypedListener extends BaseCallbacks {
}
