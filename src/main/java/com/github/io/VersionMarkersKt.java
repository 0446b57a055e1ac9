package com.github.io;

// Empty stubs, each marked with the version it belongs to.
public final class VersionMarkersKt {
    /**
     * The methods have empty bodies, so the annotation on each one is their only content.
     */
    @SinceVersion(version = "1.1")
    public static void firstMarker() {}

    @SinceVersion(version = "1.1")
    public static void secondMarker() {}

    @SinceVersion(version = "1.1")
    public static void thirdMarker() {}

    @SinceVersion(version = "1.1")
    public static void fourthMarker() {}

    @SinceVersion(version = "1.1")
    public static void fifthMarker() {}

    @SinceVersion(version = "1.1")
    public static void sixthMarker() {}
}
