/*
 * Exception type for HMAC length errors, with no extra members.
 */
package com.e.stream;

public final class HmacLengthException extends IllegalArgumentException {}
