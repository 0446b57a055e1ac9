package ir.quavilin.rtmq.connector.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class RtmqSysMessage {

    @Expose(deserialize = true, serialize = false)
    @SerializedName("ev")
    String event;

    @Expose(deserialize = true, serialize = false)
    @SerializedName("prm")
    String params;

    @Expose(deserialize = false, serialize = false)
    HashMap<String, String> paramMap;

    @SuppressWarnings("unused")
    public static enum Event {
        FORCE_DISCONNECT("fdisconn"),
        NO_OP("no_op");

        String name;

        Event(String name) {
            this.name = name;
        }

        protected static Event byName(String name) {
            if (name.equals(FORCE_DISCONNECT.name))
                return FORCE_DISCONNECT;
            return NO_OP;
        }
    }

    public Event getEvent() {
        if (event == null) return Event.NO_OP;
        return Event.byName(event);
    }

    // params come as "key=value" pairs separated by commas
    public void extractParams() {
        paramMap = new HashMap<>();
        if (params == null || params.length() == 0)
            return;
        String[] pairs = params.split(",");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2)
                paramMap.put(keyValue[0], keyValue[1]);
        }
    }

    public String getValue(String key) {
        if (paramMap != null) {
            String value = paramMap.get(key);
            if (value != null)
                return value;
        }
        return "";
    }
}
