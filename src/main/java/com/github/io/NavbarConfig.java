package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The NavbarConfig section of the GET_CONFIG reply: whether the kahroba card entry shows in the navigation bar. */
public class NavbarConfig implements Serializable {

    @SerializedName("ShowKahroba")
    public boolean showKahroba;
}
