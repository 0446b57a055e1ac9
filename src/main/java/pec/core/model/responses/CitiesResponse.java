package pec.core.model.responses;

import java.io.Serializable;

import o.rz;

public class CitiesResponse implements Serializable {
    @rz("Code")
    private String Code;
    @rz("Id")
    private int Id;
    @rz("Title")
    private String Title;
    @rz("StateId")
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

    /**
     * Id and StateId are ints that default to 0. Province is a plain String, not a StatesResponse.
     */
    public int getStateId() {
        return StateId;
    }

    public String getProvince() {
        return Province;
    }

    @rz("Province")
    private String Province;
}
