package com.github.io;

/**
 * Returns the EntropySource for the given position.
 */
public interface ItemProvider {
    EntropySource get(int position);
}
