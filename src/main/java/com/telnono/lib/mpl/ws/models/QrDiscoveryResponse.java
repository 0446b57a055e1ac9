package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QrDiscoveryResponse  implements Serializable {

    /**
     * As a static nested class it needs no enclosing QrDiscoveryResponse instance, either for Gson
     * or for Java serialization.
     */
    public static class QRType implements Serializable{

        //region fields

        @SerializedName("Id")
        public int id;

        @SerializedName("Name")
        public String Name;

        @SerializedName("Unit")
        public String Unit;

        @SerializedName("Hint")
        public String Hint;

        @SerializedName("IsTargetWebView")
        public boolean IsTargetWebView;


        @SerializedName("TargetUrl")
        public String TargetUrl;

        @SerializedName("TargetParams")
        public String TargetParams;

        @SerializedName("TargetId")
        public int TargetId;

        //endregion

    }

    //region fields
    @SerializedName("QRInfo")
    public String Info = "";

    /**
     * Field names differ from their keys: Info reads "QRInfo", Image reads "ImgUrl", and Token
     * reads "QRToken".
     */
    @SerializedName("ImgUrl")
    public String Image = "";

    @SerializedName("Amount")
    public int Amount = 0;


    @SerializedName("MerchantCode")
    public String MerchantCode = "";


    @SerializedName("MerchantName")
    public String MerchantName;


    /**
     * Amount and TypeId read as 0 when missing, while MerchantName and Token stay null.
     */
    @SerializedName("TypeId")
    public int TypeId = 0;

    @SerializedName("QRToken")
    public String Token;

    @SerializedName("QRType")
    public QRType QrType;

    //endregion
}
