/*
 * Interface for reflective descriptions of functions, combining a callable and a Kotlin function
 * type with boolean queries about declaration modifiers; isSuspend re-declares a query it already
 * inherits.
 */
package com.github.io;

import kotlin.SinceKotlin;

import kotlin.Function;

public abstract interface FunctionInfo<R> extends ReflectCallable<R>, Function<R> {

    public abstract boolean isExternal();

    public abstract boolean isInfix();

    public abstract boolean isInline();

    public abstract boolean isOperator();

    @Override
    public abstract boolean isSuspend();

    /**
     * Holds empty static methods whose only content is the Kotlin 1.1 availability annotation.
     */
    final class Since11Markers {
        @SinceKotlin(version = "1.1")
        public static void markerOne() {
        }

        @SinceKotlin(version = "1.1")
        public static void markerTwo() {
        }

        @SinceKotlin(version = "1.1")
        public static void markerThree() {
        }

        @SinceKotlin(version = "1.1")
        public static void markerFour() {
        }

        @SinceKotlin(version = "1.1")
        public static void markerFive() {
        }
    }
}
