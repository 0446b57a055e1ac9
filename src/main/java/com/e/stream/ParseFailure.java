package com.e.stream;

/**
 * Input that does not parse as the expected structure.
 */
public final class ParseFailure extends RuntimeException {
}
