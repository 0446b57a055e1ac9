/*
 * Runs a block while holding the given object's monitor and returns the block's result. The
 * InlineMarker calls bracket the finally regions, and noOp has an empty body.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.InlineMarker;

public final class SynchronizedKt {
  @InlineOnly
  public static void noOp() {}

  @InlineOnly
  public static final <T> T synchronizedInvoke(@NotNull Object lock, @NotNull ValueProvider2<? extends T> block) {
    try {
      synchronized (lock) {
        try {
          return block.invoke();
        } finally {
          InlineMarker.finallyStart(1);
        }
      }
    } finally {
      InlineMarker.finallyEnd(1);
    }
  }

}
