package com.github.io;

/**
 * Declares no members and, being final, cannot be subclassed.
 */
public final class ValueHolder {
}
