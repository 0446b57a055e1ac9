/*
 * Static getValue and setValue call AtomicInteger.get and set directly, so every read and write
 * keeps that class's atomic visibility guarantees.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerExtensionsKt {
   public static final int getValue(@NotNull AtomicInteger atomic) {
      return atomic.get();
   }

   public static final void setValue(@NotNull AtomicInteger atomic, int value) {
      atomic.set(value);
   }
}
