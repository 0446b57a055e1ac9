package com.github.io;

import java.util.Iterator;

/**
 * Pairs iteration over the elements with a way to derive each element's key.
 */
@io1(version = "1.1" )
public interface KeySequence<T, K> {

    @QJ0
    Iterator<T> iterator();

    K keyOf(T element);
}
