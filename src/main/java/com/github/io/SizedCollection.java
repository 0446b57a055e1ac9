/*
 * Abstract collection base whose size is final and always delegates to computeSize. Subclasses
 * must implement add rather than inherit AbstractCollection's default, which throws
 * UnsupportedOperationException.
 */
package com.github.io;

import kotlin.SinceKotlin;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Collection with specified size.
 */
@SinceKotlin(version = "1.1")
public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, ConstantsSet {
    protected SizedCollection() {
    }

    @Override
    public abstract boolean add(E element);

    @Override
    public final int size() {
        return computeSize();
    }

    /**
     * Computes size for the collection.
     */
    public abstract int computeSize();
}
