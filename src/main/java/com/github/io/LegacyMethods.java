package com.github.io;

/**
 * Every method has an empty body; only the SinceVersion annotations carry information.
 */
public final class LegacyMethods {
    @SinceVersion(version = "1.1")
    public static void legacyFirst() {}

    @SinceVersion(version = "1.4")
    public static void legacySecond() {}

    @SinceVersion(version = "1.1")
    public static void legacyThird() {}
}
