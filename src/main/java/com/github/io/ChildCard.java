package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A child card of the parent-child card service, as GET_CHILD_CARDS returns it: its number and
 * whether it is active.
 */
public class ChildCard implements Serializable {

    @SerializedName("Number")
    public String number;

    @SerializedName("Active")
    public boolean active;
}
