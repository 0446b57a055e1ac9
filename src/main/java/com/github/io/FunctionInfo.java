package com.github.io;

import kotlin.Function;

/**
 * Reflective description of a function, exposing flags for its modifiers on top of the callable
 * contract.
 */
public abstract interface FunctionInfo<R> extends ReflectCallable<R>, Function<R> {

    public abstract boolean isExternal();

    public abstract boolean isInfix();

    public abstract boolean isInline();

    public abstract boolean isOperator();

    /**
     * Redeclared here from a supertype.
     */
    @Override
    public abstract boolean isSuspend();

    /**
     * Empty methods that exist only to carry the version annotation.
     */
    final class Since11Markers {
        @SinceVersion(version = "1.1")
        public static void markerOne() {
        }

        @SinceVersion(version = "1.1")
        public static void markerTwo() {
        }

        @SinceVersion(version = "1.1")
        public static void markerThree() {
        }

        @SinceVersion(version = "1.1")
        public static void markerFour() {
        }

        @SinceVersion(version = "1.1")
        public static void markerFive() {
        }
    }
}
