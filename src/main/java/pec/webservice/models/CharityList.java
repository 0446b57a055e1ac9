package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CharityList implements Serializable {
    @SerializedName("TermNo")
    public int TermNo;

    @SerializedName("Title")
    public String Title;
}
