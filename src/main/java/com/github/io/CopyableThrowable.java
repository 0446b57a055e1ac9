package com.github.io;

@ExperimentalApiMarker
public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {
  /**
   * May return null. The self-bounded T makes a copy keep the same type.
   */
  @NullableAnnotation
  T createCopy();
}
