/*
 * Holds an access token read from the JSON field named Token.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * توکن دسترسی
 */
public class TokenResponse implements Serializable
{
    @SerializedName("Token")
    public String token;
}
