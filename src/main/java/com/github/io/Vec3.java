/*
 * Defines an abstract type with three float getters, whose factory method returns a Vec3Impl.
 */
package com.github.io;

import androidx.annotation.NonNull;

public abstract class Vec3 {
    @NonNull
    public static Vec3 of(float x, float y, float z) {
        return new Vec3Impl(x, y, z);
    }

    public abstract float getX();

    public abstract float getY();

    public abstract float getZ();
}
