package com.github.io;

/**
 * Holds no members and cannot be subclassed.
 */
public final class EmptyHolder {}
