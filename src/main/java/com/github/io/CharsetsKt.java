/*
 * Looks up a Charset by name with Charset.forName, wrapped in Kotlin null checks on both the name
 * and the result. The helper is private and inline-only.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.InlineOnly;

import java.nio.charset.Charset;

public final class CharsetsKt {
    @InlineOnly
    private static final Charset charsetOf(String charsetName) {
        Intrinsics.checkNotNullParameter(charsetName, "charsetName");
        Charset forName = Charset.forName(charsetName);
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        return forName;
    }
}
