package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One car model of a category (GET_CAR_MODEL_LIST): its id and the model name searched and shown.
 */
public class Car implements Serializable {
    @SerializedName(value = "Id", alternate = "id")
    private String id;
    @SerializedName(value = "Title", alternate = {"title", "Name"})
    private String carModelName;

    public String getId() {
        return id;
    }

    public String getCarModelName() {
        return carModelName;
    }
}
