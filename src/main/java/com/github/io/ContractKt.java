/*
 * Holds two Kotlin-facing stubs. isIntrinsic rejects a null receiver and otherwise always throws
 * IntrinsicStubException. ensureCompatible has an empty body and does nothing.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public final class ContractKt {
  private static final boolean isIntrinsic(@ValueParameterMarker DelegatedProperty<?> delegatedProperty) {
    Intrinsics.checkNotNullParameter(delegatedProperty, "<this>");
    throw new IntrinsicStubException("Implementation is intrinsic");
  }

  @InlineOnly
  @SinceKotlin(version = "1.2")
  public static void ensureCompatible(DelegatedProperty delegatedProperty) {
  }
}
