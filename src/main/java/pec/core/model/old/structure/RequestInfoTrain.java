package pec.core.model.old.structure;

import java.io.Serializable;

import o.rz;

/**
 * The annotation values repeat the field names, except that CV is listed under its own name.
 */
public class RequestInfoTrain implements Serializable {
    @rz("UN")
    public String UN;

    @rz("Pw")
    public String Pw;

    @rz("Mno")
    public String Mno;

    @rz("Ver")
    public String Ver;

    @rz("OSName")
    public String OSName;

    @rz("CV")
    public String CV;

    @rz("Nonce")
    public Integer Nonce;

    /**
     * Lists every field except Nonce.
     */
    @Override
    public String toString() {
        return "RequestInfoTrain{" +
                "UN='" + UN + '\'' +
                ", Pw='" + Pw + '\'' +
                ", Mno='" + Mno + '\'' +
                ", Ver='" + Ver + '\'' +
                ", OSName='" + OSName + '\'' +
                ", CV='" + CV + '\'' +
                '}';
    }
}
