/*
 * Wraps a Java Stream in an Fq1, exposing it as a PS.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.util.stream.Stream;

public final class Hq1 {
    @NotNull
    public static final <T> PS<T> a(@NotNull Stream<T> stream) {
        return new Fq1(stream);
    }
}
