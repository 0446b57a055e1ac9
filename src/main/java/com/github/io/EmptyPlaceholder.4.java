package com.github.io;

/**
 * Declares no members and is final, so only its type is usable.
 */
public final class EmptyPlaceholder {
}
