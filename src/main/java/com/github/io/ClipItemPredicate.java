/*
 * Adapts a java.util.function.Predicate to the androidx Predicate interface for clipboard items:
 * test casts each argument to ClipData.Item and forwards it, while and, or and negate build
 * combined predicates through PredicateDefaults, so an argument of any other type throws
 * ClassCastException.
 */
package com.github.io;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicate implements Predicate {

    public final java.util.function.Predicate predicate;

    public ClipItemPredicate(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateDefaults.or(this, other);
    }

    @Override
    public final boolean test(Object o) {
        return predicate.test((ClipData.Item) o);
    }
}
