/*
 * Carries one menu entry read through Gson. Each public String field maps to the JSON key in its
 * SerializedName, and Serializable lets the entry travel in a Bundle or an Intent.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuItemInfo implements Serializable {

    @SerializedName ( "IsEnable" )
    public String enabledFlag ;

    @SerializedName ( "Title" )
    public String title ;

    @SerializedName ( "Icon" )
    public String icon ;

    @SerializedName ( "Url" )
    public String url ;

    @SerializedName ( "Key" )
    public String key ;

}
