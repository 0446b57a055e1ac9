package com.github.io;

public final class EmptyFunctionsKt {

    @SinceVersion(version = "1.6")
    public static void noOp() {
    }
}
