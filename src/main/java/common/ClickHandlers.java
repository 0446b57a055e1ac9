package common;

import pec.activity.view.SplashActivity;

/**
 * Delayed actions posted on a Handler.
 */
public final class ClickHandlers {

    /**
     * Leaves the splash screen once its delay has passed.
     */
    public static final class DelayedStart implements Runnable {
        private final SplashActivity activity;

        public DelayedStart(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.startWithNotificationCheck();
        }
    }
}
