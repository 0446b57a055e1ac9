package com.google.firebase.crashlytics;

/**
 * STAND-IN for Firebase Crashlytics (crash reporting; not served by Maven Central): there is no
 * crash-report back end here, so the one instance only keeps the user id that reports would carry.
 */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setUserId(String identifier) {
        this.userId = identifier;
    }
}
