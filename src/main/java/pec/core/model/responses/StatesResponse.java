/*
 * Gson-mapped entry with a code, a numeric id and a title. The title is accepted under either the
 * lower-case title key or the capitalized Title key.
 */
package pec.core.model.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StatesResponse implements Serializable{

    @SerializedName("Code")
    private String Code;

    @SerializedName("Id")
    private int Id;

    @SerializedName(value = "title", alternate = {"Title"})
    private String Title;

    public String getCode() {
        return Code;
    }

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

}
