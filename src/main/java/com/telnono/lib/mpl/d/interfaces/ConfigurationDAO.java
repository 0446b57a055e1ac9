/*
 * Declares a String key-value store with blocking get and set, plus async variants that report
 * through ResultCallback7 and SyncCallback.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.github.io.ResultCallback7;
import com.github.io.SyncCallback;

public interface ConfigurationDAO {

    String get(String key);
    void getAsync(String key, ResultCallback7 callback);

    void set(String key,String value);
    void setAsync(String key, String value, SyncCallback callback);

    void deleteAll();

}
