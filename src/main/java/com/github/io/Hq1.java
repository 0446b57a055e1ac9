package com.github.io;

import java.util.stream.Stream;

public final class Hq1 {
    @QJ0
    public static final <T> PS<T> a(@QJ0 Stream<T> stream) {
        return new Fq1(stream);
    }
}
