/*
 * A typed setting holding one boolean, stored under the JSON key value next to whatever fields the
 * base class reads and writes. Equality and hashing extend the base class's with the flag, and
 * equals also requires the exact same runtime class.
 */
package com.github.io;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class BooleanSetting extends TypedValue2 {

    private boolean flag;
    public static final String TYPE = "boolean";

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // Base fields are read first; getBoolean throws JSONException when value is missing.
        super.fromJson(json);
        this.setFlag(json.getBoolean("value"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        BooleanSetting that = (BooleanSetting) obj;
        return flag == that.flag;
    }

    @Override
    public String getType() {
        return "boolean";
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: a base hash of 5 with the flag set gives 31 * 5 + 1 = 156.
        result = 31 * result + (flag ? 1 : 0);
        return result;
    }

    @Override
    public void writeToJson(JSONStringer jstr) throws JSONException {
        super.writeToJson(jstr);
        jstr.key("value").value(getFlag());
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}
