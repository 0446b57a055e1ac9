package com.github.io;

/**
 * Has no members. Declared final, so it cannot be subclassed.
 */
public final class PlaceholderUtils2 {
}
