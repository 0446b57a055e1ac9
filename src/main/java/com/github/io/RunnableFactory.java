/*
 * Adapts a ResultSupplier into a Runnable that calls invoke on each run, ignoring any value it
 * returns.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class RunnableFactory {
  @NotNull
  public static final Runnable wrap(@NotNull final ResultSupplier<JD1> provider) {
    return new Runnable() {
      @Override
      public final void run() {
        provider.invoke();
      }
    };
  }
}
