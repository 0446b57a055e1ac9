/*
 * Holds the status value 0 that handleResult treats as success.
 */
package com.github.io;

public class ResultCodes2 {
    public static final int OK = 0;
}
