/*
 * Public-field Gson model for request metadata; callers set fields directly before serializing.
 */
package com.telnono.lib.mpl.co.model.old.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestInfo implements Serializable {
    @SerializedName("UN")
    public String UN;
    @SerializedName("Pw")
    public String Pw;
    @SerializedName("Ver")
    public String Ver;
    /**
     * Written under the key CV, not AppVersion.
     */
    @SerializedName("CV")
    public String AppVersion;
    @SerializedName("OSName")
    public String OSName;
    @SerializedName("OSVersion")
    public String OSVersion;
    @SerializedName("Mno")
    public String Mno;
    /**
     * Boxed Integer, so an unset nonce stays null and default Gson output omits the key.
     */
    @SerializedName("Nonce")
    public Integer Nonce;
}
