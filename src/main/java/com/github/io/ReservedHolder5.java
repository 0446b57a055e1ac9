package com.github.io;

/**
 * Declares an empty final class that carries no state.
 */
public final class ReservedHolder5 {
}
