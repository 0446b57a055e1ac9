package com.github.io;

/**
 * Declares no members; being final, it cannot be subclassed either.
 */
public final class PlaceholderHolder5 {
}
