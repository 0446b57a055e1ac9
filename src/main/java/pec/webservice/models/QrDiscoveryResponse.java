package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * Field names differ from annotation values: Token/"QRToken", Info/"QRInfo", Image/"ImgUrl",
 * QrType/"QRType".
 */
public class QrDiscoveryResponse implements Serializable {

    @rz("QRToken")
    public String Token;

    @rz("QRInfo")
    public String Info = "";

    @rz("ImgUrl")
    public String Image = "";

    @rz("Amount")
    public int Amount = 0;

    @rz("MerchantCode")
    public String MerchantCode = "";

    @rz("MerchantName")
    public String MerchantName;

    @rz("QRType")
    public QRType QrType;


    /**
     * Static nested class, so it can be created without a QrDiscoveryResponse instance.
     */
    public static class QRType implements Serializable {
        @rz("Id")
        public int id;

        @rz("Name")
        public String Name;

        @rz("Hint")
        public String Hint;

        @rz("Unit")
        public String Unit;

        @rz("TargetId")
        public int TargetId;

        @rz("TargetParams")
        public String TargetParams;

        @rz("TargetUrl")
        public String TargetUrl;

        @rz("IsTargetWebView")
        public boolean IsTargetWebView;

    }


}
