package com.e.stream;

/**
 * An operation this cursor does not offer.
 */
public final class NotImplementedException extends RuntimeException {
}
