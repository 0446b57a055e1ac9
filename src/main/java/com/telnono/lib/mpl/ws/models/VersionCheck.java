package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Carries a version check reply: a version code, a force flag, a download string, two message
 * texts, and a nested VersionLayout holding per-section version strings.
 */
public class VersionCheck implements Serializable {

    /**
     * The JSON key QrIcon fills the field named gifUrl.
     */
    @SerializedName("QrIcon")
    public String gifUrl;
    @SerializedName("version_code")
    public int version_code;
    @SerializedName("force")
    public boolean force;
    @SerializedName("download")
    public String download;
    @SerializedName("Message")
    public String message;
    @SerializedName("StartMessage")
    public String startMessage;

    /**
     * This field and the nested TopLayoutVersion both use the key Layout, but at different nesting
     * levels, so Gson keeps them apart: here the key holds an object, inside it a string.
     */
    @SerializedName("Layout")
    public VersionLayout layout;

    public class VersionLayout {

        @SerializedName("QRType")
        public String TopQRTypeVersion;

        @SerializedName("Layout")
        public String TopLayoutVersion;

        @SerializedName("InitialConfig")
        public String TopInitialConfigVersion;

        @SerializedName("News")
        public String TopNewsVersion;

        /**
         * The JSON key Slider feeds TopBannerVersion.
         */
        @SerializedName("Slider")
        public String TopBannerVersion;

        @SerializedName("Charity")
        public String TopCharityVersion;

        @SerializedName("Topup")
        public String TopUpVersion;
    }
}
