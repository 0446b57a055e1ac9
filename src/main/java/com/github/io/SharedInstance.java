/*
 * Stateless singleton; the private constructor leaves INSTANCE as its sole instance.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class SharedInstance {
  @NotNull
  public static final SharedInstance INSTANCE = new SharedInstance();

  private SharedInstance() {}
}
