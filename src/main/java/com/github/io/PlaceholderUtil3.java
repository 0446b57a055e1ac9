package com.github.io;

/**
 * Declares an empty final class with no members at all.
 */
public final class PlaceholderUtil3 {
}
