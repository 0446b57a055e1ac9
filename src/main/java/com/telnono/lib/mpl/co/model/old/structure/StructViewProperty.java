/*
 * Serializable view geometry that Gson reads from keys x, y, width and height, with position as
 * float and size as int.
 */
package com.telnono.lib.mpl.co.model.old.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StructViewProperty implements Serializable {

    @SerializedName(value = "x")
    public float x;
    @SerializedName(value = "y")
    public float y;
    @SerializedName(value = "width")
    public int width;
    @SerializedName(value = "height")
    public int height;


}
