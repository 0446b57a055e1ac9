/*
 * Plain mutable pair of two public strings, both set in the constructor.
 */
package com.github.io;

class NameValuePair {
    public String key;
    public String value;

    public NameValuePair(String key,String value)
    {
        this.key = key;
        this.value = value;
    }
}
