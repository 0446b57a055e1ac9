/*
 * Represents a JSON record of type "event" that adds a UUID and a list of typed properties to the
 * fields JsonRecord handles. Reading and writing both let the superclass go first and then handle
 * "id" and the property list. equals and hashCode likewise start from the superclass result and
 * then fold in these two fields.
 */
package com.github.io;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class EventRecord extends JsonRecord
{
    public static final String EVENT_TYPE = "event";

    private UUID eventId;
    private List<TypedValue2> typedProperties;

    public EventRecord() {
    }

    @Override
    public void readFromJson(JSONObject object) throws JSONException
    {
        super.readFromJson(object);

        // getString throws JSONException when "id" is absent, and UUID.fromString throws
        // IllegalArgumentException when the text is not a UUID. Either way the read stops after
        // the superclass fields have already been set.
        setEventId(UUID.fromString(object.getString("id")));
        setTypedProperties(TypedPropertyFactory.parseTypedProperties(object));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        EventRecord that = (EventRecord) o;

        // Both fields are compared null-safely: two null ids count as equal, but a null and a
        // non-null id do not.
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) return false;
        return typedProperties != null ? typedProperties.equals(that.typedProperties) : that.typedProperties == null;
    }

    @Override
    public String getType() {
        return EVENT_TYPE;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (typedProperties != null ? typedProperties.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToJson(JSONStringer writer) throws JSONException
    {
        super.writeToJson(writer);

        writer.key("id").value(getEventId());

        JsonHelper.writeList(writer, "typedProperties", getTypedProperties());

    }

    public UUID getEventId() {
        return eventId;
    }

    public List<TypedValue2> getTypedProperties() {
        return typedProperties;
    }

    public void setEventId(UUID eventId) {
        this.eventId = eventId;
    }

    public void setTypedProperties(List<TypedValue2> typedProperties) {
        this.typedProperties = typedProperties;
    }
}
