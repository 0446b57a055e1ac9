package pec.webservice.responses;

import o.rz;

public class TollPlaqueListResponse {

    @rz("Pan")
    public String Pan;

    /**
     * Title starts empty and IsAutoPay false. The other fields keep Java defaults until they are
     * filled.
     */
    @rz("Title")
    public String Title = "";
    @rz("IsAutoPay")
    public boolean IsAutoPay = false;


    @rz("Part1")
    public int Part1;

    @rz("TypeId")
    public int TypeId;

    @rz("Code")
    public int Code;

    @rz("Part2")
    public int Part2;

    @rz("ClassId")
    public int ClassId;

    @rz("LetterId")
    public int LetterId;


    @rz("ClassName")
    public String ClassName;

    @rz("Barcode")
    public String Barcode;

    @rz("LetterName")
    public String LetterName;


    @rz("Id")
    public int Id;



}
