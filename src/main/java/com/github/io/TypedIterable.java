/*
 * Redeclares Iterable.iterator for element type T without adding behavior.
 */
package com.github.io;

import java.util.Iterator;

public interface TypedIterable<T> extends Iterable<T> {
  @Override
  Iterator<T> iterator();
}
