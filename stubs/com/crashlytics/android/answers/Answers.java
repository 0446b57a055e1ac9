package com.crashlytics.android.answers;

/**
 * STAND-IN for Fabric Crashlytics Answers (analytics, not served by Maven Central): there is no
 * analytics back end here, so getInstance() gives null until initialised, as Answers does before
 * Fabric starts, and logged events are kept in memory only.
 */
public class Answers {

    private static Answers instance;
    private final java.util.List<ContentViewEvent> events = new java.util.ArrayList<>();

    public static Answers getInstance() {
        return instance;
    }

    public void logContentView(ContentViewEvent event) {
        events.add(event);
    }
}
