package com.github.io;

/**
 * A final class with no members, so it holds no state and cannot be subclassed.
 */
public final class EmptyMarker {}
