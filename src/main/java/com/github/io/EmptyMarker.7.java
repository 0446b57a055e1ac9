package com.github.io;

/**
 * Has no members and is final, so no subclass can add state to it.
 */
public final class EmptyMarker {
}
