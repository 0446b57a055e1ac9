package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the active-sessions request: the devices signed in to this account, each with its
 * title, detail lines and whether it is the session of this device.
 */
public class Models implements Serializable {
    @SerializedName("Sessions")
    public ArrayList<DeviceInfo2> sessions = new ArrayList<>();

    public static class DeviceInfo2 implements Serializable {
        @SerializedName("Id")
        public String id;
        @SerializedName("Title")
        public String title;
        @SerializedName("Subtitle")
        public String subtitle;
        @SerializedName("Value")
        public String value;
        @SerializedName("CurrentSession")
        public boolean currentSession;
    }
}
