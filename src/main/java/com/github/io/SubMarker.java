package com.github.io;

/**
 * Declares no members of its own beyond those of BaseCallbacks.
 */
public interface SubMarker extends BaseCallbacks {
}
