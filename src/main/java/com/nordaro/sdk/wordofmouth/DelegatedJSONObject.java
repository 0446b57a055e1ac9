package com.nordaro.sdk.wordofmouth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a JSONObject with getters that fall back to a default value instead of throwing.
 */
class DelegatedJSONObject {
    protected DelegatedJSONObject(JSONObject json) {
        this.json = json;
    }

    /**
     * Returns def when the key is missing or its value cannot be read as a string.
     */
    protected final String getStringOrDefault(String name, String def) {
        try {
            return json.getString(name);
        }
        catch (JSONException e) {
            return def;
        }
    }

    /**
     * Returns def when the key is missing or its value cannot be read as an int.
     */
    protected final int getIntOrDefault(String name, int def) {
        try {
            return json.getInt(name);
        }
        catch (JSONException e) {
            return def;
        }
    }

    private JSONObject json;
}
