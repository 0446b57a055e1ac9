package com.github.io;

/**
 * Contains no members; only the type itself exists.
 */
public final class EmptyMarker {
}
