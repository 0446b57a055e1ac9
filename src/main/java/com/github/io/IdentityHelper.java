package com.github.io;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.InlineMarker;

class IdentityHelper extends BaseHelper {
    public IdentityHelper() {
    }

    /**
     * Returns its argument unchanged.
     */
    @InlineMarker
    @SinceKotlin(version = "2.2")
    private static final <A extends Object> A identity(A a) {
        return a;
    }
}
