/*
 * Result of reading a QR code: its token, info, image link, amount and merchant, plus a nested
 * QRType with name, hint, unit and target id, params and URL.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class QrDiscoveryResponse implements Serializable {

    /**
     * Java names differ from the JSON keys: Token, Info and Image read QRToken, QRInfo and ImgUrl.
     */
    @SerializedName("QRToken")
    public String Token;

    @SerializedName("QRInfo")
    public String Info = "";

    @SerializedName("ImgUrl")
    public String Image = "";

    /**
     * Amount defaults to 0, and Info, Image and MerchantCode default to empty, so absent keys
     * leave these values.
     */
    @SerializedName("Amount")
    public int Amount = 0;

    @SerializedName("MerchantCode")
    public String MerchantCode = "";

    @SerializedName("MerchantName")
    public String MerchantName;

    @SerializedName("QRType")
    public QRType QrType;


    /**
     * Static nested class, so Gson and Java serialization can create it without an enclosing
     * QrDiscoveryResponse.
     */
    public static class QRType implements Serializable {
        @SerializedName("Id")
        public int id;

        @SerializedName("Name")
        public String Name;

        @SerializedName("Hint")
        public String Hint;

        @SerializedName("Unit")
        public String Unit;

        @SerializedName("TargetId")
        public int TargetId;

        @SerializedName("TargetParams")
        public String TargetParams;

        @SerializedName("TargetUrl")
        public String TargetUrl;

        @SerializedName("IsTargetWebView")
        public boolean IsTargetWebView;

    }


}
