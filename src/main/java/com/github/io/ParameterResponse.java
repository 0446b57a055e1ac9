/*
 * Gson model for a general-parameters response: a list under loadGeneralParameterBeanList. Each
 * entry has an id, a parent id, an integer value, a code, short and long titles, and an active
 * flag read from isActive. Both classes are Serializable.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ParameterResponse implements Serializable {

    public static class ParameterItem implements Serializable {

        @SerializedName("isActive")
        public boolean active;
        @SerializedName("id")
        public int id;
        @SerializedName("parentId")
        public int parentId;
        @SerializedName("parameterValue")
        public int parameterValue;
        @SerializedName("code")
        public String code;
        @SerializedName("shortTitle")
        public String shortTitle;
        @SerializedName("longTitle")
        public String longTitle;

    }

    @SerializedName("loadGeneralParameterBeanList")
    public ArrayList<ParameterItem> parameters;
}
