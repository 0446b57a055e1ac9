/*
 * Holds one string, written and read under the JSON key Pin2 rather than Pin.
 */
package com.telnono.lib.mpl.co.model.old.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletPinInfo implements Serializable {
    @SerializedName("Pin2")
    public String Pin;
}
