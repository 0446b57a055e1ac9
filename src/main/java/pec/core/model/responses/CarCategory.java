package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A car category of third-party insurance: id (sent to GET_CAR_MODEL_LIST), title and image URL.
 */
public class CarCategory implements Serializable {
    @SerializedName(value = "Id", alternate = "id")
    private int id;
    @SerializedName(value = "Title", alternate = "title")
    private String title;
    @SerializedName(value = "Image", alternate = "image")
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
