/*
 * Generic contract for a callable that is invoked with positional arguments through call, or
 * through callBy with a map from CallableParameter to value. It also reports its name, parameters,
 * return type, type parameters, visibility and modifier flags. The nested ApiVersions class holds
 * only empty static methods that carry SinceKotlin or ExperimentalFunctionApi annotations.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

import java.util.List;
import java.util.Map;

public interface ReflectCallable<R> extends AnnotatedTarget {
    R call(@NotNull Object... args);

    R callBy(@NotNull Map<CallableParameter, ? extends Object> args);

    @NotNull
    String getName();

    @NotNull
    List<CallableParameter> getParameters();

    @NotNull
    ItemSource getReturnType();

    @NotNull
    List<CallableTypeParameter> getTypeParameters();

    /**
     * Visibility may be null, while the other annotated getters are marked NotNull.
     */
    @Nullable
    VisibilityLevel getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();

    public static final class ApiVersions {
        @SinceKotlin(
                version = "1.1"
        )
        public static void onVersion11A() {
        }

        @SinceKotlin(
                version = "1.1"
        )
        public static void onVersion11B() {
        }

        @SinceKotlin(
                version = "1.1"
        )
        public static void onVersion11C() {
        }

        @SinceKotlin(
                version = "1.1"
        )
        public static void onVersion11D() {
        }

        @SinceKotlin(
                version = "1.1"
        )
        public static void onVersion11E() {
        }

        @SinceKotlin(
                version = "1.3"
        )
        public static void onVersion13() {
        }

        @ExperimentalFunctionApi
        public static void markExperimental() {
        }
    }
}
