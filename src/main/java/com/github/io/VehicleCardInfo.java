/*
 * Holds one vehicle record deserialized by Gson, with each field filled from the JSON key named in
 * its SerializedName annotation. It implements Serializable. title starts as an empty string and
 * isAutoPay as false, and these defaults remain when the key is missing from the input.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleCardInfo implements Serializable {

    /**
     * The JSON key Id is stored in recordId; there is no field named id.
     */
    @SerializedName("Id")
    public int recordId;
    @SerializedName("Code")
    public int code;
    @SerializedName("TypeId")
    public int typeId;
    @SerializedName("Title")
    public String title = "";
    @SerializedName("OwnerNationalCode")
    public String ownerNationalCode;
    @SerializedName("ClassId")
    public int classId;
    @SerializedName("ClassName")
    public String className;
    @SerializedName("IsAutoPay")
    public boolean isAutoPay = false;
    /**
     * Kept as a plain String, with no formatting or validation applied on deserialization.
     */
    @SerializedName("Pan")
    public String pan;
    @SerializedName("LetterId")
    public int letterId;
    @SerializedName("LetterName")
    public String letterName;
    @SerializedName("Part1")
    public int part1;
    @SerializedName("Part2")
    public int part2;
    @SerializedName("Vin")
    public String vin;
    @SerializedName("Barcode")
    public String barcode;
}
