/*
 * ComponentName predicate whose test hands the value straight to a static method on
 * IntentSanitizer.Builder. The and, negate and or overrides build their results through
 * PredicatesCompat, so a combined predicate still includes this test alongside the other one.
 */
package com.github.io;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate3 implements Predicate<ComponentName> {

    @Override
    public final boolean test(final ComponentName value) {
        return IntentSanitizer.Builder.a(value);
    }

    @Override
    public Predicate and(Predicate<? super ComponentName> other) {
        return PredicatesCompat.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicatesCompat.not(this);
    }

    @Override
    public Predicate or(Predicate<? super ComponentName> other) {
        return PredicatesCompat.or(this, other);
    }
}
