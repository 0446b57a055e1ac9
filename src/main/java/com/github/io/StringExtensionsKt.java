/*
 * Defines three private inline helpers that build a KotlinRegex from a string. Each takes either
 * one PathOption, a set of options or no option.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

class StringExtensionsKt extends RegexExtensionsKt {
    public StringExtensionsKt() {
    }

    @InlineOnly
    private static final KotlinRegex toPathWithOption(String $this$toPathWithOption, PathOption option) {
        // checkNotNullParameter throws when the receiver or option is null, so no KotlinRegex is
        // built from null input; the other two helpers check the same way.
        Intrinsics.checkNotNullParameter($this$toPathWithOption, "<this>");
        Intrinsics.checkNotNullParameter(option, "option");
        KotlinRegex kotlinRegex = new KotlinRegex($this$toPathWithOption, option);
        return kotlinRegex;
    }

    @InlineOnly
    private static final KotlinRegex toPathWithOptions(String $this$toPathWithOptions, Set<? extends PathOption> options) {
        Intrinsics.checkNotNullParameter($this$toPathWithOptions, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        KotlinRegex kotlinRegex = new KotlinRegex($this$toPathWithOptions, options);
        return kotlinRegex;
    }

    @InlineOnly
    private static final KotlinRegex toPath(String $this$toPath) {
        Intrinsics.checkNotNullParameter($this$toPath, "<this>");
        KotlinRegex kotlinRegex = new KotlinRegex($this$toPath);
        return kotlinRegex;
    }
}
