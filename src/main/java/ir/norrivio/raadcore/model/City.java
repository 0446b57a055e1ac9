/*
 * Gson model that maps the city_id and city_name JSON keys to id and name.
 */
package ir.norrivio.raadcore.model;

import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName(value = "city_id")
    public long id;

    @SerializedName(value = "city_name")
    public String name;
}
