package com.github.io;

public final class RunnableFactory {
  @QJ0
  public static final Runnable wrap(@QJ0 final ResultSupplier<JD1> provider) {
    return new Runnable() {
      @Override
      public final void run() {
        provider.invoke();
      }
    };
  }
}
