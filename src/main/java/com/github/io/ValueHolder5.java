package com.github.io;

import org.jetbrains.annotations.Nullable;

/**
 * Holds a single nullable value.
 */
final class ValueHolder5 {
  @FieldOnlyMarker
  @Nullable
  public final Object value;

  /**
   * Keeps the reference exactly as given; null is accepted.
   */
  public ValueHolder5(@Nullable Object value) {
    this.value = value;
  }
}
