package com.nordaro.sdk;

import android.app.Application;
import android.util.Log;

/**
 * STAND-IN for the attribution SDK (com.nordaro.sdk, not served). It sends nothing anywhere: a
 * fired event is only written to the log.
 */
public class Nordaro {
    private static Nordaro instance;
    private final Config config;

    private Nordaro(Config config) {
        this.config = config;
    }

    public static void create(Application application, Config config) {
        instance = new Nordaro(config);
    }

    public static Nordaro getInstance() {
        if (instance == null) {
            instance = new Nordaro(null);
        }
        return instance;
    }

    public void fireEvent(Event event) {
        Log.i("Nordaro", event.name + " " + event.parameters);
    }
}
