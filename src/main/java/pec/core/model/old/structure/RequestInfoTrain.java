/*
 * Gson-mapped request header whose JSON keys equal the field names. It carries credentials, mobile
 * number, version, OS name, CV and a nonce.
 */
package pec.core.model.old.structure;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RequestInfoTrain implements Serializable {
    @SerializedName("UN")
    public String UN;

    @SerializedName("Pw")
    public String Pw;

    @SerializedName("Mno")
    public String Mno;

    @SerializedName("Ver")
    public String Ver;

    @SerializedName("OSName")
    public String OSName;

    @SerializedName("CV")
    public String CV;

    @SerializedName("Nonce")
    public Integer Nonce;

    /**
     * The text form lists every field except Nonce and quotes each string value. It includes Pw
     * exactly as stored.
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
