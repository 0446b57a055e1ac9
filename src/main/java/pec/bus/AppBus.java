package pec.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's single Otto bus. postQueue hands the event to the main thread, so subscribers always
 * run there whatever thread posts.
 */
public class AppBus extends Bus {

    private static AppBus instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppBus() {
        super(ThreadEnforcer.ANY);
    }

    public static synchronized AppBus getInstance() {
        if (instance == null) {
            instance = new AppBus();
        }
        return instance;
    }

    /**
     * Posts on the main thread: directly when already there, otherwise queued on its looper.
     */
    public void postQueue(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    post(event);
                }
            });
        }
    }
}
