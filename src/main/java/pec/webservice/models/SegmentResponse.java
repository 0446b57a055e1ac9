/*
 * Id and Title pair for a segment; the Id is a string, not an int.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SegmentResponse implements Serializable{

    @SerializedName("Id")
    public String Id;

    @SerializedName("Title")
    public String Title;

}
