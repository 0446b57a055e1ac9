/*
 * Converts strings in both directions: map one way, unmap the other.
 */
package com.github.io;

public interface StringMapper {
   String map(String value);

   String unmap(String value);
}
