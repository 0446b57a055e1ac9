/*
 * Value object holding five optional strings (id, version, name, locale and userId) that it reads
 * from and writes to JSON under the keys "id", "ver", "name", "locale" and "userId". read fills
 * every field from a JSONObject, and write emits the same five keys in the same order through
 * JsonHelper. equals and hashCode both cover all five fields, so they stay consistent with each
 * other.
 */
package com.github.io;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class ClientInfo implements JsonWritable {
    private static final String KEY_ID = "id";
    private static final String KEY_LOCALE = "locale";
    private static final String KEY_NAME = "name";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_VER = "ver";
    private String id;
    private String locale;
    private String name;
    private String userId;
    private String version;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void read(JSONObject object) {
        // optString with a null fallback means a missing key sets its field to null. Because every
        // field is assigned, read replaces the whole previous state rather than merging into it.
        setId(object.optString("id", null));
        setVersion(object.optString("ver", null));
        setName(object.optString("name", null));
        setLocale(object.optString("locale", null));
        setUserId(object.optString("userId", null));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals a ClientInfo, even
        // when all fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClientInfo other = (ClientInfo) obj;
        String id = this.id;
        // Each field is compared null-safely: two nulls match, while null against a value does
        // not.
        if (id == null ? other.id != null : !id.equals(other.id)) {
            return false;
        }
        String version = this.version;
        if (version == null ? other.version != null : !version.equals(other.version)) {
            return false;
        }
        String name = this.name;
        if (name == null ? other.name != null : !name.equals(other.name)) {
            return false;
        }
        String locale = this.locale;
        if (locale == null ? other.locale != null : !locale.equals(other.locale)) {
            return false;
        }
        String userId = this.userId;
        String otherUserId = other.userId;
        return userId != null ? userId.equals(otherUserId) : otherUserId == null;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds the fields in the order id, version, name, locale, userId with a multiplier of 31,
        // and a null field counts as 0. Example: only userId "a" gives 97, only locale "a" gives
        // 97*31 = 3007, and all null gives 0.
        int hashId = (id != null ? id.hashCode() : 0) * 31;
        String version = this.version;
        int hashVersion = (hashId + (version != null ? version.hashCode() : 0)) * 31;
        String name = this.name;
        int hashName = (hashVersion + (name != null ? name.hashCode() : 0)) * 31;
        String locale = this.locale;
        int hashLocale = (hashName + (locale != null ? locale.hashCode() : 0)) * 31;
        String userId = this.userId;
        return hashLocale + (userId != null ? userId.hashCode() : 0);
    }

    public String getUserId() {
        return this.userId;
    }

    @Override
    public void write(JSONStringer writer) throws JSONException {
        // Writes the keys in the same order that read consumes them.
        JsonHelper.write(writer, "id", getId());
        JsonHelper.write(writer, "ver", getVersion());
        JsonHelper.write(writer, "name", getName());
        JsonHelper.write(writer, "locale", getLocale());
        JsonHelper.write(writer, "userId", getUserId());
    }

    public String getId() {
        return this.id;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getName() {
        return this.name;
    }

    public String getVersion() {
        return this.version;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
