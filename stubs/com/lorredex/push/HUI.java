package com.lorredex.push;

import org.json.JSONObject;

/** STAND-IN for the push SDK's JSON helper (com.lorredex.push, not served). */
final class HUI {
    /** A Bundle value in the form JSONObject accepts. */
    static Object NZV(Object value) {
        return JSONObject.wrap(value);
    }
}
