package com.github.io;

/**
 * Final and has no members, so it holds no state and cannot be subclassed.
 */
public final class EmptyHolder {
}
