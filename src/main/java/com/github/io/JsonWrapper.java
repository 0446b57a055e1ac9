/*
 * Holds a JSONObject so it can be written into an open JSONStringer and compared by value. equals
 * and hashCode both use the object's toString text, so they stay consistent with each other.
 */
package com.github.io;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class JsonWrapper implements JsonWritable {

    private JSONObject json = new JSONObject();

    @Override
    public void setJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        JsonWrapper that = (JsonWrapper) o;
        return json.toString().equals(that.json.toString());
    }

    @Override
    public int hashCode() {
        return json.toString().hashCode();
    }

    @Override
    public void writeTo(JSONStringer jsonStringer) throws JSONException {
        // Emits only key/value pairs and no braces, so the caller must already have opened an
        // object on the stringer.
        for (Iterator<String> it = this.json.keys(); it.hasNext(); ) {
            String key = it.next();
            jsonStringer.key(key).value(this.json.get(key));
        }
    }

    public JSONObject getJson() {
        return json;
    }
}
