package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The navigation bar part of the app config: whether the card (tap-to-pay) entry is shown. */
public class NavbarConfig implements Serializable {
    @SerializedName("ShowKahroba")
    public boolean showKahroba;
}
