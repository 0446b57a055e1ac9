/*
 * Tests whether an object equals one fixed ComponentName, and builds and, or and negate
 * combinations of this test through PredicatesCompat.
 */
package com.github.io;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    public final ComponentName component;

    public ComponentNamePredicate(ComponentName componentName) {
        this.component = componentName;
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicatesCompat.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicatesCompat.not(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicatesCompat.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A non-ComponentName argument throws ClassCastException; null passes the cast and
        // ComponentName.equals returns false for it.
        return this.component.equals((ComponentName) obj);
    }
}
