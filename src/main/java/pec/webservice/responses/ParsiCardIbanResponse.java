package pec.webservice.responses;

import java.io.Serializable;
import java.util.ArrayList;

import o.JsonName;

public class ParsiCardIbanResponse implements Serializable {

    @JsonName("Iban")
    public String Iban;

    @JsonName("InfoList")
    public ArrayList<InfoList> infoList;


    /**
     * This is a non-static inner class, so each entry holds a reference to its enclosing response.
     */
    public class InfoList implements Serializable {

        @JsonName("Label")
        public String name;

        @JsonName("Value")
        public String value;

    }
}
