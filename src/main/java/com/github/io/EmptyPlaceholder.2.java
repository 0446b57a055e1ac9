package com.github.io;

/**
 * Declares no members; final, with only the implicit constructor.
 */
public final class EmptyPlaceholder {
}
