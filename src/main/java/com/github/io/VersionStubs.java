package com.github.io;

/**
 * Empty static methods that carry only their SinceVersion marker. Calling any of them has no
 * effect.
 */
public final class VersionStubs {
    @SinceVersion(version = "1.1")
    public static void stub11B() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11C() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11D() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11F() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11G() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11H() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11I() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11J() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11K() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11L() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11M() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11N() {
    }

    @SinceVersion(version = "1.1")
    public static void stub11O() {
    }

    /**
     * Marked with version 1.3, unlike the 1.1 methods above.
     */
    @SinceVersion(version = "1.3")
    public static void stub13E() {
    }

    @SinceVersion(version = "1.3")
    public static void stub13A() {
    }
}
