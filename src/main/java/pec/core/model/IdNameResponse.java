package pec.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One id/name pair of a server list, such as a length of stay in TravelData.
 */
public class IdNameResponse implements Serializable {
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

    @Override
    public String toString() {
        return name;
    }
}
