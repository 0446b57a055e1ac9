package com.e.cipher.stream;

/**
 * A key whose length the cipher does not take.
 */
public final class KeyLengthException extends IllegalArgumentException {
}
