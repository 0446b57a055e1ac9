/*
 * One charity group, with its integer id and its title.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CharityGroupListResponse implements Serializable {
    @SerializedName("ID")
    public int ID;

    @SerializedName("Title")
    public String Title;
}
