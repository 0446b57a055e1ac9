/*
 * Groups fifteen empty static methods: thirteen tagged SinceKotlin 1.1 and two tagged 1.3. Calling
 * any of them has no effect. The class holds no state and declares no constructor, so Java's
 * default public constructor applies.
 */
package com.github.io;

import kotlin.SinceKotlin;

public final class VersionStubs {
    /**
     * SinceKotlin hides a member from Kotlin code compiled against an older API version. Java
     * callers are not affected.
     */
    @SinceKotlin(version = "1.1")
    public static void stub11B() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11C() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11D() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11F() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11G() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11H() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11I() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11J() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11K() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11L() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11M() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11N() {
    }

    @SinceKotlin(version = "1.1")
    public static void stub11O() {
    }

    /**
     * The two 1.3 methods are the only ones with a newer version marker.
     */
    @SinceKotlin(version = "1.3")
    public static void stub13E() {
    }

    @SinceKotlin(version = "1.3")
    public static void stub13A() {
    }
}
