/*
 * String predicate whose test defers to IntentSanitizer.Builder.k. Its and, or and negate build
 * combined predicates through PredicatesCompat rather than the interface's default methods.
 */
package com.github.io;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class StringPredicate implements Predicate<String> {
  @Override
  public Predicate<String> and(Predicate<? super String> other) {
    return PredicatesCompat.and(this, other);
  }

  @Override
  public Predicate<String> negate() {
    return PredicatesCompat.not(this);
  }

  @Override
  public Predicate<String> or(Predicate<? super String> other) {
    return PredicatesCompat.or(this, other);
  }

  @Override
  public final boolean test(String str) {
    return IntentSanitizer.Builder.k(str);
  }
}
