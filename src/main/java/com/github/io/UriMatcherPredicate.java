/*
 * Wraps a UriMatcher as an androidx Predicate. test casts its argument to Uri and returns the
 * result of UriMatcherCompat.a for the matcher, while and, or and negate build combined predicates
 * through PredicatesCompat.
 */
package com.github.io;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatcherPredicate implements Predicate {
    public final UriMatcher matcher;

    @Override
    public final boolean test(Object uri) {
        // A non-null argument that is not a Uri fails the cast with ClassCastException.
        return UriMatcherCompat.a(this.matcher, (Uri) uri);
    }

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

    public UriMatcherPredicate(UriMatcher matcher) {
        super();
        this.matcher = matcher;
    }
}
