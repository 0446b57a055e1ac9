/*
 * Closes a resource after a block of work in a way that keeps the block's own failure as the main
 * error. use runs the block and then always calls closeFinally. It passes the block's exception
 * when there is one, or null when the block succeeded.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class CloseableKt2 {
  @ExperimentalUnsignedTypes
  @SinceKotlin(version = "1.1")
  public static final void closeFinally(@Nullable Closeable closeable, @Nullable Throwable cause) {
    // A null resource is skipped, so callers may pass a resource that was never opened.
    if (closeable == null) {
      return;
    }
    // If a primary failure exists, an exception from close is handed to
    // NoInstanceSubclass.addSuppressed together with the cause and is not thrown, so the caller
    // still sees the original cause.
    if (cause != null) {
      try {
        closeable.close();
        return;
      } catch (Throwable closeException) {
        NoInstanceSubclass.addSuppressed(cause, closeException);
        return;
      }
    }
    try {
      closeable.close();
    } catch (Throwable closeException) {
      // close() may throw a checked exception that this method does not declare
      throw sneakyThrow(closeException);
    }
  }

  @InlineOnly
  private static final <T extends Closeable, R> R use(T closeable, Function1<? super T, ? extends R> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    R result;
    try {
      result = block.invoke(closeable);
    } catch (Throwable cause) {
      // The finally block runs closeFinally with the caught cause before that same cause is
      // rethrown.
      try {
        throw cause;
      } finally {
        ExclusionPolicy.finallyStart(1);
        closeFinally(closeable, cause);
        ExclusionPolicy.finallyEnd(1);
      }
    }
    ExclusionPolicy.finallyStart(1);
    closeFinally(closeable, null);
    ExclusionPolicy.finallyEnd(1);
    return result;
  }

  /**
   * The cast to the type variable is erased, so the original throwable is thrown without wrapping.
   * The RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
