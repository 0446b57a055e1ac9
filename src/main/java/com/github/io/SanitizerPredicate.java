/*
 * Adapts IntentSanitizer.Builder.p to a Predicate<String>: test returns p's answer for the given
 * action string, and and, negate and or build combined predicates through PredicatesCompat.
 */
package com.github.io;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate<String> {
    @Override
    public final boolean test(String action) {
        return IntentSanitizer.Builder.p(action);
    }

    @Override
    public Predicate<String> and(Predicate<? super String> predicate) {
        return PredicatesCompat.and(this, predicate);
    }

    @Override
    public Predicate<String> negate() {
        return PredicatesCompat.not(this);
    }

    @Override
    public Predicate<String> or(Predicate<? super String> predicate) {
        return PredicatesCompat.or(this, predicate);
    }
}
