/*
 * Contract for throwables that produce a copy of themselves, which may be null.
 */
package com.github.io;

import org.jetbrains.annotations.Nullable;

@ExperimentalApiMarker
public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {
  @Nullable
  T createCopy();
}
