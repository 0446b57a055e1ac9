package com.telnono.lib.mpl.d.system;

/**
 * Long is boxed here, unlike the other types, so null can be passed as a value or as a default.
 */
public interface PreferencesDAO {

    void setBoolean(String key, boolean value);
    void setInteger(String key, int value);
    void setLong(String key, Long value);
    void setString(String key, String value);

    boolean getBoolean(String key, boolean defaultValue);
    int getInteger(String key, int defaultValue);
    Long getLong(String key, Long defaultValue);
    String getString(String key, String defaultValue);
}
