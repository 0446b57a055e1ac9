package com.app.bytes;

/**
 * Encoded data that does not have the form the reader expects (a wrong header tag or length).
 */
public final class CodecException extends RuntimeException {
}
