/*
 * Implements PreferencesDAO on Android SharedPreferences, with each typed getter and setter mapped
 * straight onto the matching SharedPreferences call. The store is opened in the constructor
 * through App.getContext(), so App's context must be available before this class is built. Each
 * setter opens a fresh editor and commits it at once.
 */
package pec.database.spi.pref;

import android.content.Context;
import android.content.SharedPreferences;

import pec.App;
import pec.database.system.PreferencesDAO;

public class PRF_Preferences implements PreferencesDAO {
    private SharedPreferences preferences;

    public PRF_Preferences() {
        this.preferences = App.getContext().getSharedPreferences("ir.quavilin.cynevik.project", Context.MODE_PRIVATE);
        this.preferences = App.getContext().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void setString(String key, String value) {
        // commit() writes synchronously, so the value is stored by the time the setter returns,
        // but it blocks the calling thread; the same holds for each setter below.
        preferences.edit().putString(key, value).commit();
    }

    @Override
    public int getInteger(String key, int defaultValue) {
        // SharedPreferences throws ClassCastException when a key was stored with another type, so
        // each key must be read with the type it was written with.
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void setInteger(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    @Override
    public Long getLong(String key, Long defaultValue) {
        // The Long default is unboxed for getLong, so passing null throws NullPointerException;
        // the result is boxed again on return.
        return preferences.getLong(key,defaultValue);
    }

    @Override
    public void setLong(String key, Long value) {
        // putLong takes a primitive, so a null value throws NullPointerException on unboxing.
        preferences.edit().putLong(key,value).commit();
    }
}
