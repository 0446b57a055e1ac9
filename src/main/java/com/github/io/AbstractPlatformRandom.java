/*
 * Adapts a java.util.Random to the BaseRandom API. Subclasses supply the Random through getRandom,
 * and each generator method here delegates to it, fetching it afresh on every call.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

@SourceDebugExtension("SMAP\nPlatformRandom.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PlatformRandom.kt\nkotlin/random/AbstractPlatformRandom\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,93:1\n1#2:94\n*E\n")
public abstract class AbstractPlatformRandom extends BaseRandom {
    public AbstractPlatformRandom() {
    }

    /**
     * This is the only source of randomness for the overrides below. Because it is called per use,
     * an implementation may hand back a different instance each time.
     */
    @NotNull
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // Draws a full 32-bit int and passes it, with the requested count, to
        // BitOps.takeUpperBits.
        return BitOps.takeUpperBits(this.getRandom().nextInt(), bitCount);
    }

    @Override
    public boolean nextBoolean() {
        return this.getRandom().nextBoolean();
    }

    @Override
    @NotNull
    public byte[] nextBytes(@NotNull byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Fills the caller's array in place and returns that same array, not a copy.
        this.getRandom().nextBytes(array);
        return array;
    }

    @Override
    public double nextDouble() {
        return this.getRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return this.getRandom().nextFloat();
    }

    @Override
    public int nextInt() {
        return this.getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return this.getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return this.getRandom().nextLong();
    }
}
