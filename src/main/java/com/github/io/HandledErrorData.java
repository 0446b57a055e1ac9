/*
 * JSON-serializable model of a handled error, identified by a UUID and optionally carrying
 * ExceptionDetails, reported under the type string handledError. readFromJson and writeToJson
 * mirror each other: both defer to the superclass first, then handle an "id" key and an optional
 * nested "exception" object. equals and hashCode extend the superclass versions with the same two
 * fields.
 */
package com.github.io;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class HandledErrorData extends PropertyBearingModel {
    public static final String HANDLED_ERROR_TYPE = "handledError";
    private static final String EXCEPTION_KEY = "exception";
    private ExceptionDetails exception;
    private UUID id;

    public HandledErrorData() {
    }

    @Override
    public void readFromJson(JSONObject json) throws JSONException {
        // The superclass reads its own properties first. The "id" key is required, so a missing
        // key raises JSONException and a malformed UUID string raises IllegalArgumentException.
        super.readFromJson(json);
        this.setId(UUID.fromString(json.getString("id")));
        // The exception object is optional and stays null when absent.
        if (json.has("exception")) {
            JSONObject exceptionJSON = json.getJSONObject("exception");
            ExceptionDetails details = new ExceptionDetails();
            details.readFromJson(exceptionJSON);
            this.setException(details);
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                HandledErrorData that = (HandledErrorData) o;
                if (this.id != null) {
                    if (!this.id.equals(that.id)) {
                        return false;
                    }
                } else if (that.id != null) {
                    return false;
                }

                if (this.exception != null) {
                    return this.exception.equals(that.exception);
                } else {
                    return that.exception == null;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public String getType() {
        return "handledError";
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual 31 multiplier, so equal objects get
        // equal hash codes; a null field contributes 0.
        int result = super.hashCode();
        result = 31 * result + (this.id != null ? this.id.hashCode() : 0);
        result = 31 * result + (this.exception != null ? this.exception.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToJson(JSONStringer stringer) throws JSONException {
        super.writeToJson(stringer);
        stringer.key("id").value(this.getId());
        // The nested object is written only when set, matching readFromJson, which treats it as
        // optional.
        if (this.getException() != null) {
            stringer.key("exception");
            stringer.object();
            this.exception.writeToJson(stringer);
            stringer.endObject();
        }

    }

    public ExceptionDetails getException() {
        return this.exception;
    }

    public UUID getId() {
        return this.id;
    }

    public void setException(ExceptionDetails exception) {
        this.exception = exception;
    }

    public void setId(UUID id) {
        this.id = id;
    }
}
