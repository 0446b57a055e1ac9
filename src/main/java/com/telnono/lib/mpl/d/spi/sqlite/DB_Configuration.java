/*
 * Reads and writes configuration values by key through the AppRepository singleton, in both direct
 * and callback forms that use the same keys.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.github.io.ResultCallback7;
import com.github.io.SyncCallback;
import com.telnono.lib.mpl.d.interfaces.ConfigurationDAO;

public class DB_Configuration implements ConfigurationDAO {
    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearConfiguration();
    }

    @Override
    public String get(String key) {
        return AppRepository.getInstance().getConfigValue(key);
    }

    @Override
    public void getAsync(String key, ResultCallback7 callback) {
        // The value reaches the caller through the callback, not as a return value.
        AppRepository.getInstance().getConfigValueAsync(key, callback);
    }

    @Override
    public void setAsync(String key, String value, SyncCallback callback) {
        // Completion is reported through the SyncCallback that is handed to the repository.
        AppRepository.getInstance().updateConfigurationAsync(key, value, callback);
    }

    @Override
    public void set(String key, String value) {
        AppRepository.getInstance().updateConfiguration(key, value);
    }
}
