/*
 * API response that adds a token read from the JSON key "Token".
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class TokenDataResponse<T> extends ApiResponse<T> {
    @SerializedName("Token")
    public String token;
}
