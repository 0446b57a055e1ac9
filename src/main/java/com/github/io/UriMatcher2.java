/*
 * A Predicate whose test casts its argument to Uri and passes it with the stored pattern to
 * IntentSanitizer.Builder.h. The and, or and negate methods build combined predicates through
 * PredicatesCompat.
 */
package com.github.io;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriMatcher2 implements Predicate {
  @Override
  public Predicate and(Predicate p10) {
    return PredicatesCompat.and(this, p10);
  }

  @Override
  public Predicate negate() {
    return PredicatesCompat.not(this);
  }

  @Override
  public Predicate or(Predicate p10) {
    return PredicatesCompat.or(this, p10);
  }

  public final String pattern;

  @Override
  public final boolean test(Object param1Uri) {
    // Any argument that is not a Uri makes this cast throw ClassCastException.
    return IntentSanitizer.Builder.h(pattern, (Uri)param1Uri);
  }

  public UriMatcher2(String pattern) {
    this.pattern = pattern;
  }
}
