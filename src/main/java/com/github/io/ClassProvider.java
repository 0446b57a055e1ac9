package com.github.io;

/**
 * getClassType() is declared never to return null.
 */
public interface ClassProvider extends Declaration {
   @NotNull
   Class<?> getClassType();
}
