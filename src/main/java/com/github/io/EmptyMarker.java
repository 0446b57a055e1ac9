package com.github.io;

/**
 * Final class with no members, so it serves only as a type.
 */
public final class EmptyMarker {
}
