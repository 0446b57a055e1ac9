/*
 * Holds private generic helpers that run a callback against a value. Some return the value itself,
 * some return the callback's result, and some return either the value or null depending on a
 * predicate. Every helper that takes an argument first passes it to
 * NullChecks.checkParameterNotNull along with the parameter's name.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;

import kotlin.jvm.functions.Function1;

class ScopeFunctionsKt {
    public ScopeFunctionsKt() {}

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final <T> T applyBlock(T apply, Function1<? super T, UnitValue> block) {
        NullChecks.checkParameterNotNull(block, "block");
        block.invoke(apply);
        return apply;
    }

    @InlineOnly
    private static final <T> T applyAction(T apply, Function1<? super T, UnitValue> block) {
        NullChecks.checkParameterNotNull(block, "block");
        block.invoke(apply);
        return apply;
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final <T> T takeIf(T takeIf, Function1<? super T, Boolean> predicate) {
        NullChecks.checkParameterNotNull(predicate, "predicate");
        if (predicate.invoke(takeIf).booleanValue()) {
            return takeIf;
        }
        return null;
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final <T> T takeUnless(T takeUnless, Function1<? super T, Boolean> predicate) {
        NullChecks.checkParameterNotNull(predicate, "predicate");
        if (!predicate.invoke(takeUnless).booleanValue()) {
            return takeUnless;
        }
        return null;
    }

    @InlineOnly
    private static final <T, R> R letBlock(T let, Function1<? super T, ? extends R> block) {
        NullChecks.checkParameterNotNull(block, "block");
        return block.invoke(let);
    }

    @InlineOnly
    private static final <T, R> R letValue(T t, Function1<? super T, ? extends R> block) {
        NullChecks.checkParameterNotNull(block, "block");
        return block.invoke(t);
    }

    @InlineOnly
    private static final <T, R> R letResult(T t, Function1<? super T, ? extends R> block) {
        NullChecks.checkParameterNotNull(block, "block");
        return block.invoke(t);
    }

    @InlineOnly
    private static final <R> R runBlock(ValueProvider2<? extends R> block) {
        NullChecks.checkParameterNotNull(block, "block");
        return block.invoke();
    }

    @InlineOnly
    private static final Void notImplemented() {
        // Always throws, so the declared Void return is never reached.
        throw new IntrinsicStubException(null, 1, null);
    }

    @InlineOnly
    private static final Void notImplementedWithReason(String reason) {
        NullChecks.checkParameterNotNull(reason, "reason");
        throw new IntrinsicStubException("An operation is not implemented: " + reason);
    }

    @InlineOnly
    private static final void repeatAction(int times, Function1<? super Integer, UnitValue> action) {
        NullChecks.checkParameterNotNull(action, "action");
        // Calls action with each index from 0 to times-1; a zero or negative times runs it not at
        // all.
        for (int i = 0; i < times; i++) {
            action.invoke(Integer.valueOf(i));
        }
    }
}
