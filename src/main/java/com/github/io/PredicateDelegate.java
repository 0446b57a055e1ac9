/*
 * Wraps a Predicate and answers test through PredicatesCompat.testNot with the wrapped predicate
 * and the argument. The and, or and negate methods pass this wrapper, not the wrapped predicate,
 * into PredicatesCompat, so combinations keep its test behaviour.
 */
package com.github.io;

import androidx.core.util.Predicate;

public final class PredicateDelegate implements Predicate {
    public final Predicate delegate;

    public PredicateDelegate(Predicate predicate) {
        this.delegate = predicate;
    }

    @Override
    public final boolean test(Object obj) {
        return PredicatesCompat.testNot(this.delegate, obj);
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
}
