package com.github.io;

/**
 * Has no members and cannot be subclassed; usable only as a type.
 */
public final class EmptyHolder {
}
