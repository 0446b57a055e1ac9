/*
 * A Gson model holding one string read from the JSON field html.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HtmlResponse implements Serializable {

    @SerializedName("html")
    public String html;

}
