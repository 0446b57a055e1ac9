/*
 * Predicate whose test is answered by PredicatesCompat.matches, with and, or and negate built
 * around this instance through PredicatesCompat.
 */
package com.github.io;

import androidx.core.util.Predicate;

public final class DelegatingPredicate implements Predicate {
    @Override
    public Predicate and(Predicate other) {
        return PredicatesCompat.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicatesCompat.not(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicatesCompat.or(this, other);
    }

    @Override
    public final boolean test(Object input) {
        // Only the input decides the result; the instance holds no state.
        return PredicatesCompat.matches(input);
    }
}
