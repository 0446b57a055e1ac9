/*
 * Gson-mapped view position and size: float x and y coordinates plus integer width and height,
 * under JSON keys equal to the field names.
 */
package pec.core.model.old.structure;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StructViewProperty implements Serializable {
    @SerializedName("x")
    public float x;
    @SerializedName("y")
    public float y;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
}
