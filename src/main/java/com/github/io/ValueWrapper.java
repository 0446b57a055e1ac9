package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * general value wrapper for deserialization response
 */
public class ValueWrapper implements Serializable {
    /**
     * Gson binds the capitalised JSON key "Value" to this field.
     */
    @SerializedName("Value")
    public String value;
}
