/*
 * A Declaration that exposes its class, annotated never null.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public interface ClassProvider extends Declaration {
   @NotNull
   Class<?> getClassType();
}
