/*
 * Key-value item that passes both strings straight to the SearchItem constructor.
 */
package com.github.io;

public class StringPairParams extends SearchItem {
    public StringPairParams(String key, String value) {
        super(key, value);
    }
}
