package pec.core.model.responses;

import java.io.Serializable;

import o.rz;

public class StatesResponse implements Serializable{

    @o.rz("Code")
    private String Code;

    @o.rz("Id")
    private int Id;

    /**
     * Lower-case "title" is listed first and "Title" as the alternate, so both casings name this
     * field.
     */
    @o.rz(value = "title", alternate = {"Title"})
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
