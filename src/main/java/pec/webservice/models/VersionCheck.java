/*
 * Version check result: the current version_code, a download link, a force flag, two messages, a
 * QR icon address, and a VersionLayout of version strings for each section.
 */
package pec.webservice.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VersionCheck implements Serializable {

    @SerializedName("version_code")
    public int version_code;
    @SerializedName("download")
    public String download;
    @SerializedName("force")
    public boolean force;
    @SerializedName("Message")
    public String message;
    @SerializedName("StartMessage")
    public String startMessage;
    /**
     * gifUrl reads the QrIcon key.
     */
    @SerializedName("QrIcon")
    public String gifUrl;

    @SerializedName("Layout")
    public VersionLayout layout;


    /**
     * Inner class in which each field name differs from its key; for example, TopBannerVersion
     * reads Slider and TopInitialConfigVersion reads InitialConfig.
     */
    public class VersionLayout {

        @SerializedName("Layout")
        public String TopLayoutVersion;

        @SerializedName("Slider")
        public String TopBannerVersion;

        @SerializedName("Topup")
        public String TopUpVersion;

        @SerializedName("News")
        public String TopNewsVersion;

        @SerializedName("Charity")
        public String TopCharityVersion;

        @SerializedName("InitialConfig")
        public String TopInitialConfigVersion;

        @SerializedName("QRType")
        public String TopQRTypeVersion;

    }
}
