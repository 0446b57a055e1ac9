/*
 * Predicate over Uri values bound to one scheme string; test casts its argument to Uri, so other
 * non-null types throw ClassCastException.
 */
package com.github.io;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SchemePredicate implements Predicate {

    public final String scheme;

    public SchemePredicate(String str) {
        scheme = str;
    }

    @Override
    public Predicate and(Predicate predicate) {
        // Composite predicates come from PredicatesCompat with this instance as the first operand.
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
        return IntentSanitizer.Builder.g(scheme, (Uri) obj);
    }
}
