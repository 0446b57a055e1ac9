package com.github.io;

/**
 * This class has no members, and it is final, so it cannot be subclassed.
 */
public final class EmptyMarker {
}
