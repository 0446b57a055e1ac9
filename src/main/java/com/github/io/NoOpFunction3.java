/*
 * A single shared three-argument function that ignores its arguments and returns null.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class NoOpFunction3 extends LambdaBase implements TriFunction<Object, Object, Object, Void> {
    public static final NoOpFunction3 INSTANCE = new NoOpFunction3();

    NoOpFunction3() {
        // Passes 3, the number of parameters invoke takes.
        super(3);
    }

    @Override
    @Nullable
    public final Void invoke(@NotNull Object first, @Nullable Object second, @Nullable Object third) {
        return null;
    }

}
