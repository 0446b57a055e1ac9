/*
 * Serializable Gson model that holds an IBAN string and a list of label/value pairs.
 */
package pec.webservice.responses;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ParsiCardIbanResponse implements Serializable {

    @SerializedName("Iban")
    public String Iban;

    @SerializedName("InfoList")
    public ArrayList<InfoList> infoList;


    /**
     * The JSON keys Label and Value map to the fields name and value.
     */
    public class InfoList implements Serializable {

        @SerializedName("Label")
        public String name;

        @SerializedName("Value")
        public String value;

    }
}
