/*
 * Pairs an iterator over elements of type T with a function giving each element's key of type K.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import java.util.Iterator;

@SinceKotlin(version = "1.1" )
public interface KeySequence<T, K> {

    @NotNull
    Iterator<T> iterator();

    K keyOf(T element);
}
