/*
 * Holds a local id and a locale and moves them to and from JSON under the keys localId and locale;
 * readJson and writeJson use the same keys, and equals and hashCode compare both fields, treating
 * null as a value of its own.
 */
package com.github.io;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class LocaleData implements JsonWritable {
    private static final String KEY_LOCAL_ID = "localId";
    private static final String KEY_LOCALE = "locale";

    private String localId;
    private String locale;


    public String getLocalId() {
        return localId;
    }

    public String getLocale() {
        return locale;
    }

    @Override
    public void readJson(JSONObject json) {
        // The null fallback leaves a field null when its key is absent, so a later equals or
        // hashCode sees null rather than an empty string.
        setLocalId(json.optString(KEY_LOCAL_ID, null));
        setLocale(json.optString(KEY_LOCALE, null));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocaleData that = (LocaleData) o;

        if (localId != null ? !localId.equals(that.localId) : that.localId != null) return false;
        return locale != null ? locale.equals(that.locale) : that.locale == null;

    }

    @Override
    public int hashCode() {
        int result = localId != null ? localId.hashCode() : 0;
        // Combines as 31 times the localId hash plus the locale hash, with 0 for a null field, so
        // two null fields give 0.
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        return result;
    }


    @Override
    public void writeJson(JSONStringer writer) throws JSONException {
        JsonUtils.write(writer, KEY_LOCAL_ID, getLocalId());
        JsonUtils.write(writer, KEY_LOCALE, getLocale());
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
