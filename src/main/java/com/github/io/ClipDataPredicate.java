/*
 * Predicate over ClipData: test casts its argument to ClipData and returns the result of
 * IntentSanitizer.Builder.q, while and, or and negate build composite predicates through
 * PredicatesCompat.
 */
package com.github.io;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {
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
  public final boolean test(Object object) {
    // A non-null argument that is not a ClipData makes this cast throw ClassCastException.
    return IntentSanitizer.Builder.q((ClipData) object);
  }
}
