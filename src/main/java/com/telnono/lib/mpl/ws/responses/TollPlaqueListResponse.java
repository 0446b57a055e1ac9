/*
 * Gson-mapped record for a single vehicle plate entry: class, plate parts and letter, barcode,
 * auto-pay flag, card number, owner national code, VIN and type. It has no logic; every field maps
 * one JSON key.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;

public class TollPlaqueListResponse {
    @SerializedName("Id")
    public int Id;
    @SerializedName("ClassId")
    public int ClassId;
    @SerializedName("ClassName")
    public String ClassName;
    @SerializedName("Code")
    public int Code;
    @SerializedName("Part1")
    public int Part1;
    @SerializedName("LetterId")
    public int LetterId;
    @SerializedName("LetterName")
    public String LetterName;
    @SerializedName("Part2")
    public int Part2;
    @SerializedName("Barcode")
    public String Barcode;
    /**
     * Because the class has an implicit no-args constructor, IsAutoPay stays false and Title stays
     * "" when their keys are absent.
     */
    @SerializedName("IsAutoPay")
    public boolean IsAutoPay = false;
    @SerializedName("Pan")
    public String Pan;
    @SerializedName("Title")
    public String Title = "";
    /**
     * The Java name differs from the JSON key, so searching for "NationalCode" in payloads finds
     * nothing.
     */
    @SerializedName("OwnerNationalCode")
    public String NationalCode;
    @SerializedName("Vin")
    public String Vin;
    @SerializedName("TypeId")
    public int TypeId;
}
