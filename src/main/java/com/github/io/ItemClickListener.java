/*
 * Callback that receives a single result as a NamedItem of type E.
 */
package com.github.io;

public interface ItemClickListener<E> {
    void onResult(NamedItem<E> result);
}
