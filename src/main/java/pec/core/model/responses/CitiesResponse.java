/*
 * One city record with code, id, title, owning state id and province name, read from JSON;
 * InsuranceThirdAddress stores it as its City.
 */
package pec.core.model.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CitiesResponse implements Serializable {
    @SerializedName("Code")
    private String Code;
    /**
     * Id and StateId are ints, so an absent key reads as 0 rather than null.
     */
    @SerializedName("Id")
    private int Id;
    @SerializedName("Title")
    private String Title;
    @SerializedName("StateId")
    private int StateId;

    public String getCode() {
        return Code;
    }

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public int getStateId() {
        return StateId;
    }

    public String getProvince() {
        return Province;
    }

    @SerializedName("Province")
    private String Province;
}
