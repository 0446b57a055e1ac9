/*
 * A Gson model of a country whose keys may be capitalised or lower case; getTitle and toString
 * both return the name, so list widgets show it.
 */
package pec.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A destination country of a travel insurance.
 */
public class Country implements Serializable {
    /**
     * Reads "Id" or "id" and writes "Id".
     */
    @SerializedName(value = "Id", alternate = "id")
    private int id;
    @SerializedName(value = "Name", alternate = "name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
