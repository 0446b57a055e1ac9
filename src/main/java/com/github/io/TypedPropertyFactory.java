/*
 * Turns a JSON object's "typedProperties" array into TypedValue2 objects. For each element, the
 * "type" string picks a concrete class, which then reads its own fields from that element.
 */
package com.github.io;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TypedPropertyFactory {
    /**
     * Matching is exact and case-sensitive, so "Boolean", "int" or a null type ends in the
     * JSONException.
     */
    public static TypedValue2 createTypedProperty(@NonNull String type) throws JSONException {
        if ("boolean".equals(type)) {
            return new BooleanSetting();
        }else if ("dateTime".equals(type)) {
            return new DateTimeValue();
        }else if ("double".equals(type)) {
            return new DoubleValue();
        }else if ("long".equals(type)) {
            return new LongValue();
        }else if ("string".equals(type)) {
            return new StringValue();
        } else {
            throw new JSONException("Unsupported type: " + type);
        }
    }

    public static List<TypedValue2> parseTypedProperties(JSONObject json) throws JSONException {
        // A missing or non-array key returns null, not an empty list. An empty array returns an
        // empty list.
        JSONArray typedPropertiesArray = json.optJSONArray("typedProperties");
        if (typedPropertiesArray != null) {
            List<TypedValue2> typedProperties = new ArrayList<>(typedPropertiesArray.length());
            for (int i = 0; i < typedPropertiesArray.length(); i++) {
                // A non-object element or a missing "type" throws JSONException and ends the whole
                // parse.
                JSONObject propertyJson = typedPropertiesArray.getJSONObject(i);
                TypedValue2 property = createTypedProperty(propertyJson.getString("type"));
                property.read(propertyJson);
                typedProperties.add(property);
            }
            return typedProperties;
        }
        return null;
    }

}
