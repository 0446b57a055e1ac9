/*
 * Serializable pair of strings that Gson maps to the JSON fields "Key" and "Value"; both are
 * mutable and may be null.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyValuePair implements Serializable {
    @SerializedName("Key")
    String key;

    @SerializedName("Value")
    String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
