/*
 * JSON-serializable holder for one provider string, read and written under the same "provider"
 * key. Equality and hash depend only on that field and handle null.
 */
package com.github.io;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class ProviderInfo implements JsonWritable {
    private static final String PROVIDER_KEY = "provider";
    private String provider;


    @Override
    public void readFromJson(JSONObject json) {
        // The null fallback leaves provider null when the key is absent.
        setProvider(json.optString(PROVIDER_KEY, null));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a subclass instance never equals a ProviderInfo.
        if (o == null || getClass() != o.getClass()) return false;

        ProviderInfo that = (ProviderInfo) o;

        // Two null providers count as equal, which matches hashCode returning 0 for null.
        if (provider != null ? !provider.equals(that.provider) : that.provider != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return provider != null ? provider.hashCode() : 0;
    }

    @Override
    public void writeToJson(JSONStringer stringer) throws JSONException {
        Zk0.g(stringer, PROVIDER_KEY, getProvider());
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
