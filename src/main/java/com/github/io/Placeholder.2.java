package com.github.io;

/**
 * Final class with no members; only the type itself exists.
 */
public final class Placeholder {
}
