/*
 * Holds one optional string id and maps it to and from JSON under the key "localId"; equality and
 * hashing use only that id.
 */
package com.github.io;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class LocalIdHolder implements JsonWritable {

    private static final String LOCAL_ID_KEY = "localId";

    private String localId;

    @Override
    public void readFromJson(final JSONObject json) {
        // optString with a null fallback leaves localId null when the key is absent.
        setLocalId(json.optString(LOCAL_ID_KEY, null));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LocalIdHolder localIdHolder = (LocalIdHolder) obj;
        if (localId != null) {
            return localId.equals(localIdHolder.localId);
        } else {
            return localIdHolder.localId == null;
        }
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        if (localId != null) {
            return localId.hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public void writeToJson(final JSONStringer writer) throws JSONException {
        JsonUtil.put(writer, LOCAL_ID_KEY, getLocalId());
    }


    public void setLocalId(final String localId) {
        this.localId = localId;
    }

    public String getLocalId() {
        return this.localId;
    }
}
