package com.github.io;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the version check (RequestType.P8): the latest version, its update message, the start
 * popup and the server versions of the cached lists. Keys follow ws.models.VersionCheck, the same
 * reply's older model; versionName and the bank list's version have no key there (names are ours).
 */
public class VersionInfo {

    @SerializedName("QrIcon")
    public String gifUrl;
    @SerializedName("version_code")
    public int versionCode;
    @SerializedName("version_name")
    public String versionName;
    @SerializedName("force")
    public boolean forceUpdate;
    @SerializedName("Message")
    public String updateMessage;
    @SerializedName("StartMessage")
    public String popupMessage;
    @SerializedName("Layout")
    public Settings settings;

    public static class Settings {
        @SerializedName("InitialConfig")
        public String configServerVersion;
        @SerializedName("Charity")
        public String charityServerVersion;
        @SerializedName("Layout")
        public String layoutServerVersion;
        @SerializedName("News")
        public String newsServerVersion;
        @SerializedName("Slider")
        public String bannerServerVersion;
        @SerializedName("Topup")
        public String topupServerVersion;
        @SerializedName("QRType")
        public String scannerServerVersion;
        @SerializedName("Bank")
        public int bankServerVersion;
    }
}
