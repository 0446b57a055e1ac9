/*
 * Adapts a ComponentName check to androidx Predicate: test casts its argument to ComponentName, so
 * other types throw ClassCastException, and returns IntentSanitizer.Builder.j's result; and, or
 * and negate compose through PredicatesCompat.
 */
package com.github.io;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate2 implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicatesCompat.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicatesCompat.not(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicatesCompat.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.j((ComponentName) obj);
    }
}
