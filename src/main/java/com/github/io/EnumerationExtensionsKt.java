/*
 * Adapts a Java Enumeration into an ItemIterable sequence by first wrapping it in an iterator; a
 * null receiver is rejected through Intrinsics before any conversion.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

import java.util.Enumeration;

class EnumerationExtensionsKt extends SequenceBuildersKt {
  public EnumerationExtensionsKt() {
  }

  @InlineOnly
  private static final <T> ItemIterable<T> asSequence(Enumeration<T> enumeration) {
    Intrinsics.checkNotNullParameter(enumeration, "<this>");
    return SequenceExtensions.asSequence(CollectionExtensions.iterator(enumeration));
  }
}
