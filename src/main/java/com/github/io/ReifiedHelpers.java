/*
 * Static helpers: a shared PlatformSupport instance, a library version check, and a private cast
 * that reports class-loader mismatches.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

/* Reified type helpers */
public final class ReifiedHelpers {
    /**
     * Created once when the class is initialized and shared by every caller.
     */
    @NonNullMarker
    @FieldOnlyMarker
    public static final PlatformSupport defaultProvider = new JdkPlatformSupport();

    /**
     * True when LibraryVersion.CURRENT is at least the version given as three parts, such as (1,
     * 2, 0).
     */
    @PublishedMarker
    @SinceKotlin(version = "1.2")
    public static final boolean isCompatible(int i, int i2, int i3) {
        return LibraryVersion.CURRENT.isAtLeast(i, i2, i3);
    }

    /**
     * A failed cast is rethrown unchanged when obj's class loader equals Object's. Otherwise it is
     * wrapped in a ClassNotFoundException naming both loaders, so a same-named class from another
     * loader is easier to spot. A null obj casts without error.
     */
    @InlineOnly
    private static final <T> T castOrThrow(Object obj) throws ClassNotFoundException {
        try {
            Intrinsics.reifiedOperationMarker(1, "T");
            return (T) obj;
        } catch (ClassCastException e) {
            ClassLoader classLoader = obj.getClass().getClassLoader();
            Intrinsics.reifiedOperationMarker(4, "T");
            ClassLoader classLoader2 = Object.class.getClassLoader();
            if (!Intrinsics.areEqual(classLoader, classLoader2)) {
                throw new ClassNotFoundException("Instance class was loaded from a different classloader: " + classLoader + ", base type classloader: " + classLoader2, e);
            }
            throw e;
        }
    }
}
