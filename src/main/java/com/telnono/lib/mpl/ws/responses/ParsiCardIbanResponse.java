/*
 * IBAN lookup result: the IBAN plus a list of label/value pairs mapped from InfoList.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ParsiCardIbanResponse implements Serializable {
    @SerializedName("Iban")
    public String Iban;
    @SerializedName("InfoList")
    public ArrayList<InfoList> infoList ;

    /**
     * Non-static inner class; each entry maps JSON Label to name and Value to value.
     */
    public class InfoList implements Serializable{
        @SerializedName("Label")
        public String name;
        @SerializedName("Value")
        public String value;
    }
}
