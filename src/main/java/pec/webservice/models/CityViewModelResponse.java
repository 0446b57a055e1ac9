/*
 * One city, with its id, its province id and its title.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CityViewModelResponse implements Serializable {
    @SerializedName("ID")
    public int ID;

    @SerializedName("ProvinceID")
    public int ProvinceID;

    @SerializedName("Title")
    public String Title;

}
