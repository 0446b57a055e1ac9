/*
 * Converts primitive values to their wrapper objects, one static method per primitive type.
 * boxBoolean and boxByte rely on autoboxing, which returns cached wrapper instances, while the
 * other six call the wrapper constructors and so return a new object on every call.
 */
package com.github.io;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

public final class PrimitiveBoxingKt {
    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Boolean boxBoolean(boolean primitive) {
        return primitive;
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Byte boxByte(byte primitive) {
        return primitive;
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Character boxChar(char primitive) {
        // Because a new object is made each time, two results for the same value compare equal
        // with equals but not with ==.
        return new Character(primitive);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Double boxDouble(double primitive) {
        return new Double(primitive);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Float boxFloat(float primitive) {
        return new Float(primitive);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Integer boxInt(int primitive) {
        return new Integer(primitive);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Long boxLong(long primitive) {
        return new Long(primitive);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Short boxShort(short primitive) {
        return new Short(primitive);
    }
}
