/*
 * A tree of charities: each node has a term number, a title and a VIP flag held as a string.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CharityList implements Serializable {
    @SerializedName("TermNo")
    public int TermNo;

    @SerializedName("Title")
    public String Title;

    @SerializedName("IsVIP")
    public String IsVIP;

    /**
     * Children use the same type, so the list can nest to any depth; leaf nodes may have it null.
     */
    @SerializedName("DetailList")
    public ArrayList<CharityList> DetailList;
}
