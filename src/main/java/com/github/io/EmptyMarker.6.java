package com.github.io;

/**
 * Declares no fields or methods and cannot be subclassed.
 */
public final class EmptyMarker {}
