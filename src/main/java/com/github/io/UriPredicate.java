/*
 * Passes the stored string and the argument, cast to Uri, to a static method of
 * IntentSanitizer.Builder, while and, negate and or build combined predicates through
 * PredicatesCompat. Any non-null argument that is not a Uri makes test throw ClassCastException.
 */
package com.github.io;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {

    public final String value;

    public UriPredicate(String value) {
        this.value = value;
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

    @Override
    public final boolean test(Object o) {
        return IntentSanitizer.Builder.d(this.value, (Uri) o);
    }
}
