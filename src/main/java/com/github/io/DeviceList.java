package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The devices (sessions) signed in to the user's account; DeviceInfoDialog shows one of them and offers to end
 * it unless it is the current session. The JSON key names follow the neighbouring replies (Title, Value, ...).
 */
public class DeviceList implements Serializable {

    public static class DeviceInfo2 implements Serializable {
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
