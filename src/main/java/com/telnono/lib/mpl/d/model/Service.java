/*
 * Holds one service entry that Gson reads from and writes to JSON and that Java serialization can
 * store, binding each field to a JSON key. Some keys differ from field names, as MenuList for
 * Children and CheckProfile for NeedNationalCode. The title is private and read through getters
 * that strip asterisks and split on underscores.
 */
package com.telnono.lib.mpl.d.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Service implements Serializable {

    @SerializedName("Id")
    public int Id = 0;

    @SerializedName("Title")
    private String Title = "نمونه";

    @SerializedName("Tel")
    public String Tel = "02100000";

    @SerializedName("Comment")
    public String Comment = "";

    @SerializedName("ColorId")
    public int ColorId = 1;

    @SerializedName("WebUrl")
    public String WebUrl = "";

    @SerializedName("ImageUrl")
    public String ImageUrl = "";

    @SerializedName("MenuList")
    public ArrayList<Integer> Children;

    @SerializedName("IsDisable")
    public boolean IsDisable = false;

    @SerializedName("IsTransaction")
    public boolean IsTransaction = false;

    @SerializedName("IsTsm")
    public boolean IsTsm = false;

    @SerializedName("CheckProfile")
    public boolean NeedNationalCode = false;

    @SerializedName("OrderId")
    public int OrderId = 0;

    @SerializedName("PayType")
    public int PayType = 1;

    @SerializedName("IsPlaqueNeed")
    public boolean NeedPlaque = false;

    @SerializedName("IsSearchable")
    public boolean IsSearchable = true;

    @SerializedName("VersionId")
    public int VersionId = 0;

    /**
     * Without an annotation, Gson uses the field name itself as the key.
     */
    public String layout = "";

    public String getOriginalTitle() {
        return Title;
    }

    public String getTitle() {
        // Removes every asterisk, so "*Bill*" gives "Bill", while getOriginalTitle keeps them.
        return Title.replace("*", "");
    }

    /**
     * "A_B_C" gives "B". A title such as "A_" gives an empty string.
     */
    public String getUnDashSubTitle() {
        String title = getTitle();

        // The limit of -1 keeps the trailing empty piece, so index 1 exists even when nothing
        // follows the underscore.
        return title.contains("_") ? title.split("_", -1)[1] : title;
    }

    public String getUnDashTitle() {
        String title = getTitle();

        // Takes the piece before the first underscore, so "_B" gives an empty string.
        return title.contains("_") ? title.split("_")[0] : title;
    }

    /**
     * A null title makes getTitle, and so both split getters, throw NullPointerException.
     */
    public void setTitle(String title) {
        Title = title;
    }
}
