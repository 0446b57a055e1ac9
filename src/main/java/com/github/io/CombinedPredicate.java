/*
 * A predicate built from two other predicates, whose test is answered by PredicatesCompat.testAnd.
 * The and, negate and or methods wrap this instance through the same helper class.
 */
package com.github.io;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {

    /**
     * Both predicates are stored as given, with no null check, and are read only by test.
     */
    public final Predicate  first;
    public final Predicate  second;

    public CombinedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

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
    public  boolean test(Object t) {
        return PredicatesCompat.testAnd(first, second, t);
    }
}
