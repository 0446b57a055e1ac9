/*
 * A Kotlin PlatformImplementations subclass that uses Throwable's own suppressed-exception methods
 * when the runtime is new enough. Otherwise it falls back to the base class. The SDK level comes
 * from ReflectSdkVersion, read once when that class initialises. A null level counts as new
 * enough, so on a JVM without Android's Build class the native Throwable methods are used.
 */
package com.github.io;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class Jdk7PlatformImplementations extends PlatformImplementations {
    /**
     * For example, with a level of 19, SDK 21 gives true, SDK 16 gives false, and a null SDK gives
     * true.
     */
    private final boolean isAtLeastSdk(int sdkLevel) {
        Integer num = ReflectSdkVersion.sdkVersion;
        return num == null || num.intValue() >= sdkLevel;
    }

    @Override
    public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
        // Both throwables are checked first, so a null argument throws before anything is
        // recorded.
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    @Override
    @NotNull
    public List<Throwable> getSuppressed(@NotNull Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // At SDK 19 or above the suppressed array is read directly from the exception and returned
        // as a list; below that the base class answers.
        if (isAtLeastSdk(19)) {
            Throwable[] suppressed = exception.getSuppressed();
            Intrinsics.checkNotNullExpressionValue(suppressed, "getSuppressed(...)");
            return ArraysHelper.toList(suppressed);
        }
        return super.getSuppressed(exception);
    }

    // SDK level read reflectively from android.os.Build.VERSION; null when unavailable or not positive.
    @SourceDebugExtension("SMAP\nJDK7PlatformImplementations.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JDK7PlatformImplementations.kt\nkotlin/internal/jdk7/JDK7PlatformImplementations$ReflectSdkVersion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,38:1\n1#2:39\n*E\n")
    private static final class ReflectSdkVersion {
        @NotNull
        public static final ReflectSdkVersion INSTANCE = new ReflectSdkVersion();
        @Nullable
        @JvmField
        public static final Integer sdkVersion;

        static {
            Integer num;
            Integer num2;
            try {
                // The static field is read reflectively, so this class loads without Android. Any
                // failure, such as a missing class, is caught and gives null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
                num2 = num;
            } catch (Throwable unused) {
                num2 = null;
            }
            sdkVersion = (num2 == null || num2.intValue() <= 0) ? null : num2;
        }
    }
}
