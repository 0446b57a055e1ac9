package com.github.io;

/**
 * Holds a single nullable value.
 */
final class ValueHolder5 {
  @FieldOnlyMarker
  @NullableAnnotation
  public final Object value;

  /**
   * Keeps the reference exactly as given; null is accepted.
   */
  public ValueHolder5(@NullableAnnotation Object value) {
    this.value = value;
  }
}
