package com.nordaro.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** STAND-IN for the attribution SDK's Event (com.nordaro.sdk, not served): a named event with custom parameters. */
public class Event {
    final String name;
    final boolean unique;
    final Map<String, Object> parameters = new LinkedHashMap<>();

    public Event(String name, boolean unique) {
        this.name = name;
        this.unique = unique;
    }

    public void setCustomParameter(String key, Object value) {
        parameters.put(key, value);
    }
}
