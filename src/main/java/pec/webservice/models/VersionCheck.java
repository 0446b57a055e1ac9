package pec.webservice.models;

import java.io.Serializable;

import o.rz;

/**
 * gifUrl carries the annotation value "QrIcon", while message and startMessage use capitalised
 * annotation values.
 */
public class VersionCheck implements Serializable {

    @rz("version_code")
    public int version_code;
    @rz("download")
    public String download;
    @rz("force")
    public boolean force;
    @rz("Message")
    public String message;
    @rz("StartMessage")
    public String startMessage;
    @rz("QrIcon")
    public String gifUrl;

    /**
     * The annotation value "Layout" appears both here and on TopLayoutVersion inside
     * VersionLayout.
     */
    @rz("Layout")
    public VersionLayout layout;


    /**
     * Non-static inner class whose field names differ from annotation values, for example
     * TopBannerVersion/"Slider" and TopUpVersion/"Topup".
     */
    public class VersionLayout {

        @rz("Layout")
        public String TopLayoutVersion;

        @rz("Slider")
        public String TopBannerVersion;

        @rz("Topup")
        public String TopUpVersion;

        @rz("News")
        public String TopNewsVersion;

        @rz("Charity")
        public String TopCharityVersion;

        @rz("InitialConfig")
        public String TopInitialConfigVersion;

        @rz("QRType")
        public String TopQRTypeVersion;

    }
}
