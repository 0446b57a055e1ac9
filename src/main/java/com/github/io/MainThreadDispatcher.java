package com.github.io;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class MainThreadDispatcher extends Bus {

    private static MainThreadDispatcher instance;
    private static final String TAG = "f5";
    private Handler handler;


    private MainThreadDispatcher(ThreadEnforcer config) {
        super(config);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Created on the first call with ThreadEnforcer.ANY, then reused for later calls.
     */
    public static MainThreadDispatcher getInstance() {
        if (instance == null) {
            instance = new MainThreadDispatcher(ThreadEnforcer.ANY);
        }
        return instance;
    }

    // delivers the event on the main thread
    public void post(Object event) {
        // Null events are dropped. Others are dispatched later on the main looper, not during this
        // call.
        if (event != null) {
            handler.post(() -> super.post(event));
        }
    }

}
