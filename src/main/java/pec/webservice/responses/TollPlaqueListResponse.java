package pec.webservice.responses;

import com.google.gson.annotations.SerializedName;

public class TollPlaqueListResponse {

    @SerializedName("Pan")
    public String Pan;

    /**
     * Title starts empty and IsAutoPay false. The other fields keep Java defaults until they are
     * filled.
     */
    @SerializedName("Title")
    public String Title = "";
    @SerializedName("IsAutoPay")
    public boolean IsAutoPay = false;


    @SerializedName("Part1")
    public int Part1;

    @SerializedName("TypeId")
    public int TypeId;

    @SerializedName("Code")
    public int Code;

    @SerializedName("Part2")
    public int Part2;

    @SerializedName("ClassId")
    public int ClassId;

    @SerializedName("LetterId")
    public int LetterId;


    @SerializedName("ClassName")
    public String ClassName;

    @SerializedName("Barcode")
    public String Barcode;

    @SerializedName("LetterName")
    public String LetterName;


    @SerializedName("Id")
    public int Id;



}
