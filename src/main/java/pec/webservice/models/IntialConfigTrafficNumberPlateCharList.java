/*
 * One plate-character option: the display Char and its CharId, both kept as strings.
 */
package pec.webservice.models;

import com.google.gson.annotations.SerializedName;

public class IntialConfigTrafficNumberPlateCharList {
    @SerializedName("Char")
    public String Char;
    @SerializedName("CharId")
    public String CharId;
}
