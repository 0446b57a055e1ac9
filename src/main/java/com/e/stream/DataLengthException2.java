package com.e.stream;

/**
 * Input longer than the cipher or codec takes.
 */
public final class DataLengthException2 extends RuntimeException {
}
