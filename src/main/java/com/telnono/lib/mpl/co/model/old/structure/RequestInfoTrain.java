/*
 * Serializable request payload whose public string fields and Integer nonce map to same-named JSON
 * keys through Gson annotations.
 */
package com.telnono.lib.mpl.co.model.old.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestInfoTrain implements Serializable {

    /**
     * Prints every field except Nonce, so two requests that differ only in nonce print the same
     * text.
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

    @SerializedName(value = "UN")
    public String UN;
    @SerializedName(value = "Pw")
    public String Pw;
    @SerializedName(value = "Mno")
    public String Mno;
    @SerializedName(value = "Ver")
    public String Ver;
    @SerializedName(value = "OSName")
    public String OSName;
    @SerializedName(value = "CV")
    public String CV;
    /**
     * A boxed Integer, so it stays null until assigned, and Gson omits null fields by default.
     */
    @SerializedName(value = "Nonce")
    public Integer Nonce;
}
