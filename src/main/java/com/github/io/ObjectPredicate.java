package com.github.io;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Its and, or and negate build composites through PredicatesCompat around this test.
 */
public final class ObjectPredicate implements Predicate<Object> {
    @Override
    public Predicate<Object> and(Predicate<? super Object> predicate) {
        return PredicatesCompat.and(this, predicate);
    }

    @Override
    public Predicate<Object> negate() {
        return PredicatesCompat.not(this);
    }

    @Override
    public Predicate<Object> or(Predicate<? super Object> predicate) {
        return PredicatesCompat.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.i(obj);
    }
}
