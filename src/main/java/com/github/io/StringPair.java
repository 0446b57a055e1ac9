/*
 * Declares two private String fields, value and key, with no methods.
 */
package com.github.io;

public class StringPair {
    private String value;

    private String key;
}
