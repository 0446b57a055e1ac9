/*
 * Holds a private static helper that passes the Pattern to kj0.p with the label "<this>" and wraps
 * it in a new KotlinRegex.
 */
package com.github.io;

import java.util.regex.Pattern;

class RegexExtensionsKt extends ExtensionsBase {
    public RegexExtensionsKt() {
    }

    @eh0
    private static final KotlinRegex toKotlinRegex(Pattern pattern) {
        kj0.p(pattern, "<this>");
        return new KotlinRegex(pattern);
    }
}
