package com.github.io;

/**
 * The bodies are empty; each method carries only its SinceVersion annotation.
 */
class VersionMarkers {
    @SinceVersion(version = "1.2")
    public static void markVersionOne() {
    }

    @SinceVersion(version = "1.2")
    public static void markVersionTwo() {
    }
}
