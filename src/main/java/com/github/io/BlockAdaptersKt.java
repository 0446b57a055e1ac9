/*
 * Casts a function that takes a continuation to a plain Function1 after a non-null check; the
 * private inline-only helper returns the same block object unchanged.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

import kotlin.internal.InlineOnly;

import kotlin.jvm.functions.Function1;

public final class BlockAdaptersKt {
    @InlineOnly
    @SinceKotlin(version = "1.2")
    private static final <R> Function1<Continuation<? super R>, Object> adaptBlock(Function1<? super Continuation<? super R>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return (Function1) block;
    }
}
