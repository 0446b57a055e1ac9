/*
 * Holds three private int constants, 1, 2 and 3, which can be read only inside this class.
 */
package com.github.io;

public final class StatusCodes {

    private static final int first = 1;

    private static final int second = 2;

    private static final int third = 3;
}
