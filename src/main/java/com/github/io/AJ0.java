package com.github.io;

import org.jetbrains.annotations.NotNull;

// Singleton continuation with the empty context; every resumption is ignored.
final class AJ0 implements Hy<Object> {

    @NotNull
    public static final AJ0 c = new AJ0();

    @NotNull
    private static final hz d = yN.c;

    /**
     * The private constructor keeps c the only instance.
     */
    private AJ0() {
    }

    @NotNull
    @Override
    public hz getContext() {
        return d;
    }

    @Override
    public void resumeWith(@NotNull Object result) {
    }

}
