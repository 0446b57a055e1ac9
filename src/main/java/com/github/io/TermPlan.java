/*
 * Gson-mapped Serializable model of a term plan with a title, a term number, a VIP flag kept as a
 * string, and a nested list of child plans of the same type.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TermPlan implements Serializable {
    @SerializedName("DetailList")
    public ArrayList<TermPlan> detailList;
    @SerializedName("IsVIP")
    public String isVip;
    @SerializedName("Title")
    public String title;
    @SerializedName("TermNo")
    public int termNo;
}
