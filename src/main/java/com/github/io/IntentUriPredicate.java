/*
 * A Uri predicate whose test calls a static method on IntentSanitizer.Builder. and, or and negate
 * build combined predicates through PredicatesCompat with this as one operand.
 */
package com.github.io;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentUriPredicate implements Predicate<Uri> {
    @Override
    public boolean test(Uri uri) {
        return IntentSanitizer.Builder.m(uri);
    }

    @Override
    public Predicate<Uri> and(Predicate<? super Uri> other) {
        return PredicatesCompat.and(this, other);
    }

    @Override
    public Predicate<Uri> negate() {
        return PredicatesCompat.not(this);
    }

    @Override
    public Predicate<Uri> or(Predicate<? super Uri> other) {
        return PredicatesCompat.or(this, other);
    }
}
