/*
 * Typed value holding one Date, read from and written to JSON under the "value" key as a string
 * converted by DateFormats. Both directions run the superclass step first, and equality and
 * hashing likewise combine the superclass result with the date.
 */
package com.github.io;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class DateTimeValue extends TypedValue2 {

    public static final String TYPE = "dateTime";

    private Date value;

    @Override
    public void fromJson(JSONObject obj) throws JSONException {
        super.fromJson(obj);
        setValue(DateFormats.parse(obj.getString("value")));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }

        DateTimeValue r = (DateTimeValue) obj;
        // Two null dates count as equal, while a null date never equals a set one.
        return this.value != null ? this.value.equals(r.value) : r.value == null;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public int hashCode() {
        // The superclass hash times 31 plus the date hash combines both parts; a null date adds
        // zero.
        int r = super.hashCode() * 31;
        return r + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public void toJson(JSONStringer writer) throws JSONException {
        super.toJson(writer);
        writer.key("value").value(DateFormats.format(getValue()));
    }

    public Date getValue() {
        return this.value;
    }

    public void setValue(Date value) {
        this.value = value;
    }
}
