/*
 * Holds a private, inline-only generic function that returns its argument unchanged, with the same
 * static type.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;

class IdentityHelper extends BaseHelper {
    public IdentityHelper() {
    }

    @InlineOnly
    @SinceKotlin(version = "2.2")
    private static final <A extends Object> A identity(A a) {
        return a;
    }
}
