/*
 * Generic response envelope read by Gson, which accepts both capitalized and lowercase JSON keys
 * for the status code, the message and the typed payload.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {

    @SerializedName(alternate = {"status"}, value = "Status")
    public int status;

    @SerializedName(alternate = {"message"}, value = "Message")
    public String message;

    @SerializedName(alternate = {"data"}, value = "Data")
    public T data;
}
