/*
 * Wraps a package name as a Predicate over ComponentName: test hands the stored name and the
 * component to IntentSanitizer.Builder.c and returns its answer unchanged, while and, negate and
 * or build composite predicates through PredicatesCompat with this instance as one operand.
 */
package com.github.io;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PackageNamePredicate implements Predicate<ComponentName> {
    /**
     * Set once by the constructor and never checked, so a null here is passed as is to every test
     * call.
     */
    public final String packageName;

    public PackageNamePredicate(String str) {
        this.packageName = str;
    }

    @Override // androidx.core.util.Predicate
    public Predicate<ComponentName> and(Predicate<? super ComponentName> predicate) {
        return PredicatesCompat.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate<ComponentName> negate() {
        return PredicatesCompat.not(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate<ComponentName> or(Predicate<? super ComponentName> predicate) {
        return PredicatesCompat.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(ComponentName obj) {
        return IntentSanitizer.Builder.c(this.packageName, obj);
    }
}
