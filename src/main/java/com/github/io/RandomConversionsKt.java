/*
 * Converts between BaseRandom and java.util.Random, unwrapping an existing adapter rather than
 * stacking a new wrapper. It also assembles a double from two groups of random bits.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class RandomConversionsKt {
    @InlineOnly
    private static final BaseRandom defaultRandom() {
        return ReifiedHelpers.INSTANCE.getDefault();
    }

    @NotNull
    @SinceKotlin(
        version = "1.3"
    )
    public static final Random asJavaRandom(@NotNull BaseRandom $this$asJavaRandom) {
        Intrinsics.checkNotNullParameter($this$asJavaRandom, "<this>");
        AbstractPlatformRandom platformRandom;
        // A platform-backed BaseRandom already holds a java.util.Random, so that instance is
        // returned directly; anything else gets a RandomWrapper.
        if ($this$asJavaRandom instanceof AbstractPlatformRandom) {
            platformRandom = (AbstractPlatformRandom)$this$asJavaRandom;
        } else {
            platformRandom = null;
        }

        if (platformRandom != null) {
            Random random = platformRandom.getRandom();
            if (random != null) {
                return random;
            }
        }

        return new RandomWrapper($this$asJavaRandom);
    }

    @NotNull
    @SinceKotlin(
        version = "1.3"
    )
    public static final BaseRandom asKotlinRandom(@NotNull Random $this$asKotlinRandom) {
        Intrinsics.checkNotNullParameter($this$asKotlinRandom, "<this>");
        RandomWrapper wrapper;
        // Mirrors asJavaRandom: a RandomWrapper hands back getKotlinRandom() instead of being
        // wrapped again.
        if ($this$asKotlinRandom instanceof RandomWrapper) {
            wrapper = (RandomWrapper)$this$asKotlinRandom;
        } else {
            wrapper = null;
        }

        if (wrapper != null) {
            BaseRandom random = wrapper.getKotlinRandom();
            if (random != null) {
                return random;
            }
        }

        return new KotlinRandomWrapper($this$asKotlinRandom);
    }

    public static final double doubleFromParts(int bits26, int bits27) {
        // Joins 26 high bits and 27 low bits into a 53-bit integer and divides it by 2^53. With
        // both parts zero the result is 0. With bits26 = 2^26-1 and bits27 = 2^27-1 it is
        // (2^53-1)/2^53, just below 1.
        return (double)(((long)bits26 << 27) + (long)bits27) / (double)9.007199254740992E15F;
    }
}
