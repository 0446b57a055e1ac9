package com.lorredex.push;

/** STAND-IN for the push SDK's client singleton (com.lorredex.push, not served): no server, never in foreground. */
public final class AdpPushClient {
    private static final AdpPushClient INSTANCE = new AdpPushClient();
    private boolean foreground;

    public static AdpPushClient get() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return foreground;
    }

    /** Without a push server the SDK is off. */
    public static boolean isDisabledSdk() {
        return true;
    }

    public boolean shouldBeSticky() {
        return false;
    }

    /** Leaves the foreground. */
    public void dismiss() {
        foreground = false;
    }
}
