package com.github.io;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Adds a string map, stored under "properties", to the base event's JSON form.
 */
public abstract class PropertyBearingModel extends BaseEvent {

    private static final String PROPERTIES_KEY = "properties";

    private Map<String, String> properties;

    /**
     * Read the object from JSON format.
     *
     * @param jsonObject The object that holds this model in JSON format.
     * @throws JSONException If the operation failed.
     */
    @Override
    public void read(JSONObject jsonObject) throws JSONException {
        super.read(jsonObject);
        setProperties(JsonUtils.readMap(jsonObject, PROPERTIES_KEY));
    }

    /**
     * Write the object to JSON format.
     *
     * @param writer The object that will store this model in JSON format.
     * @throws JSONException If the operation failed.
     */
    @Override
    public void write(JSONStringer writer) throws JSONException {
        super.write(writer);
        JsonUtils.writeMap(writer, PROPERTIES_KEY, getProperties());
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        PropertyBearingModel that = (PropertyBearingModel) o;
        if (properties != null)
            return properties.equals(that.properties);
        else
            return that.properties == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same fields as equals, with 0 for a null map.
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        return result;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Keeps the given map itself, so later changes by the caller affect equals and hashCode.
     */
    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }
}
