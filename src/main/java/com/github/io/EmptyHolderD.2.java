package com.github.io;

/**
 * Final class with no members; it declares nothing to use.
 */
public final class EmptyHolderD {
}
