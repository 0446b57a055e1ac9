/*
 * Weak reference that records its referent's hashCode when created, so the hash stays readable
 * after the referent is collected.
 */
package com.github.io;

import org.jetbrains.annotations.Nullable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class HashedWeakRef<T> extends WeakReference<T> {
  @FieldOnlyMarker
  public final int hash;

  public HashedWeakRef(T obj, @Nullable ReferenceQueue<T> referenceQueue) {
    super(obj, referenceQueue);
    // A null referent records 0.
    this.hash = obj != null ? obj.hashCode() : 0;
  }
}
