/*
 * A String predicate whose test result comes from IntentSanitizer.Builder.f and which keeps no
 * state of its own. Its negate, and and or methods delegate to PredicatesCompat and pass this
 * instance as the first operand.
 */
package com.github.io;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate<String> {

    @Override // androidx.core.util.Predicate
    public final boolean test(String str) {
        return IntentSanitizer.Builder.f(str);
    }

    @Override // androidx.core.util.Predicate
    public Predicate<String> negate() {
        return PredicatesCompat.not(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate<String> and(Predicate<? super String> predicate) {
        return PredicatesCompat.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate<String> or(Predicate<? super String> predicate) {
        return PredicatesCompat.or(this, predicate);
    }
}
