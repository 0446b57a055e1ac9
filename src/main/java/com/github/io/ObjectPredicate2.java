/*
 * Wraps a fixed value as an androidx Predicate that matches inputs equal to it. The negate, and
 * and or methods build their predicates through PredicatesCompat.
 */
package com.github.io;

import androidx.core.util.Predicate;

public final class ObjectPredicate2 implements Predicate {

    public final Object value;

    public ObjectPredicate2(Object value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object o) {
        // The stored value goes to objectsEqual as the first argument and the input as the second.
        return PredicatesCompat.objectsEqual(value, o);
    }

    @Override
    public Predicate negate() {
        return PredicatesCompat.not(this);
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicatesCompat.and(this, other);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicatesCompat.or(this, other);
    }
}
