package pec.core.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One choice of a life insurance list (duration, yearly fee increment or payment method): the id
 * the price request sends and the title shown.
 */
public class InsuranceLifeInfo implements Serializable {
    @SerializedName(value = "Id", alternate = "id")
    private int id;
    @SerializedName(value = "Title", alternate = "title")
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
