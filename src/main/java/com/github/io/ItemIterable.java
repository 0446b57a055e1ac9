/*
 * Describes any source that can hand out an iterator over its items.
 */
package com.github.io;

import java.util.Iterator;

public interface ItemIterable<T> {
    Iterator<T> iterator();
}
