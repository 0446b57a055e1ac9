package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One saved bill of the GET_BILLS reply, keyed as the add/edit bill requests send its fields
 * (Id, TypeId, Title, IsAutoPay, BillType, NationalCode, SourceValue). serviceCode 103 marks a gas
 * bill, whose billId is the gas subscription number.
 */
public class ServerBill implements Serializable {
    @SerializedName("Id")
    public String serverId;
    @SerializedName("TypeId")
    public int type;
    @SerializedName("Title")
    public String name;
    @SerializedName("IsAutoPay")
    public boolean autoPay;
    @SerializedName("BillType")
    public int billTypeId;
    @SerializedName("NationalCode")
    public String nationalCode;
    @SerializedName("ServiceCode")
    public int serviceCode;
    @SerializedName("SourceValue")
    public String billId;
}
