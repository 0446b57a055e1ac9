/*
 * Implements PreferencesDAO on top of one Android SharedPreferences file opened in private mode,
 * storing booleans, ints, longs and strings by key. Each setter opens an editor and commits at
 * once; each getter returns the stored value, or the given default when the key is absent.
 */
package com.telnono.lib.mpl.d.spi.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnono.lib.mpl.d.system.PreferencesDAO;

public class PRF_Preferences implements PreferencesDAO {

    private SharedPreferences preferences;

    public PRF_Preferences(Context context) {
        // Every instance opens the same file name, so separate instances read and write the same
        // stored values.
        preferences = context.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
    }

    @Override
    public void setBoolean(String name, boolean value) {
        // commit() writes to disk on the calling thread and returns a success flag, which is
        // discarded here.
        preferences.edit().putBoolean(name, value).commit();
    }

    @Override
    public boolean getBoolean(String name, boolean defaultValue) {
        return preferences.getBoolean(name, defaultValue);
    }

    @Override
    public void setInteger(String name, int value) {
        preferences.edit().putInt(name, value).commit();
    }

    @Override
    public int getInteger(String name, int defaultValue) {
        return preferences.getInt(name, defaultValue);
    }

    @Override
    public void setLong(String name, Long value) {
        // Unboxes value, so passing a null Long throws NullPointerException.
        preferences.edit().putLong(name, value).commit();
    }

    @Override
    public Long getLong(String name, Long defaultValue) {
        // Unboxes defaultValue before the lookup, so a null default throws even when the key
        // exists.
        return preferences.getLong(name, defaultValue);
    }

    @Override
    public void setString(String name, String value) {
        preferences.edit().putString(name, value).commit();
    }

    @Override
    public String getString(String name, String defaultValue) {
        return preferences.getString(name, defaultValue);
    }
}
